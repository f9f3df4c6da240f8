/*
 * Gives typed access to the views of the activity_fragment_container layout: a ConstraintLayout
 * root and one FragmentContainerView child. Both inflate overloads end in bind, which looks up the
 * child before it builds the holder. The result holds final references and changes no views, so it
 * can be kept for as long as its view tree lives. getRoot returns the root for the caller to show
 * or attach.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import game.hero.ui.element.traditional.R;

/**
 * ViewBinding For {@link game.hero.ui.element.traditional.R.layout#activity_fragment_container}
 **/
public final class ActivityFragmentContainerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * 对应 xml layout id 跟 android:id 属性名
     **/
    @NonNull
    public final FragmentContainerView fragmentContainer;

    /**
     * The constructor is private, so bind is the only way to get an instance, and bind has already
     * checked that the child is not null.
     */
    private ActivityFragmentContainerBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull FragmentContainerView fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFragmentContainerBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        // No parent is passed, so the root gets no layout params from a container and stays
        // detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFragmentContainerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing parent with attachToRoot forced to false lets the inflater build layout params
        // from parent without adding the view, and it returns the layout root rather than parent.
        // bind relies on getting that root.
        View view = inflater.inflate(R.layout.activity_fragment_container, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityFragmentContainerBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before the lookup, so when the block breaks, id names the view
        // that was not found. The code after the block reports it.
        missingId:
        {
            id = R.id.fragmentContainer;
            FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            // rootView must be this layout's ConstraintLayout root. Any other view type fails this
            // cast with ClassCastException.
            return new ActivityFragmentContainerBinding((ConstraintLayout) rootView, fragmentContainer);
        }
        // getResourceName gives the full name in package:type/entry form, such as a name ending in
        // id/fragmentContainer. If the id is unknown to these resources, it throws
        // Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
