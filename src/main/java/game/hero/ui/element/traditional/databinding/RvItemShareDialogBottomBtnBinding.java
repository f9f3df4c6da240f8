/*
 * Binds the three views of a share dialog's bottom button item: an icon background, the icon image
 * and its text. bind searches the given root for each id in turn and throws with the resource name
 * of the first missing one. inflate attaches the layout to a parent and binds that parent.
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

import com.noober.background.view.BLView;

import game.hero.ui.element.traditional.R;

public final class RvItemShareDialogBottomBtnBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; final, so it always names the view passed to bind.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final BLView bgRvItemDialogShareBtnIcon;

    @NonNull
    public final ImageView ivRvItemDialogShareBtnIcon;

    @NonNull
    public final TextView tvRvItemDialogShareBtnTxt;

    /**
     * Private constructor; the sole caller is bind, after each of the three lookups returned a
     * view.
     */
    private RvItemShareDialogBottomBtnBinding(@NonNull View rootView,
            @NonNull BLView bgRvItemDialogShareBtnIcon,
            @NonNull ImageView ivRvItemDialogShareBtnIcon,
            @NonNull TextView tvRvItemDialogShareBtnTxt) {
        this.rootView = rootView;
        this.bgRvItemDialogShareBtnIcon = bgRvItemDialogShareBtnIcon;
        this.ivRvItemDialogShareBtnIcon = ivRvItemDialogShareBtnIcon;
        this.tvRvItemDialogShareBtnTxt = tvRvItemDialogShareBtnTxt;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RvItemShareDialogBottomBtnBinding bind(@NonNull View rootView) {
        // When a view is missing, id holds the id that was not found.
        int id;
        // The block exits either by return with a full binding or by break to the error code
        // below.
        missingId: {
            // First of three lookups; their order determines which id the exception reports when
            // more than one view is missing.
            id = R.id.bgRvItemDialogShareBtnIcon;
            BLView bgRvItemDialogShareBtnIcon = ViewBindings.findChildViewById(rootView, id);
            if (bgRvItemDialogShareBtnIcon == null) {
                break missingId;
            }

            id = R.id.ivRvItemDialogShareBtnIcon;
            ImageView ivRvItemDialogShareBtnIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivRvItemDialogShareBtnIcon == null) {
                break missingId;
            }

            id = R.id.tvRvItemDialogShareBtnTxt;
            TextView tvRvItemDialogShareBtnTxt = ViewBindings.findChildViewById(rootView, id);
            if (tvRvItemDialogShareBtnTxt == null) {
                break missingId;
            }

            return new RvItemShareDialogBottomBtnBinding(rootView,
                    bgRvItemDialogShareBtnIcon, ivRvItemDialogShareBtnIcon,
                    tvRvItemDialogShareBtnTxt);
        }
        // id is left at the failing lookup's value, for example the text id if the background and
        // icon were found but the text was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RvItemShareDialogBottomBtnBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Runtime null check, as @NonNull only informs tooling.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument overload attaches the inflated views to parent, which bind then
        // searches.
        inflater.inflate(R.layout.rv_item_share_dialog_bottom_btn, parent);
        return RvItemShareDialogBottomBtnBinding.bind(parent);
    }
}
