/*
 * Binds the avatar image and the text of a share dialog item. inflate attaches the layout's views
 * to a parent and binds that parent. bind looks up both ids in order and throws, naming the
 * missing id, if either is absent, so a returned instance holds both views.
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

public final class RvItemShareDialogImBtnBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ShapeableImageView ivRvItemDialogShareBtnAvatar;

    @NonNull
    public final TextView tvRvItemDialogShareBtnTxt;

    /**
     * Only bind calls this, after checking that both lookups succeeded.
     */
    private RvItemShareDialogImBtnBinding(@NonNull View rootView,
            @NonNull ShapeableImageView ivRvItemDialogShareBtnAvatar,
            @NonNull TextView tvRvItemDialogShareBtnTxt) {
        this.rootView = rootView;
        this.ivRvItemDialogShareBtnAvatar = ivRvItemDialogShareBtnAvatar;
        this.tvRvItemDialogShareBtnTxt = tvRvItemDialogShareBtnTxt;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RvItemShareDialogImBtnBinding bind(@NonNull View rootView) {
        // When a view is missing, id holds the id that was not found.
        int id;
        // With just two lookups, a missing avatar is always the one reported even if the text is
        // missing too, since the avatar is checked first.
        missingId: {
            id = R.id.ivRvItemDialogShareBtnAvatar;
            ShapeableImageView ivRvItemDialogShareBtnAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivRvItemDialogShareBtnAvatar == null) {
                break missingId;
            }

            id = R.id.tvRvItemDialogShareBtnTxt;
            TextView tvRvItemDialogShareBtnTxt = ViewBindings.findChildViewById(rootView, id);
            if (tvRvItemDialogShareBtnTxt == null) {
                break missingId;
            }

            return new RvItemShareDialogImBtnBinding(rootView,
                    ivRvItemDialogShareBtnAvatar, tvRvItemDialogShareBtnTxt);
        }
        // The numeric id left in id is converted to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RvItemShareDialogImBtnBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Explicit check because the annotation does not stop null at runtime.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.rv_item_share_dialog_im_btn, parent);
        // Binding against parent works because the inflated views were attached to it.
        return RvItemShareDialogImBtnBinding.bind(parent);
    }
}
