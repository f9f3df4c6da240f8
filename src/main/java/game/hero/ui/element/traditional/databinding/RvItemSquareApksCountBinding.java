/*
 * Wraps a view tree that holds one BLTextView and exposes it as a typed field. bind finds that
 * child under a given root, and inflate first adds the row layout into a parent and then binds
 * against that parent.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;

import game.hero.ui.element.traditional.R;

public final class RvItemSquareApksCountBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final BLTextView tvRvItemSquareApksCount;

    private RvItemSquareApksCountBinding(@NonNull View rootView,
            @NonNull BLTextView tvRvItemSquareApksCount) {
        this.rootView = rootView;
        this.tvRvItemSquareApksCount = tvRvItemSquareApksCount;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RvItemSquareApksCountBinding bind(@NonNull View rootView) {

        int id;
        // The labeled block lets any failed lookup jump past the return to the shared throw below,
        // with id still holding the id that was searched last.
        missingId:
        {
            id = R.id.tvRvItemSquareApksCount;
            BLTextView tvRvItemSquareApksCount = ViewBindings.findChildViewById(rootView, id);
            if (tvRvItemSquareApksCount == null) {
                break missingId;
            }

            return new RvItemSquareApksCountBinding(rootView, tvRvItemSquareApksCount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RvItemSquareApksCountBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The annotation is not checked at run time, so a null parent is rejected here with an
        // explicit exception before inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        inflater.inflate(R.layout.rv_item_square_apks_count, parent);
        return RvItemSquareApksCountBinding.bind(parent);
    }


}
