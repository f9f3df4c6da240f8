/*
 * Binds the rv_item_comment_detail_reply layout: an avatar image, an EpoxyRecyclerView for
 * content, an AppCompatTextView count and four TextViews, each held in a final public field.
 * inflate adds the layout's views to a caller's parent and hands that parent to bind. bind looks
 * up the seven children by id in a fixed order and builds the binding only when every one is
 * found. The first missing id stops the search and is reported by resource name in a
 * NullPointerException.
 */
package game.hero.ui.element.traditional.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import game.hero.ui.element.traditional.R;

public final class RvItemCommentDetailReplyBinding implements ViewBinding {
    /**
     * Returned by getRoot; with inflate this is the parent passed in, not a view created here.
     */
    @androidx.annotation.NonNull
    private final android.view.View rootView;

    @androidx.annotation.NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivRvItemCommentDetailReplyAvatar;

    @androidx.annotation.NonNull
    public final com.airbnb.epoxy.EpoxyRecyclerView rvRvItemCommentDetailReplyContent;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvRvItemCommentDetailReply;

    /**
     * Declared as AppCompatTextView, unlike the other text fields, so the layout entry with this
     * id must be that class or a subclass for the lookup's cast to succeed.
     */
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRvItemCommentDetailReplyCount;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvRvItemCommentDetailReplyDate;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvRvItemCommentDetailReplyNick;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvRvItemCommentDetailReplyTime;

    /**
     * The four plain TextView parameters share a type, so bind must pass reply, date, nick and
     * time in this order; a mismatch would compile and bind the wrong views.
     */
    private RvItemCommentDetailReplyBinding(@androidx.annotation.NonNull android.view.View rootView,
            @androidx.annotation.NonNull com.google.android.material.imageview.ShapeableImageView ivRvItemCommentDetailReplyAvatar,
            @androidx.annotation.NonNull com.airbnb.epoxy.EpoxyRecyclerView rvRvItemCommentDetailReplyContent,
            @androidx.annotation.NonNull android.widget.TextView tvRvItemCommentDetailReply,
            @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvRvItemCommentDetailReplyCount,
            @androidx.annotation.NonNull android.widget.TextView tvRvItemCommentDetailReplyDate,
            @androidx.annotation.NonNull android.widget.TextView tvRvItemCommentDetailReplyNick,
            @androidx.annotation.NonNull android.widget.TextView tvRvItemCommentDetailReplyTime) {
        this.rootView = rootView;
        this.ivRvItemCommentDetailReplyAvatar = ivRvItemCommentDetailReplyAvatar;
        this.rvRvItemCommentDetailReplyContent = rvRvItemCommentDetailReplyContent;
        this.tvRvItemCommentDetailReply = tvRvItemCommentDetailReply;
        this.tvRvItemCommentDetailReplyCount = tvRvItemCommentDetailReplyCount;
        this.tvRvItemCommentDetailReplyDate = tvRvItemCommentDetailReplyDate;
        this.tvRvItemCommentDetailReplyNick = tvRvItemCommentDetailReplyNick;
        this.tvRvItemCommentDetailReplyTime = tvRvItemCommentDetailReplyTime;
    }

    @Override
    @androidx.annotation.NonNull
    public android.view.View getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static RvItemCommentDetailReplyBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.NonNull android.view.ViewGroup parent) {
        // Rejects a null parent up front, because the inflated views are attached to it and bind
        // then searches it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.rv_item_comment_detail_reply, parent);
        // Returns a binding rooted at parent, so getRoot gives the caller's ViewGroup rather than
        // a new item view.
        return bind(parent);
    }

    @androidx.annotation.NonNull
    public static RvItemCommentDetailReplyBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Records the id of each lookup in turn so the error path can name whichever view was
        // missing.
        int id;
        missingId: {
            id = R.id.ivRvItemCommentDetailReplyAvatar;
            com.google.android.material.imageview.ShapeableImageView ivRvItemCommentDetailReplyAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivRvItemCommentDetailReplyAvatar == null) {
                break missingId;
            }

            id = R.id.rvRvItemCommentDetailReplyContent;
            // A null result here means the content list is absent, and the break skips straight to
            // the error path; the later ids are not checked.
            com.airbnb.epoxy.EpoxyRecyclerView rvRvItemCommentDetailReplyContent = ViewBindings.findChildViewById(rootView, id);
            if (rvRvItemCommentDetailReplyContent == null) {
                break missingId;
            }

            id = R.id.tvRvItemCommentDetailReply;
            android.widget.TextView tvRvItemCommentDetailReply = ViewBindings.findChildViewById(rootView, id);
            if (tvRvItemCommentDetailReply == null) {
                break missingId;
            }

            id = R.id.tvRvItemCommentDetailReplyCount;
            androidx.appcompat.widget.AppCompatTextView tvRvItemCommentDetailReplyCount = ViewBindings.findChildViewById(rootView, id);
            if (tvRvItemCommentDetailReplyCount == null) {
                break missingId;
            }

            id = R.id.tvRvItemCommentDetailReplyDate;
            android.widget.TextView tvRvItemCommentDetailReplyDate = ViewBindings.findChildViewById(rootView, id);
            if (tvRvItemCommentDetailReplyDate == null) {
                break missingId;
            }

            id = R.id.tvRvItemCommentDetailReplyNick;
            android.widget.TextView tvRvItemCommentDetailReplyNick = ViewBindings.findChildViewById(rootView, id);
            if (tvRvItemCommentDetailReplyNick == null) {
                break missingId;
            }

            id = R.id.tvRvItemCommentDetailReplyTime;
            android.widget.TextView tvRvItemCommentDetailReplyTime = ViewBindings.findChildViewById(rootView, id);
            if (tvRvItemCommentDetailReplyTime == null) {
                break missingId;
            }

            // Reached only when all seven views were found.
            return new RvItemCommentDetailReplyBinding(rootView, ivRvItemCommentDetailReplyAvatar,
                    rvRvItemCommentDetailReplyContent, tvRvItemCommentDetailReply, tvRvItemCommentDetailReplyCount,
                    tvRvItemCommentDetailReplyDate, tvRvItemCommentDetailReplyNick, tvRvItemCommentDetailReplyTime);
        }
        // Example: if only tvRvItemCommentDetailReplyNick is missing, the five lookups before it
        // pass, id stays at that R.id value, and the exception message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
