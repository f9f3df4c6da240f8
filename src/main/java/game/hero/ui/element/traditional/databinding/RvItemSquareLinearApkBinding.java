/*
 * Holds the one ShapeableImageView of the square linear-apk row. bind requires that view under the
 * given root, and inflate adds the row to a parent before binding to it.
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

public final class RvItemSquareLinearApkBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ShapeableImageView ivRvItemSquareApkIcon;

    private RvItemSquareLinearApkBinding(@NonNull View rootView,
            @NonNull ShapeableImageView ivRvItemSquareApkIcon) {
        this.rootView = rootView;
        this.ivRvItemSquareApkIcon = ivRvItemSquareApkIcon;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RvItemSquareLinearApkBinding bind(@NonNull View rootView) {

        int id;
        missingId:
        {
            // With just one required view, id can only hold this value when the throw below runs.
            id = R.id.ivRvItemSquareApkIcon;
            ShapeableImageView ivRvItemSquareApkIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivRvItemSquareApkIcon == null) {
                break missingId;
            }

            return new RvItemSquareLinearApkBinding(rootView, ivRvItemSquareApkIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RvItemSquareLinearApkBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // This is a run-time null check, because the @NonNull annotation alone does not reject a
        // null argument.
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // Attaches the inflated row to parent. bind then searches parent's children, so the row
        // must be added before the lookup.
        inflater.inflate(R.layout.rv_item_square_linear_apk, parent);
        return RvItemSquareLinearApkBinding.bind(parent);
    }

}
