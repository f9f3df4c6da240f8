/*
 * View binding for activity_install, whose root is itself the FrameLayout that hosts fragments.
 * Both inflate overloads end in bind, which only casts the root, so rootView and fragmentContainer
 * are always the same object.
 */
package game.hero.lib.installer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import game.hero.lib.installer.R;

/**
 * ViewBinding For {@link game.hero.lib.installer.R.layout#activity_install}
 **/
public final class ActivityInstallBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * The root itself carries the id fragment_container.
     **/
    @NonNull
    public final FrameLayout fragmentContainer;

    private ActivityInstallBinding(@NonNull FrameLayout rootView,
                                   @NonNull FrameLayout fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInstallBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent means the root's XML layout params are not resolved against any parent
        // here.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInstallBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is false so the layout's own root comes back and goes to bind; attaching is
        // done by addView, which needs a non-null parent when attachToParent is true.
        View view = inflater.inflate(R.layout.activity_install, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityInstallBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // No lookup by id: the cast throws ClassCastException if the root is not a FrameLayout.
        FrameLayout fragmentContainer = (FrameLayout) rootView;
        return new ActivityInstallBinding((FrameLayout) rootView, fragmentContainer);
    }
}
