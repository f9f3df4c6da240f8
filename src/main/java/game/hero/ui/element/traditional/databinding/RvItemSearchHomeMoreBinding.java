/*
 * Wraps the rv_item_search_home_more layout, which exposes no child views, so the binding holds
 * only its root. inflate attaches the layout's views to the given parent and returns a binding
 * whose root is that parent; bind checks for null and wraps the view it is given.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import game.hero.ui.element.traditional.R;

public final class RvItemSearchHomeMoreBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private RvItemSearchHomeMoreBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RvItemSearchHomeMoreBinding inflate(@NonNull LayoutInflater inflater,
                                                      @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.rv_item_search_home_more, parent);
        return bind(parent);
    }

    @NonNull
    public static RvItemSearchHomeMoreBinding bind(@NonNull View rootView) {
        // With no children to look up, this null check is the only validation bind performs.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new RvItemSearchHomeMoreBinding(rootView);
    }
}
