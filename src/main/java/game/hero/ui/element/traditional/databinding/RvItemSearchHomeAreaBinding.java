/*
 * Binds the three required children of the rv_item_search_home_area layout, two images and one
 * text, into typed fields. inflate places the layout's views directly into the given parent and
 * binds that parent as the root, while bind can also be called on a view inflated elsewhere. bind
 * checks the children in a fixed order and throws a NullPointerException naming the first one it
 * cannot find, so a binding exists only with all three views present.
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

import game.hero.ui.element.traditional.R;

public final class RvItemSearchHomeAreaBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView ivRvItemSearchHomeArea;

    @NonNull
    public final ImageView ivRvItemSearchHomeAreaIcon;

    @NonNull
    public final TextView tvRvItemSearchHomeArea;

    private RvItemSearchHomeAreaBinding(@NonNull View rootView,
                                        @NonNull ImageView ivRvItemSearchHomeArea,
                                        @NonNull ImageView ivRvItemSearchHomeAreaIcon,
                                        @NonNull TextView tvRvItemSearchHomeArea) {
        this.rootView = rootView;
        this.ivRvItemSearchHomeArea = ivRvItemSearchHomeArea;
        this.ivRvItemSearchHomeAreaIcon = ivRvItemSearchHomeAreaIcon;
        this.tvRvItemSearchHomeArea = tvRvItemSearchHomeArea;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RvItemSearchHomeAreaBinding inflate(@NonNull LayoutInflater inflater,
                                                      @NonNull ViewGroup parent) {
        // Rejects a null parent explicitly, since @NonNull is not enforced at run time.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The layout's views are attached under parent, which is why the next line binds parent
        // rather than the inflater's return value.
        inflater.inflate(R.layout.rv_item_search_home_area, parent);
        return bind(parent);
    }

    @NonNull
    public static RvItemSearchHomeAreaBinding bind(@NonNull View rootView) {
        // On the first missing child, id holds its resource ID for the error message.
        int id;
        missingId:
        {
            // First of three lookups; if this one fails, the later two are never tried and the
            // error names this id.
            id = R.id.ivRvItemSearchHomeArea;
            ImageView ivRvItemSearchHomeArea = ViewBindings.findChildViewById(rootView, id);
            if (ivRvItemSearchHomeArea == null) {
                break missingId;
            }

            id = R.id.ivRvItemSearchHomeAreaIcon;
            ImageView ivRvItemSearchHomeAreaIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivRvItemSearchHomeAreaIcon == null) {
                break missingId;
            }

            id = R.id.tvRvItemSearchHomeArea;
            TextView tvRvItemSearchHomeArea = ViewBindings.findChildViewById(rootView, id);
            if (tvRvItemSearchHomeArea == null) {
                break missingId;
            }

            // Built only after all three lookups returned views, so every field is non-null.
            return new RvItemSearchHomeAreaBinding(rootView, ivRvItemSearchHomeArea,
                    ivRvItemSearchHomeAreaIcon, tvRvItemSearchHomeArea);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
