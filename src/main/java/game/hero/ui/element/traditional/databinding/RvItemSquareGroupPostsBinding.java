/*
 * Binds five Space views, numbered 1 to 5, from the square group-posts row, together with the root
 * they were found under. The numbering starts at 1 here, and no spaceRvItemSquare0 is looked up.
 * bind searches the ids one by one and throws on the first one missing. inflate attaches the
 * layout to a parent and reuses bind on that parent.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import game.hero.ui.element.traditional.R;

public final class RvItemSquareGroupPostsBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * Like the other four Space fields, this holds the view found under its id when bind ran and
     * never changes afterwards.
     */
    @NonNull
    public final Space spaceRvItemSquare1;

    @NonNull
    public final Space spaceRvItemSquare2;

    @NonNull
    public final Space spaceRvItemSquare3;

    @NonNull
    public final Space spaceRvItemSquare4;

    @NonNull
    public final Space spaceRvItemSquare5;

    private RvItemSquareGroupPostsBinding(@NonNull View rootView,
            @NonNull Space spaceRvItemSquare1, @NonNull Space spaceRvItemSquare2,
            @NonNull Space spaceRvItemSquare3, @NonNull Space spaceRvItemSquare4,
            @NonNull Space spaceRvItemSquare5) {
        this.rootView = rootView;
        this.spaceRvItemSquare1 = spaceRvItemSquare1;
        this.spaceRvItemSquare2 = spaceRvItemSquare2;
        this.spaceRvItemSquare3 = spaceRvItemSquare3;
        this.spaceRvItemSquare4 = spaceRvItemSquare4;
        this.spaceRvItemSquare5 = spaceRvItemSquare5;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RvItemSquareGroupPostsBinding bind(@NonNull View rootView) {

        // Declared outside the labeled block so the code after the block can still read the id of
        // the lookup that failed.
        int id;
        missingId:
        {
            id = R.id.spaceRvItemSquare1;
            Space spaceRvItemSquare1 = ViewBindings.findChildViewById(rootView, id);
            if (spaceRvItemSquare1 == null) {
                break missingId;
            }

            id = R.id.spaceRvItemSquare2;
            Space spaceRvItemSquare2 = ViewBindings.findChildViewById(rootView, id);
            if (spaceRvItemSquare2 == null) {
                break missingId;
            }

            id = R.id.spaceRvItemSquare3;
            Space spaceRvItemSquare3 = ViewBindings.findChildViewById(rootView, id);
            if (spaceRvItemSquare3 == null) {
                break missingId;
            }

            id = R.id.spaceRvItemSquare4;
            Space spaceRvItemSquare4 = ViewBindings.findChildViewById(rootView, id);
            if (spaceRvItemSquare4 == null) {
                break missingId;
            }

            id = R.id.spaceRvItemSquare5;
            Space spaceRvItemSquare5 = ViewBindings.findChildViewById(rootView, id);
            if (spaceRvItemSquare5 == null) {
                break missingId;
            }

            // Only reached after all five checks pass, so no argument here can be null.
            return new RvItemSquareGroupPostsBinding(rootView, spaceRvItemSquare1, spaceRvItemSquare2,
                    spaceRvItemSquare3, spaceRvItemSquare4, spaceRvItemSquare5);
        }
        // getResourceName converts the integer id to its resource name. For example, if
        // spaceRvItemSquare4 is missing, the message ends with that view's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RvItemSquareGroupPostsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // The returned binding's getRoot is parent, since the layout's views are added as parent's
        // children rather than returned as a separate tree.
        inflater.inflate(R.layout.rv_item_square_group_posts, parent);
        return RvItemSquareGroupPostsBinding.bind(parent);
    }

}
