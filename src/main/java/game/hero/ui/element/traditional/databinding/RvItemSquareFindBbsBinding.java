/*
 * Collects three views from the square find-bbs row, a BLView, a ShapeableImageView and a
 * TextView, into one binding object. bind checks them in that order under the root and throws on
 * the first that is absent. inflate adds the layout to a parent first and binds against it.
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
import com.noober.background.view.BLView;

import game.hero.ui.element.traditional.R;

public final class RvItemSquareFindBbsBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final BLView bgRvItemSquareFindBbs;

    @NonNull
    public final ShapeableImageView ivRvItemSquareFind;

    @NonNull
    public final TextView tvRvItemSquareFind;

    private RvItemSquareFindBbsBinding(@NonNull View rootView,
            @NonNull BLView bgRvItemSquareFindBbs, @NonNull ShapeableImageView ivRvItemSquareFind,
            @NonNull TextView tvRvItemSquareFind) {
        this.rootView = rootView;
        this.bgRvItemSquareFindBbs = bgRvItemSquareFindBbs;
        this.ivRvItemSquareFind = ivRvItemSquareFind;
        this.tvRvItemSquareFind = tvRvItemSquareFind;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RvItemSquareFindBbsBinding bind(@NonNull View rootView) {

        int id;
        missingId:
        {
            // Lookups happen in field order, and the first null ends the block, so later views are
            // not searched once one is missing.
            id = R.id.bgRvItemSquareFindBbs;
            BLView bgRvItemSquareFindBbs = ViewBindings.findChildViewById(rootView, id);
            if (bgRvItemSquareFindBbs == null) {
                break missingId;
            }

            id = R.id.ivRvItemSquareFind;
            ShapeableImageView ivRvItemSquareFind = ViewBindings.findChildViewById(rootView, id);
            if (ivRvItemSquareFind == null) {
                break missingId;
            }

            id = R.id.tvRvItemSquareFind;
            TextView tvRvItemSquareFind = ViewBindings.findChildViewById(rootView, id);
            if (tvRvItemSquareFind == null) {
                break missingId;
            }

            // All three views were found. The constructor only stores the references and does no
            // further checks.
            return new RvItemSquareFindBbsBinding(rootView, bgRvItemSquareFindBbs, ivRvItemSquareFind,
                    tvRvItemSquareFind);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RvItemSquareFindBbsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Guards against a null parent at run time, since the @NonNull mark on the parameter does
        // not stop callers passing null.
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // With a non-null parent this call attaches the inflated views to it, which is why bind
        // receives parent as the root.
        inflater.inflate(R.layout.rv_item_square_find_bbs, parent);
        return RvItemSquareFindBbsBinding.bind(parent);
    }

}
