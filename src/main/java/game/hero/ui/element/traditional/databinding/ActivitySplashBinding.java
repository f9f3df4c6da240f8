/*
 * Gives typed access to the activity_splash layout: a ConstraintLayout root and one required
 * TextView, tvSplashLastSecond. The inflate overloads build the view tree and pass it to bind.
 * bind checks that the TextView exists, and only then builds the immutable holder. Nothing here
 * sets the text; callers write to the field.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import game.hero.ui.element.traditional.R;

/**
 * ViewBinding For {@link game.hero.ui.element.traditional.R.layout#activity_splash}
 **/
public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * 对应 xml layout id 跟 android:id 属性名
     **/
    @NonNull
    public final TextView tvSplashLastSecond;

    /**
     * The constructor is reached only from bind, after the lookup has succeeded.
     */
    private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull TextView tvSplashLastSecond) {
        this.rootView = rootView;
        this.tvSplashLastSecond = tvSplashLastSecond;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        // This inflates without a container, so no layout params are generated and the view is
        // returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot stays false here even when a parent is given, so the returned view is the
        // layout root. Attaching, if asked for, happens on the next line.
        View view = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            // This throws if attachToParent is true and parent is null.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        int id;
        // The break skips the return, so the only way out of this block without an instance is the
        // exception below.
        missingId:
        {
            id = R.id.tvSplashLastSecond;
            TextView tvSplashLastSecond = ViewBindings.findChildViewById(rootView, id);
            if (tvSplashLastSecond == null) {
                break missingId;
            }

            // The cast succeeds only when the view passed in is the ConstraintLayout root of
            // activity_splash.
            return new ActivitySplashBinding((ConstraintLayout) rootView, tvSplashLastSecond);
        }
        // id still holds R.id.tvSplashLastSecond here, because it is the only lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
