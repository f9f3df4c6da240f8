/*
 * Binds five Space views, numbered 1 to 5, from one layout so callers can reach them through
 * fields. bind finds each one by id under a root, in order, and constructs the binding only after
 * all five lookups return a view. inflate adds R.layout.rv_item_square_normal_posts to a parent
 * and binds the parent. If any lookup returns null, bind throws a NullPointerException naming the
 * missing resource instead of returning.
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

/**
 * This class is a ViewBinding implementation and is used to access views and their corresponding resources.
 */
public final class RvItemSquareNormalPostsBinding implements ViewBinding {

    /**
     * Either the view given to bind or, through inflate, the parent that now holds the inflated
     * spaces.
     */
    @NonNull
    private final View rootView;

    /**
     * Like the other four spaces, assigned once in the constructor and never null once bind has
     * returned.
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
     * Private, so bind is the only way to get an instance, and every argument is a view that bind
     * has already found.
     */
    private RvItemSquareNormalPostsBinding(@NonNull View rootView, @NonNull Space spaceRvItemSquare1,
                                           @NonNull Space spaceRvItemSquare2, @NonNull Space spaceRvItemSquare3,
                                           @NonNull Space spaceRvItemSquare4, @NonNull Space spaceRvItemSquare5) {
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
    public static RvItemSquareNormalPostsBinding inflate(@NonNull LayoutInflater inflater,
                                                         @NonNull ViewGroup parent) {
        // Explicit check because @NonNull is not enforced at runtime; the message "parent" names
        // the bad argument.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The parent receives the inflated children, so the binding returned below uses the parent
        // itself as its root.
        inflater.inflate(R.layout.rv_item_square_normal_posts, parent);
        return bind(parent);
    }

    @NonNull
    public static RvItemSquareNormalPostsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        // Any null lookup breaks out of this block with id set to that view's id. Example: with
        // spaces 1 and 2 present but 3 absent, id is R.id.spaceRvItemSquare3, and spaces 4 and 5
        // are never searched.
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

            return new RvItemSquareNormalPostsBinding(rootView, spaceRvItemSquare1, spaceRvItemSquare2,
                    spaceRvItemSquare3, spaceRvItemSquare4, spaceRvItemSquare5);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
