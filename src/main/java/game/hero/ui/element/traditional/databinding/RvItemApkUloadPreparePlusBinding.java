/*
 * Wraps the single BLView of the rv_item_apk_uload_prepare_plus layout. inflate adds the layout's
 * views to the given parent and binds that parent, and bind throws if the view with id
 * bgRvItemApkUloadPrepareImg is not found under the root.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLView;

import game.hero.ui.element.traditional.R;

public final class RvItemApkUloadPreparePlusBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final BLView bgRvItemApkUloadPrepareImg;

    private RvItemApkUloadPreparePlusBinding(@NonNull View rootView,
                                             @NonNull BLView bgRvItemApkUloadPrepareImg) {
        // Only bind calls this, and only with a view it has already found.
        this.rootView = rootView;
        this.bgRvItemApkUloadPrepareImg = bgRvItemApkUloadPrepareImg;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RvItemApkUloadPreparePlusBinding inflate(@NonNull LayoutInflater inflater,
                                                           @NonNull ViewGroup parent) {
        // Rejects a null parent with the message "parent", which the annotation alone does not do
        // at runtime.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The views are attached to parent, which then acts as this binding's root.
        inflater.inflate(R.layout.rv_item_apk_uload_prepare_plus, parent);
        return bind(parent);
    }

    @NonNull
    public static RvItemApkUloadPreparePlusBinding bind(@NonNull View rootView) {
        int id = R.id.bgRvItemApkUloadPrepareImg;
        BLView bgRvItemApkUloadPrepareImg = ViewBindings.findChildViewById(rootView, id);
        // With a single view to check, this method throws directly rather than nesting lookups,
        // giving the same message the multi-view bindings use.
        if (bgRvItemApkUloadPrepareImg == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new RvItemApkUloadPreparePlusBinding(rootView, bgRvItemApkUloadPrepareImg);
    }
}
