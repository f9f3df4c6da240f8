/*
 * Binds a share dialog item made of a background view and an image. bind finds both ids under the
 * given root in order, returning a binding when both exist and otherwise throwing with the name of
 * the id that failed. inflate attaches the layout to a parent first and then binds the parent.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLView;

import game.hero.ui.element.traditional.R;

public final class RvItemShareDialogImMoreBinding implements ViewBinding {
    /**
     * The view bind received; from inflate it is the parent, so getRoot does not return a separate
     * item view.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final BLView bgRvItemDialogShareBtn;

    @NonNull
    public final ImageView ivRvItemDialogShareBtn;

    /**
     * Called only from bind, so both view arguments are known to be non-null.
     */
    private RvItemShareDialogImMoreBinding(@NonNull View rootView,
            @NonNull BLView bgRvItemDialogShareBtn, @NonNull ImageView ivRvItemDialogShareBtn) {
        this.rootView = rootView;
        this.bgRvItemDialogShareBtn = bgRvItemDialogShareBtn;
        this.ivRvItemDialogShareBtn = ivRvItemDialogShareBtn;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RvItemShareDialogImMoreBinding bind(@NonNull View rootView) {
        // When a view is missing, id holds the id that was not found.
        int id;
        // A null from either lookup breaks to the shared error code below.
        missingId: {
            id = R.id.bgRvItemDialogShareBtn;
            BLView bgRvItemDialogShareBtn = ViewBindings.findChildViewById(rootView, id);
            if (bgRvItemDialogShareBtn == null) {
                break missingId;
            }

            id = R.id.ivRvItemDialogShareBtn;
            ImageView ivRvItemDialogShareBtn = ViewBindings.findChildViewById(rootView, id);
            if (ivRvItemDialogShareBtn == null) {
                break missingId;
            }

            return new RvItemShareDialogImMoreBinding(rootView,
                    bgRvItemDialogShareBtn, ivRvItemDialogShareBtn);
        }
        // id still holds whichever of the two ids failed; the background is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RvItemShareDialogImMoreBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Rejects null at runtime, which the annotation alone does not.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches the views to parent, so the following bind searches parent.
        inflater.inflate(R.layout.rv_item_share_dialog_im_more, parent);
        return RvItemShareDialogImMoreBinding.bind(parent);
    }
}
