/*
 * Binds eight Space views, numbered 0 to 7, that the square course row layout must contain, and
 * exposes them as final fields next to the root. bind walks the ids in ascending order and stops
 * at the first one it cannot find. Only when all eight are present does it call the private
 * constructor. inflate adds the layout to the given parent, then binds against that parent, so
 * getRoot returns the parent.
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

public final class RvItemSquareCourseBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * Each Space field is set once in the constructor and is non-null, because bind builds an
     * instance only after every lookup succeeded.
     */
    @NonNull
    public final Space spaceRvItemSquare0;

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

    @NonNull
    public final Space spaceRvItemSquare6;

    @NonNull
    public final Space spaceRvItemSquare7;

    private RvItemSquareCourseBinding(@NonNull View rootView, @NonNull Space spaceRvItemSquare0,
            @NonNull Space spaceRvItemSquare1, @NonNull Space spaceRvItemSquare2,
            @NonNull Space spaceRvItemSquare3, @NonNull Space spaceRvItemSquare4,
            @NonNull Space spaceRvItemSquare5, @NonNull Space spaceRvItemSquare6,
            @NonNull Space spaceRvItemSquare7) {
        this.rootView = rootView;
        this.spaceRvItemSquare0 = spaceRvItemSquare0;
        this.spaceRvItemSquare1 = spaceRvItemSquare1;
        this.spaceRvItemSquare2 = spaceRvItemSquare2;
        this.spaceRvItemSquare3 = spaceRvItemSquare3;
        this.spaceRvItemSquare4 = spaceRvItemSquare4;
        this.spaceRvItemSquare5 = spaceRvItemSquare5;
        this.spaceRvItemSquare6 = spaceRvItemSquare6;
        this.spaceRvItemSquare7 = spaceRvItemSquare7;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RvItemSquareCourseBinding bind(@NonNull View rootView) {

        int id;
        // id is reassigned before each lookup, so after a break it names the view that was
        // missing. If spaceRvItemSquare3 is absent, the message cites that id even though 0 to 2
        // were found.
        missingId:
        {
            id = R.id.spaceRvItemSquare0;
            Space spaceRvItemSquare0 = ViewBindings.findChildViewById(rootView, id);
            if (spaceRvItemSquare0 == null) {
                break missingId;
            }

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

            id = R.id.spaceRvItemSquare6;
            Space spaceRvItemSquare6 = ViewBindings.findChildViewById(rootView, id);
            if (spaceRvItemSquare6 == null) {
                break missingId;
            }

            // This is the last required view. Passing this check means all eight lookups returned
            // non-null and the constructor can be called.
            id = R.id.spaceRvItemSquare7;
            Space spaceRvItemSquare7 = ViewBindings.findChildViewById(rootView, id);
            if (spaceRvItemSquare7 == null) {
                break missingId;
            }

            return new RvItemSquareCourseBinding(rootView, spaceRvItemSquare0, spaceRvItemSquare1,
                    spaceRvItemSquare2, spaceRvItemSquare3, spaceRvItemSquare4, spaceRvItemSquare5,
                    spaceRvItemSquare6, spaceRvItemSquare7);
        }
        // Missing views are reported as a NullPointerException carrying the resource name rather
        // than the raw integer id, so the failing entry in the layout can be found from the log.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RvItemSquareCourseBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // The views are attached to parent and bind then searches parent's children in order. So a
        // view with a matching id that parent already held could be found ahead of the new ones.
        inflater.inflate(R.layout.rv_item_square_course, parent);
        return RvItemSquareCourseBinding.bind(parent);
    }

}
