/*
 * Gives typed access to the cover_video_view layout, whose root is a RelativeLayout and which
 * exposes no child views. bind only checks for null and casts the root, so the holder is just a
 * typed wrapper around that root.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import game.hero.ui.element.traditional.R;

/**
 * ViewBinding For {@link game.hero.ui.element.traditional.R.layout#cover_video_view}
 **/
public final class CoverVideoViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * There are no child fields, so the root is the only state.
     */
    private CoverVideoViewBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CoverVideoViewBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CoverVideoViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent supplies layout params, but attachToRoot is false so that the RelativeLayout
        // itself comes back for bind.
        View view = inflater.inflate(R.layout.cover_video_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static CoverVideoViewBinding bind(@NonNull View rootView) {
        // This is the only failure here besides the cast. No child ids are looked up, so there is
        // no resource-name message like the other bindings produce.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a RelativeLayout throws ClassCastException here.
        return new CoverVideoViewBinding((RelativeLayout) rootView);
    }
}
