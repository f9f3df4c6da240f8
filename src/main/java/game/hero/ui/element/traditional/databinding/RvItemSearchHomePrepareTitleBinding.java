/*
 * Binds the rv_item_search_home_prepare_title layout's icon and title text into typed fields.
 * inflate adds the layout's views directly to the given parent and binds that parent as the root.
 * bind requires both children, checked icon first, and throws a NullPointerException naming the
 * resource of the first one not found, so a built binding never has a null field.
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

public final class RvItemSearchHomePrepareTitleBinding implements ViewBinding {
    /**
     * The view bind searched; when created through inflate, this is the parent rather than a view
     * of the layout itself.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView ivRvItemSearchHomePrepareTitleIcon;

    @NonNull
    public final TextView tvRvItemSearchHomePrepareTitle;

    private RvItemSearchHomePrepareTitleBinding(@NonNull View rootView,
                                                @NonNull ImageView ivRvItemSearchHomePrepareTitleIcon,
                                                @NonNull TextView tvRvItemSearchHomePrepareTitle) {
        this.rootView = rootView;
        this.ivRvItemSearchHomePrepareTitleIcon = ivRvItemSearchHomePrepareTitleIcon;
        this.tvRvItemSearchHomePrepareTitle = tvRvItemSearchHomePrepareTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RvItemSearchHomePrepareTitleBinding inflate(@NonNull LayoutInflater inflater,
                                                              @NonNull ViewGroup parent) {
        // A null parent is refused here because the annotation alone does not prevent it at run
        // time.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The inflated views are attached to parent and the inflater's return value goes unused.
        inflater.inflate(R.layout.rv_item_search_home_prepare_title, parent);
        return bind(parent);
    }

    @NonNull
    public static RvItemSearchHomePrepareTitleBinding bind(@NonNull View rootView) {
        // On the first missing child, id holds its resource ID for the error message.
        int id;
        missingId:
        {
            id = R.id.ivRvItemSearchHomePrepareTitleIcon;
            ImageView ivRvItemSearchHomePrepareTitleIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivRvItemSearchHomePrepareTitleIcon == null) {
                break missingId;
            }

            // Reached only once the icon was found; e.g. with only the title missing, the
            // exception message names the title's id.
            id = R.id.tvRvItemSearchHomePrepareTitle;
            TextView tvRvItemSearchHomePrepareTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRvItemSearchHomePrepareTitle == null) {
                break missingId;
            }

            return new RvItemSearchHomePrepareTitleBinding(rootView,
                    ivRvItemSearchHomePrepareTitleIcon, tvRvItemSearchHomePrepareTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
