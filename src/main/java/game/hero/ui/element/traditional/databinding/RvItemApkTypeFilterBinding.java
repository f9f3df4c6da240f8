/*
 * Collects the icon, the Epoxy list and the count and title text views of the
 * rv_item_apk_type_filter layout behind typed fields. inflate places the layout's views directly
 * inside the given parent and binds that parent, so getRoot later returns the parent itself. bind
 * checks the four views in a fixed order and stops at the first one it cannot find, throwing with
 * that view's resource name.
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

import com.airbnb.epoxy.EpoxyRecyclerView;

import game.hero.ui.element.traditional.R;

public final class RvItemApkTypeFilterBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView ivRvItemApkTypeFilter;

    /**
     * The list is only exposed here; this class sets no adapter, controller or items on it.
     */
    @NonNull
    public final EpoxyRecyclerView rvRvItemApkTypeFilter;

    @NonNull
    public final TextView tvRvItemApkTypeFilterCount;

    @NonNull
    public final TextView tvRvItemApkTypeFilterTitle;

    /**
     * Private so the only path to an instance is bind, after every field has been found.
     */
    private RvItemApkTypeFilterBinding(@NonNull View rootView,
                                       @NonNull ImageView ivRvItemApkTypeFilter,
                                       @NonNull EpoxyRecyclerView rvRvItemApkTypeFilter,
                                       @NonNull TextView tvRvItemApkTypeFilterCount,
                                       @NonNull TextView tvRvItemApkTypeFilterTitle) {
        this.rootView = rootView;
        this.ivRvItemApkTypeFilter = ivRvItemApkTypeFilter;
        this.rvRvItemApkTypeFilter = rvRvItemApkTypeFilter;
        this.tvRvItemApkTypeFilterCount = tvRvItemApkTypeFilterCount;
        this.tvRvItemApkTypeFilterTitle = tvRvItemApkTypeFilterTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RvItemApkTypeFilterBinding inflate(@NonNull LayoutInflater inflater,
                                                     @NonNull ViewGroup parent) {
        // A null parent fails here with the message "parent", since the annotation alone does not
        // stop a null at runtime.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches the layout's views to parent instead of returning a detached tree, which is why
        // bind is given parent.
        inflater.inflate(R.layout.rv_item_apk_type_filter, parent);
        return bind(parent);
    }

    @NonNull
    public static RvItemApkTypeFilterBinding bind(@NonNull View rootView) {
        // id tracks the view being searched so a failed lookup can be reported by name.
        int id = R.id.ivRvItemApkTypeFilter;
        ImageView ivRvItemApkTypeFilter = ViewBindings.findChildViewById(rootView, id);
        if (ivRvItemApkTypeFilter != null) {
            id = R.id.rvRvItemApkTypeFilter;
            EpoxyRecyclerView rvRvItemApkTypeFilter = ViewBindings.findChildViewById(rootView, id);
            if (rvRvItemApkTypeFilter != null) {
                id = R.id.tvRvItemApkTypeFilterCount;
                TextView tvRvItemApkTypeFilterCount = ViewBindings.findChildViewById(rootView, id);
                if (tvRvItemApkTypeFilterCount != null) {
                    id = R.id.tvRvItemApkTypeFilterTitle;
                    TextView tvRvItemApkTypeFilterTitle = ViewBindings.findChildViewById(rootView, id);
                    if (tvRvItemApkTypeFilterTitle != null) {
                        return new RvItemApkTypeFilterBinding(rootView,
                                ivRvItemApkTypeFilter, rvRvItemApkTypeFilter,
                                tvRvItemApkTypeFilterCount, tvRvItemApkTypeFilterTitle
                        );
                    }
                }
            }
        }
        // For example, if the title view is missing, the first three lookups pass, id is
        // R.id.tvRvItemApkTypeFilterTitle, and the exception names that resource.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
