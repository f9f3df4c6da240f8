/*
 * Finds the avatar image and the nickname text under an existing view tree and keeps them, with
 * the tree's root, in one holder whose fields never change. bind looks them up in a fixed order
 * and throws on the first one it cannot find. inflate first inflates the item layout into a given
 * parent and then binds against that same parent.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import game.hero.ui.element.traditional.R;

public final class RvItemCommentDetailUserBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ShapeableImageView ivRvItemCommentDetailUserAvatar;

    @NonNull
    public final TextView tvRvItemCommentDetailUserNick;

    private RvItemCommentDetailUserBinding(@NonNull View rootView,
            @NonNull ShapeableImageView ivRvItemCommentDetailUserAvatar,
            @NonNull TextView tvRvItemCommentDetailUserNick) {
        this.rootView = rootView;
        this.ivRvItemCommentDetailUserAvatar = ivRvItemCommentDetailUserAvatar;
        this.tvRvItemCommentDetailUserNick = tvRvItemCommentDetailUserNick;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RvItemCommentDetailUserBinding bind(@NonNull View rootView) {
        // On a missing child, id holds the resource to report.
        int id;
        // Each null lookup breaks out of this block straight to the throw below, so reaching the
        // return means both children were found.
        missingId: {
            id = R.id.ivRvItemCommentDetailUserAvatar;
            ShapeableImageView ivRvItemCommentDetailUserAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivRvItemCommentDetailUserAvatar == null) {
                break missingId;
            }

            id = R.id.tvRvItemCommentDetailUserNick;
            TextView tvRvItemCommentDetailUserNick = ViewBindings.findChildViewById(rootView, id);
            if (tvRvItemCommentDetailUserNick == null) {
                break missingId;
            }

            return new RvItemCommentDetailUserBinding(rootView, ivRvItemCommentDetailUserAvatar,
                tvRvItemCommentDetailUserNick);
        }
        // For example, if the avatar is found but the nickname is not, id still holds
        // R.id.tvRvItemCommentDetailUserNick, and the message ends with that resource's full name
        // in package:id/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RvItemCommentDetailUserBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With parent as root, the inflated views are attached to parent, so bind below searches
        // them under parent and the binding's root is parent itself.
        inflater.inflate(R.layout.rv_item_comment_detail_user, parent);
        return RvItemCommentDetailUserBinding.bind(parent);
    }
}
