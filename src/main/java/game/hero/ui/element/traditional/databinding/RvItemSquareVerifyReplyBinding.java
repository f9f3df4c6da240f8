/*
 * Exposes four Space views, numbered 2 to 5, from one layout through typed fields. bind resolves
 * them by id under a root in ascending order and builds the binding only when none is missing.
 * inflate adds R.layout.rv_item_square_verify_reply to a parent and then binds that parent. A
 * missing Space ends bind with a NullPointerException that carries its resource name.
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
public final class RvItemSquareVerifyReplyBinding implements ViewBinding {

    /**
     * Returned unchanged by getRoot; through inflate it is the caller's parent, not a new view.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final Space spaceRvItemSquare2;

    @NonNull
    public final Space spaceRvItemSquare3;

    @NonNull
    public final Space spaceRvItemSquare4;

    @NonNull
    public final Space spaceRvItemSquare5;

    /**
     * Only bind calls this constructor, and only after checking that every Space argument is
     * non-null.
     */
    private RvItemSquareVerifyReplyBinding(@NonNull View rootView, @NonNull Space spaceRvItemSquare2,
                                           @NonNull Space spaceRvItemSquare3, @NonNull Space spaceRvItemSquare4,
                                           @NonNull Space spaceRvItemSquare5) {
        this.rootView = rootView;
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
    public static RvItemSquareVerifyReplyBinding inflate(@NonNull LayoutInflater inflater,
                                                         @NonNull ViewGroup parent) {
        // Fails fast on a null parent, because the annotation alone does not stop one at runtime.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Inflates into parent and attaches the result, so the spaces become descendants of parent
        // where bind can find them.
        inflater.inflate(R.layout.rv_item_square_verify_reply, parent);
        return bind(parent);
    }

    @NonNull
    public static RvItemSquareVerifyReplyBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        // Order is spaces 2, 3, 4, 5. Example: if space 4 is absent, id ends as
        // R.id.spaceRvItemSquare4, the break skips the return, and space 5 is never looked up.
        missingId: {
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

            return new RvItemSquareVerifyReplyBinding(rootView, spaceRvItemSquare2, spaceRvItemSquare3,
                    spaceRvItemSquare4, spaceRvItemSquare5);
        }
        // Reached only through a break; the resource name of the failing id is added to the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
