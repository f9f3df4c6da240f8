/*
 * Binds five Space views found in an item layout, with no other child references. inflate adds the
 * views of the rv_item_square_album_posts layout to a parent and binds that parent. bind looks up
 * the five ids in numeric order and throws with the first missing id's name, so every returned
 * binding has all five set. The object does not change after construction.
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

public final class RvItemSquareZallaViaBinding implements ViewBinding {
    /**
     * From inflate this is the parent group given by the caller.
     */
    @NonNull
    private final View rootView;

    /**
     * Space draws nothing and only occupies room in the layout; the five fields differ only in
     * their ids.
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

    /**
     * Private; bind is its only caller and passes the five views in the order they were found.
     */
    private RvItemSquareZallaViaBinding(@NonNull View rootView,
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
    public static RvItemSquareZallaViaBinding bind(@NonNull View rootView) {
        // When a view is missing, id holds the id that was not found.
        int id;
        // Lookups go from the first Space to the fifth; the first missing one ends the block.
        missingId: {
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

            return new RvItemSquareZallaViaBinding(rootView, spaceRvItemSquare1,
                    spaceRvItemSquare2, spaceRvItemSquare3, spaceRvItemSquare4,
                    spaceRvItemSquare5);
        }
        // For example, if only the fourth and fifth are absent, id holds the fourth's id here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RvItemSquareZallaViaBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Explicit runtime null check, since @NonNull is not enforced.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Inflates rv_item_square_album_posts and attaches its views to parent, so bind on parent
        // must find the five Space ids in that layout.
        inflater.inflate(R.layout.rv_item_square_album_posts, parent);
        return RvItemSquareZallaViaBinding.bind(parent);
    }
}
