/*
 * Binds the rv_item_comment_detail_image layout, whose single required child is a
 * ShapeableImageView held in a final public field. inflate attaches the layout to a parent and
 * binds that parent. bind looks the image up by id and throws a NullPointerException carrying the
 * id's resource name if the image is absent.
 */
package game.hero.ui.element.traditional.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import game.hero.ui.element.traditional.R;

public final class RvItemCommentDetailImageBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final android.view.View rootView;

    @androidx.annotation.NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivRvItemCommentDetailImage;

    private RvItemCommentDetailImageBinding(@androidx.annotation.NonNull android.view.View rootView,
            @androidx.annotation.NonNull com.google.android.material.imageview.ShapeableImageView ivRvItemCommentDetailImage) {
        this.rootView = rootView;
        this.ivRvItemCommentDetailImage = ivRvItemCommentDetailImage;
    }

    @Override
    @androidx.annotation.NonNull
    public android.view.View getRoot() {
        return rootView;
    }

    /**
     * Throws for a null parent before inflating, since parent is both the point the views attach
     * to and the root that bind searches.
     */
    @androidx.annotation.NonNull
    public static RvItemCommentDetailImageBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.NonNull android.view.ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.rv_item_comment_detail_image, parent);
        return bind(parent);
    }

    @androidx.annotation.NonNull
    public static RvItemCommentDetailImageBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        missingId: {
            id = R.id.ivRvItemCommentDetailImage;
            // Null when no view with this id lies under rootView; a view of another class would
            // fail the cast on this assignment instead.
            com.google.android.material.imageview.ShapeableImageView ivRvItemCommentDetailImage = ViewBindings.findChildViewById(rootView, id);
            if (ivRvItemCommentDetailImage == null) {
                break missingId;
            }

            return new RvItemCommentDetailImageBinding(rootView, ivRvItemCommentDetailImage);
        }
        // Reachable only through the break above, so id here is always
        // R.id.ivRvItemCommentDetailImage.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
