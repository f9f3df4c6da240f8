/*
 * Binds the rv_item_search_result_store layout, which holds a nested EpoxyRecyclerView and a title
 * text. inflate adds the layout's views directly into the given parent and binds the parent as
 * root. bind requires both children, looking up the list first, and throws a NullPointerException
 * naming the resource of the first missing one.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

import game.hero.ui.element.traditional.R;

public final class RvItemSearchResultStoreBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * A list nested inside this item; this class only exposes it and sets no content on it.
     */
    @NonNull
    public final EpoxyRecyclerView rvRvItemSearchStore;

    @NonNull
    public final TextView tvRvItemSearchResultStoreTitle;

    private RvItemSearchResultStoreBinding(@NonNull View rootView,
                                           @NonNull EpoxyRecyclerView rvRvItemSearchStore,
                                           @NonNull TextView tvRvItemSearchResultStoreTitle) {
        this.rootView = rootView;
        this.rvRvItemSearchStore = rvRvItemSearchStore;
        this.tvRvItemSearchResultStoreTitle = tvRvItemSearchResultStoreTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RvItemSearchResultStoreBinding inflate(@NonNull LayoutInflater inflater,
                                                         @NonNull ViewGroup parent) {
        // Guards against a null parent at run time, which the annotation alone does not do.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The views are attached to parent, so the inflater's return value is not needed.
        inflater.inflate(R.layout.rv_item_search_result_store, parent);
        return bind(parent);
    }

    @NonNull
    public static RvItemSearchResultStoreBinding bind(@NonNull View rootView) {
        // On the first missing child, id holds its resource ID for the error message.
        int id;
        missingId:
        {
            // If the list is missing, the title is never looked up and the error names the list's
            // id.
            id = R.id.rvRvItemSearchStore;
            EpoxyRecyclerView rvRvItemSearchStore = ViewBindings.findChildViewById(rootView, id);
            if (rvRvItemSearchStore == null) {
                break missingId;
            }

            id = R.id.tvRvItemSearchResultStoreTitle;
            TextView tvRvItemSearchResultStoreTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRvItemSearchResultStoreTitle == null) {
                break missingId;
            }

            return new RvItemSearchResultStoreBinding(rootView, rvRvItemSearchStore,
                    tvRvItemSearchResultStoreTitle);
        }
        // getResourceName resolves the id to its full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
