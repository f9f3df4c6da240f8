/*
 * Gives typed access to the single ShapeableImageView inside the square-apks icon row. inflate
 * places that layout into the parent and then calls bind, which looks the image view up by id and
 * fails fast if it is absent.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import game.hero.ui.element.traditional.R;

public final class RvItemSquareApksIconBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ShapeableImageView ivRvItemSquareApksIcon;

    private RvItemSquareApksIconBinding(@NonNull View rootView,
            @NonNull ShapeableImageView ivRvItemSquareApksIcon) {
        this.rootView = rootView;
        this.ivRvItemSquareApksIcon = ivRvItemSquareApksIcon;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RvItemSquareApksIconBinding bind(@NonNull View rootView) {

        int id;
        missingId:
        {
            id = R.id.ivRvItemSquareApksIcon;
            ShapeableImageView ivRvItemSquareApksIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivRvItemSquareApksIcon == null) {
                break missingId;
            }

            return new RvItemSquareApksIconBinding(rootView, ivRvItemSquareApksIcon);
        }
        // Reached only when the lookup returned null. getResourceName turns the numeric id into
        // its resource name for the message, and itself throws if these resources do not know the
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RvItemSquareApksIconBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // The two-argument inflate attaches the new views to parent, so the binding's root is
        // parent itself rather than the layout's top view.
        inflater.inflate(R.layout.rv_item_square_apks_icon, parent);
        return RvItemSquareApksIconBinding.bind(parent);
    }

}
