/*
 * Binds the four views of a sort-type item layout: a background view, a Flow helper, an image and
 * a text. Callers either inflate the layout into a parent, which attaches its views there and
 * binds against that parent, or call bind on a view that already contains them. bind checks the
 * ids one by one and stops at the first absent one, so a returned binding always has all four
 * references set. Fields are final and public, so callers read the views directly and cannot swap
 * them.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLView;

import game.hero.ui.element.traditional.R;

public final class RvItemSearchSortTypeBinding implements ViewBinding {
    /**
     * Returned by getRoot; when the binding comes from inflate, this is the parent that was passed
     * in.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final BLView bgRvItemSearchSortType;

    @NonNull
    public final Flow flowRvItemSearchSortType;

    @NonNull
    public final ImageView ivRvItemSearchSortType;

    @NonNull
    public final TextView tvRvItemSearchSortType;

    private RvItemSearchSortTypeBinding(@NonNull View rootView,
            @NonNull BLView bgRvItemSearchSortType, @NonNull Flow flowRvItemSearchSortType,
            @NonNull ImageView ivRvItemSearchSortType, @NonNull TextView tvRvItemSearchSortType) {
        this.rootView = rootView;
        this.bgRvItemSearchSortType = bgRvItemSearchSortType;
        this.flowRvItemSearchSortType = flowRvItemSearchSortType;
        this.ivRvItemSearchSortType = ivRvItemSearchSortType;
        this.tvRvItemSearchSortType = tvRvItemSearchSortType;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Callers may pass any already inflated view holding these ids, for instance a recycled item
     * view, without inflating again.
     */
    @NonNull
    public static RvItemSearchSortTypeBinding bind(@NonNull View rootView) {
        // When a view is missing, id holds the id that was not found.
        int id;
        // Lookup order is background, flow, image, text; if both image and text were missing, the
        // error would name only the image id.
        missingId: {
            id = R.id.bgRvItemSearchSortType;
            BLView bgRvItemSearchSortType = ViewBindings.findChildViewById(rootView, id);
            if (bgRvItemSearchSortType == null) {
                break missingId;
            }

            id = R.id.flowRvItemSearchSortType;
            Flow flowRvItemSearchSortType = ViewBindings.findChildViewById(rootView, id);
            if (flowRvItemSearchSortType == null) {
                break missingId;
            }

            id = R.id.ivRvItemSearchSortType;
            ImageView ivRvItemSearchSortType = ViewBindings.findChildViewById(rootView, id);
            if (ivRvItemSearchSortType == null) {
                break missingId;
            }

            id = R.id.tvRvItemSearchSortType;
            TextView tvRvItemSearchSortType = ViewBindings.findChildViewById(rootView, id);
            if (tvRvItemSearchSortType == null) {
                break missingId;
            }

            return new RvItemSearchSortTypeBinding(rootView, bgRvItemSearchSortType, flowRvItemSearchSortType,
                    ivRvItemSearchSortType, tvRvItemSearchSortType);
        }
        // getResourceName turns the numeric id into its package:type/name form so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RvItemSearchSortTypeBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Explicit check because the annotation alone does not stop a null argument at runtime.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.rv_item_search_sort_type, parent);
        // The inflated views were just attached to parent, so searching parent finds them.
        return RvItemSearchSortTypeBinding.bind(parent);
    }
}
