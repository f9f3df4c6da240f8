/*
 * Binds the views of the rv_item_apk_related_top layout, which are a Flow helper, two
 * ShapeableImageViews and two text views, into typed fields. inflate adds that layout's views into
 * the given parent and binds the parent, so the parent serves as the root. bind searches for the
 * five ids in a fixed order under the root. It returns a binding only if all five are present, and
 * otherwise throws with the resource name of the first absent id.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import game.hero.ui.element.traditional.R;

public final class RvItemQuadeRixTopBinding implements ViewBinding {
    /**
     * The view the lookups ran under, returned by getRoot; after inflate it is the caller's
     * parent.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final Flow flowRvItemQuadeRixTopStockUser;

    /**
     * Two ShapeableImageView fields are bound from different ids, so swapping the ids in the
     * layout would silently swap which image each field controls.
     */
    @NonNull
    public final ShapeableImageView ivRvItemQuadeRixTopIcon;

    @NonNull
    public final ShapeableImageView ivRvItemQuadeRixTopStockUser;

    @NonNull
    public final TextView tvRvItemQuadeRixTopLabel;

    @NonNull
    public final TextView tvRvItemQuadeRixTopStockUser;

    /**
     * Private so instances come only from bind, after all five lookups have succeeded.
     */
    private RvItemQuadeRixTopBinding(@NonNull View rootView,
                                       @NonNull Flow flowRvItemQuadeRixTopStockUser,
                                       @NonNull ShapeableImageView ivRvItemQuadeRixTopIcon,
                                       @NonNull ShapeableImageView ivRvItemQuadeRixTopStockUser,
                                       @NonNull TextView tvRvItemQuadeRixTopLabel,
                                       @NonNull TextView tvRvItemQuadeRixTopStockUser) {
        this.rootView = rootView;
        this.flowRvItemQuadeRixTopStockUser = flowRvItemQuadeRixTopStockUser;
        this.ivRvItemQuadeRixTopIcon = ivRvItemQuadeRixTopIcon;
        this.ivRvItemQuadeRixTopStockUser = ivRvItemQuadeRixTopStockUser;
        this.tvRvItemQuadeRixTopLabel = tvRvItemQuadeRixTopLabel;
        this.tvRvItemQuadeRixTopStockUser = tvRvItemQuadeRixTopStockUser;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RvItemQuadeRixTopBinding inflate(@NonNull LayoutInflater inflater,
                                                     @NonNull ViewGroup parent) {
        // A null parent fails here with the message "parent", since the annotation is not checked
        // at runtime.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The layout inflated is rv_item_apk_related_top, and its views become children of parent
        // instead of a separate root.
        inflater.inflate(R.layout.rv_item_apk_related_top, parent);
        return bind(parent);
    }

    @NonNull
    public static RvItemQuadeRixTopBinding bind(@NonNull View rootView) {
        // The order of these lookups decides which id is reported when more than one view is
        // missing, because the search stops at the first null.
        int id = R.id.flowRvItemQuadeRixTopStockUser;
        Flow flowRvItemQuadeRixTopStockUser = ViewBindings.findChildViewById(rootView, id);
        if (flowRvItemQuadeRixTopStockUser != null) {
            id = R.id.ivRvItemQuadeRixTopIcon;
            ShapeableImageView ivRvItemQuadeRixTopIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivRvItemQuadeRixTopIcon != null) {
                id = R.id.ivRvItemQuadeRixTopStockUser;
                // This lookup uses its own id, distinct from the icon's, so each image field gets
                // its own view.
                ShapeableImageView ivRvItemQuadeRixTopStockUser = ViewBindings.findChildViewById(rootView, id);
                if (ivRvItemQuadeRixTopStockUser != null) {
                    id = R.id.tvRvItemQuadeRixTopLabel;
                    TextView tvRvItemQuadeRixTopLabel = ViewBindings.findChildViewById(rootView, id);
                    if (tvRvItemQuadeRixTopLabel != null) {
                        id = R.id.tvRvItemQuadeRixTopStockUser;
                        TextView tvRvItemQuadeRixTopStockUser = ViewBindings.findChildViewById(rootView, id);
                        if (tvRvItemQuadeRixTopStockUser != null) {
                            // Reached only when all five lookups returned a view, so every field
                            // of the new binding is non-null.
                            return new RvItemQuadeRixTopBinding(rootView,
                                    flowRvItemQuadeRixTopStockUser,
                                    ivRvItemQuadeRixTopIcon,
                                    ivRvItemQuadeRixTopStockUser,
                                    tvRvItemQuadeRixTopLabel,
                                    tvRvItemQuadeRixTopStockUser
                            );
                        }
                    }
                }
            }
        }
        // For example, if both text views are missing, the label is checked first, so id is
        // R.id.tvRvItemQuadeRixTopLabel and only that resource is named.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
