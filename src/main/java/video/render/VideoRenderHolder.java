/*
 * Owns one render view for a GSYVideoPlayer-based player and picks its kind from the global render
 * type: 1 gives a surface view, 2 a GL view, and any other value a texture view. createRenderView
 * must run first; until then each instance method does nothing or returns 0 or null. The static
 * helpers add content centered in a RelativeLayout or FrameLayout, sized according to the global
 * show type.
 */
package video.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.shuyu.gsyvideoplayer.render.view.GSYSurfaceView;
import com.shuyu.gsyvideoplayer.render.view.GSYTextureView;
import com.shuyu.gsyvideoplayer.render.view.GSYVideoGLView;
import com.shuyu.gsyvideoplayer.render.view.IGSYRenderView;

import com.shuyu.gsyvideoplayer.render.glrender.GSYVideoGLViewBaseRender;
import com.shuyu.gsyvideoplayer.render.view.listener.IGSYSurfaceListener;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.MeasureHelper;

public class VideoRenderHolder {

    /**
     * Null until createRenderView runs, and each later call replaces the reference.
     */
    protected IGSYRenderView renderView;

    /**
     * add content view to parent
     *
     * @param parent the parent view
     * @param content the content view
     */
    public static void addRenderView (ViewGroup parent, View content) {
        int s = getLayoutSize();
        // Parents other than RelativeLayout or FrameLayout receive nothing, and the content stays
        // detached.
        if (parent instanceof RelativeLayout) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(s, s);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            parent.addView(content, layoutParams);
        }
        else if (parent instanceof FrameLayout) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(s, s);
            layoutParams.gravity = Gravity.CENTER;
            parent.addView(content, layoutParams);
        }
    }

    /**
     * get LayoutSize
     *
     * @return WRAP_CONTENT if the size flag is set, or MATCH_PARENT.
     */
    public static int getLayoutSize () {
        boolean root = GSYVideoType.getShowType() != 0;
        // For example, show type 0 gives MATCH_PARENT, so the content fills its parent, while any
        // other value lets it wrap.
        return root ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
    }

    /**
     * The new view is inserted into previewParent at insertIndex. The effect filter, matrix,
     * renderer and flag are passed on only in the GL branch.
     */
    public void createRenderView (Context context, ViewGroup previewParent, int insertIndex, IGSYSurfaceListener player, MeasureHelper.MeasureFormVideoParamsListener options, GSYVideoGLView.ShaderInterface effectFilter, float[] matrix, GSYVideoGLViewBaseRender renderer, int flag) {
        if (GSYVideoType.getRenderType() == 1) {
            renderView = GSYSurfaceView.addSurfaceView(context, previewParent, insertIndex, player, options);
        }
        else if (GSYVideoType.getRenderType() == 2) {
            renderView = GSYVideoGLView.addGLView(context, previewParent, insertIndex, player, options, effectFilter, matrix, renderer, flag);
        }
        else {
            renderView = GSYTextureView.addTextureView(context, previewParent, insertIndex, player, options);
        }
    }

    public int getRenderHeight () {
        // The width and height getters read the current measured size of the view, which is 0
        // before creation.
        return renderView != null ? renderView.getRenderView().getHeight() : 0;
    }

    public View getRenderView () {
        return renderView != null ? renderView.getRenderView() : null;
    }

    public int getRenderWidth () {
        return renderView != null ? renderView.getRenderView().getWidth() : 0;
    }

    public Bitmap getBitmap () {
        // The cover frame comes from the render view's initCover, or is null before creation.
        return renderView != null ? renderView.initCover()  : null;
    }

    public void release () {
        // Only the current render view is released, and the reference itself is kept.
        if (renderView != null) {
            renderView.releaseRenderAll();
        }
    }

    public void refreshLayout () {
        if (renderView != null) {
            // This only requests a new layout pass; the size itself is decided by the render
            // view's measuring.
            renderView.getRenderView().requestLayout();
        }
    }

    public void setEffectFilter (GSYVideoGLView.ShaderInterface effectFilter) {
        if (renderView != null) {
            renderView.setGLEffectFilter(effectFilter);
        }
    }

    public void setRenderMode (int mode) {
        if (renderView != null) {
            renderView.setRenderMode(mode);
        }
    }

    public void setRenderer (GSYVideoGLViewBaseRender renderer) {
        if (renderView != null) {
            renderView.setGLRenderer(renderer);
        }
    }

    public void setMVPMatrix (float[] matrix) {
        if (renderView != null) {
            renderView.setGLMVPMatrix(matrix);
        }
    }

    /**
     * Rotates the render view itself, in degrees, through View.setRotation.
     */
    public void setRotation2 (float deg) {
        if (renderView != null) {
            renderView.getRenderView().setRotation(deg);
        }
    }
}
