/*
 * Binds the rv_item_search_result_container layout: a title with its icon, a sort area made of a
 * Flow helper, an image and a text, and a nested EpoxyRecyclerView. inflate attaches the layout's
 * views to the given parent and binds the parent as root. bind looks up all six children in a
 * fixed order and throws a NullPointerException with the resource name of the first one it cannot
 * find, so callers get either a complete binding or an exception.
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

import com.airbnb.epoxy.EpoxyRecyclerView;

import game.hero.ui.element.traditional.R;

public final class RvItemSearchResultContainerBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * A ConstraintLayout Flow helper, which positions the views it references as one chained group
     * instead of by their own constraints.
     */
    @NonNull
    public final Flow flowRvItemSearchResultSort;

    @NonNull
    public final ImageView ivRvItemSearchResultIcon;

    @NonNull
    public final ImageView ivRvItemSearchResultSort;

    /**
     * A RecyclerView nested inside this item, giving it a scrolling list of its own; nothing in
     * this class sets its content.
     */
    @NonNull
    public final EpoxyRecyclerView rvRvItemSearchResult;

    @NonNull
    public final TextView tvRvItemSearchResultSort;

    @NonNull
    public final TextView tvRvItemSearchResultTitle;

    private RvItemSearchResultContainerBinding(@NonNull View rootView,
                                               @NonNull Flow flowRvItemSearchResultSort,
                                               @NonNull ImageView ivRvItemSearchResultIcon,
                                               @NonNull ImageView ivRvItemSearchResultSort,
                                               @NonNull EpoxyRecyclerView rvRvItemSearchResult,
                                               @NonNull TextView tvRvItemSearchResultSort,
                                               @NonNull TextView tvRvItemSearchResultTitle) {
        this.rootView = rootView;
        this.flowRvItemSearchResultSort = flowRvItemSearchResultSort;
        this.ivRvItemSearchResultIcon = ivRvItemSearchResultIcon;
        this.ivRvItemSearchResultSort = ivRvItemSearchResultSort;
        this.rvRvItemSearchResult = rvRvItemSearchResult;
        this.tvRvItemSearchResultSort = tvRvItemSearchResultSort;
        this.tvRvItemSearchResultTitle = tvRvItemSearchResultTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RvItemSearchResultContainerBinding inflate(@NonNull LayoutInflater inflater,
                                                             @NonNull ViewGroup parent) {
        // @NonNull is not enforced at run time, so a null parent is caught here with a named
        // message.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches the layout's views to parent; bind then treats parent as the root.
        inflater.inflate(R.layout.rv_item_search_result_container, parent);
        return bind(parent);
    }

    @NonNull
    public static RvItemSearchResultContainerBinding bind(@NonNull View rootView) {
        // On the first missing child, id holds its resource ID for the error message.
        int id;
        // Any failed lookup below breaks out here, so the return is skipped and control reaches
        // the throw.
        missingId:
        {
            // The order fixes which id is reported: with both the Flow and the list missing, only
            // the Flow's id appears in the message.
            id = R.id.flowRvItemSearchResultSort;
            Flow flowRvItemSearchResultSort = ViewBindings.findChildViewById(rootView, id);
            if (flowRvItemSearchResultSort == null) {
                break missingId;
            }

            id = R.id.ivRvItemSearchResultIcon;
            ImageView ivRvItemSearchResultIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivRvItemSearchResultIcon == null) {
                break missingId;
            }

            id = R.id.ivRvItemSearchResultSort;
            ImageView ivRvItemSearchResultSort = ViewBindings.findChildViewById(rootView, id);
            if (ivRvItemSearchResultSort == null) {
                break missingId;
            }

            id = R.id.rvRvItemSearchResult;
            EpoxyRecyclerView rvRvItemSearchResult = ViewBindings.findChildViewById(rootView, id);
            if (rvRvItemSearchResult == null) {
                break missingId;
            }

            id = R.id.tvRvItemSearchResultSort;
            TextView tvRvItemSearchResultSort = ViewBindings.findChildViewById(rootView, id);
            if (tvRvItemSearchResultSort == null) {
                break missingId;
            }

            id = R.id.tvRvItemSearchResultTitle;
            TextView tvRvItemSearchResultTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRvItemSearchResultTitle == null) {
                break missingId;
            }

            // All six views were found, so every field of the new binding is non-null.
            return new RvItemSearchResultContainerBinding(rootView, flowRvItemSearchResultSort,
                    ivRvItemSearchResultIcon, ivRvItemSearchResultSort, rvRvItemSearchResult,
                    tvRvItemSearchResultSort, tvRvItemSearchResultTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
