/*
 * Binds a BLImageView, an image view and a text view from the rv_item_apk_uload_prepare_img layout
 * into typed fields. inflate adds the layout's views into the given parent and binds that parent.
 * bind searches for the three views in a fixed order and builds the binding only if all are
 * present. Otherwise it throws, naming the first absent id.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLImageView;

import game.hero.ui.element.traditional.R;

public final class RvItemApkUloadPrepareImgBinding implements ViewBinding {
    /**
     * Root of all lookups; after inflate this is the caller-supplied parent.
     */
    @NonNull
    private final View rootView;

    /**
     * Declared as BLImageView, so the view found under this id must be of that class for the
     * assignment in bind to succeed.
     */
    @NonNull
    public final BLImageView btnRvItemApkUloadPrepareImg;

    @NonNull
    public final ImageView ivRvItemApkUloadPrepareImg;

    @NonNull
    public final TextView tvRvItemApkUloadPrepareUload;

    /**
     * Private constructor; instances exist only after bind has found every view.
     */
    private RvItemApkUloadPrepareImgBinding(@NonNull View rootView,
                                    @NonNull BLImageView btnRvItemApkUloadPrepareImg,
                                    @NonNull ImageView ivRvItemApkUloadPrepareImg,
                                    @NonNull TextView tvRvItemApkUloadPrepareUload) {
        this.rootView = rootView;
        this.btnRvItemApkUloadPrepareImg = btnRvItemApkUloadPrepareImg;
        this.ivRvItemApkUloadPrepareImg = ivRvItemApkUloadPrepareImg;
        this.tvRvItemApkUloadPrepareUload = tvRvItemApkUloadPrepareUload;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RvItemApkUloadPrepareImgBinding inflate(@NonNull LayoutInflater inflater,
                                                          @NonNull ViewGroup parent) {
        // A null parent is rejected here with the message "parent", since the annotation does not
        // stop it at runtime.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Inflating into parent attaches the new views there, so bind is handed parent rather than
        // a fresh root.
        inflater.inflate(R.layout.rv_item_apk_uload_prepare_img, parent);
        return bind(parent);
    }

    @NonNull
    public static RvItemApkUloadPrepareImgBinding bind(@NonNull View rootView) {
        // id holds whichever view is being searched, so the message below names the one that was
        // not found.
        int id = R.id.btnRvItemApkUloadPrepareImg;
        BLImageView btnRvItemApkUloadPrepareImg = ViewBindings.findChildViewById(rootView, id);
        if (btnRvItemApkUloadPrepareImg != null) {
            id = R.id.ivRvItemApkUloadPrepareImg;
            ImageView ivRvItemApkUloadPrepareImg = ViewBindings.findChildViewById(rootView, id);
            if (ivRvItemApkUloadPrepareImg != null) {
                id = R.id.tvRvItemApkUloadPrepareUload;
                TextView tvRvItemApkUloadPrepareUload = ViewBindings.findChildViewById(rootView, id);
                if (tvRvItemApkUloadPrepareUload != null) {
                    return new RvItemApkUloadPrepareImgBinding(rootView,
                            btnRvItemApkUloadPrepareImg,
                            ivRvItemApkUloadPrepareImg,
                            tvRvItemApkUloadPrepareUload
                    );
                }
            }
        }
        // For example, when the first two views exist but the text view does not, the message
        // names R.id.tvRvItemApkUloadPrepareUload.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
