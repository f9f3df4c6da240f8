/*
 * Binds the rv_item_comment_detail_apk layout's icon image and two text views to final public
 * fields. inflate adds the layout to a parent and binds that parent. bind finds the three children
 * by id in order and throws a NullPointerException naming the first one that is absent, so every
 * instance holds three non-null views.
 */
package game.hero.ui.element.traditional.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import game.hero.ui.element.traditional.R;

public final class RvItemCommentDetailApkBinding implements ViewBinding {
    /**
     * The object getRoot returns; when the instance is created through inflate, this is the
     * caller's parent ViewGroup.
     */
    @androidx.annotation.NonNull
    private final android.view.View rootView;

    @androidx.annotation.NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivRvItemCommentDetailApkIcon;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvRvItemCommentDetailApkLabel;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvRvItemCommentDetailApkTag;

    private RvItemCommentDetailApkBinding(@androidx.annotation.NonNull android.view.View rootView,
            @androidx.annotation.NonNull com.google.android.material.imageview.ShapeableImageView ivRvItemCommentDetailApkIcon,
            @androidx.annotation.NonNull android.widget.TextView tvRvItemCommentDetailApkLabel,
            @androidx.annotation.NonNull android.widget.TextView tvRvItemCommentDetailApkTag) {
        this.rootView = rootView;
        this.ivRvItemCommentDetailApkIcon = ivRvItemCommentDetailApkIcon;
        this.tvRvItemCommentDetailApkLabel = tvRvItemCommentDetailApkLabel;
        this.tvRvItemCommentDetailApkTag = tvRvItemCommentDetailApkTag;
    }

    @Override
    @androidx.annotation.NonNull
    public android.view.View getRoot() {
        return rootView;
    }

    /**
     * parent is required because the views are attached to it and bind then treats it as the root
     * to search.
     */
    @androidx.annotation.NonNull
    public static RvItemCommentDetailApkBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.NonNull android.view.ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.rv_item_comment_detail_apk, parent);
        return bind(parent);
    }

    @androidx.annotation.NonNull
    public static RvItemCommentDetailApkBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        // Every break leaves this block for the error path; the return inside it runs only when
        // all three lookups succeed.
        missingId: {
            id = R.id.ivRvItemCommentDetailApkIcon;
            com.google.android.material.imageview.ShapeableImageView ivRvItemCommentDetailApkIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivRvItemCommentDetailApkIcon == null) {
                break missingId;
            }

            id = R.id.tvRvItemCommentDetailApkLabel;
            android.widget.TextView tvRvItemCommentDetailApkLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvRvItemCommentDetailApkLabel == null) {
                break missingId;
            }

            id = R.id.tvRvItemCommentDetailApkTag;
            android.widget.TextView tvRvItemCommentDetailApkTag = ViewBindings.findChildViewById(rootView, id);
            if (tvRvItemCommentDetailApkTag == null) {
                break missingId;
            }

            // Label and tag are both TextViews, so their positions here must follow the
            // constructor's order; swapping them would compile and quietly bind each to the
            // other's view.
            return new RvItemCommentDetailApkBinding(rootView, ivRvItemCommentDetailApkIcon,
                    tvRvItemCommentDetailApkLabel, tvRvItemCommentDetailApkTag);
        }
        // id still holds the failed lookup, for example R.id.tvRvItemCommentDetailApkTag when only
        // the tag is missing, and getResourceName gives its readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
