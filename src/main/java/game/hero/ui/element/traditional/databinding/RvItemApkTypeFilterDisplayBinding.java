/*
 * Binds the Flow helper, image view and text view of the rv_item_apk_type_filter_display layout
 * into one object. inflate adds the layout's views into the supplied parent and binds that parent,
 * so the parent serves as the root. bind searches for the three views in order and either returns
 * a binding holding all of them or throws, naming the first id it could not find.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import game.hero.ui.element.traditional.R;

public final class RvItemApkTypeFilterDisplayBinding implements ViewBinding {
    /**
     * The view under which the three children were found, and the value getRoot returns.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final Flow flowRvItemApkTypeFilterDisplay;

    @NonNull
    public final ImageView ivRvItemApkTypeFilterDisplay;

    @NonNull
    public final TextView tvRvItemApkTypeFilterDisplay;

    /**
     * Private; bind is the only caller and passes only non-null views.
     */
    private RvItemApkTypeFilterDisplayBinding(@NonNull View rootView,
                                              @NonNull Flow flowRvItemApkTypeFilterDisplay,
                                              @NonNull ImageView ivRvItemApkTypeFilterDisplay,
                                              @NonNull TextView tvRvItemApkTypeFilterDisplay) {
        this.rootView = rootView;
        this.flowRvItemApkTypeFilterDisplay = flowRvItemApkTypeFilterDisplay;
        this.ivRvItemApkTypeFilterDisplay = ivRvItemApkTypeFilterDisplay;
        this.tvRvItemApkTypeFilterDisplay = tvRvItemApkTypeFilterDisplay;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RvItemApkTypeFilterDisplayBinding inflate(@NonNull LayoutInflater inflater,
                                                            @NonNull ViewGroup parent) {
        // Fails fast with the message "parent", because the non-null annotation is not checked at
        // runtime.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The views land inside parent, so no separate root view exists for this binding.
        inflater.inflate(R.layout.rv_item_apk_type_filter_display, parent);
        return bind(parent);
    }

    @NonNull
    public static RvItemApkTypeFilterDisplayBinding bind(@NonNull View rootView) {
        // Each branch sets id before searching, so the error path below always reports the view
        // that was missing.
        int id = R.id.flowRvItemApkTypeFilterDisplay;
        Flow flowRvItemApkTypeFilterDisplay = ViewBindings.findChildViewById(rootView, id);
        if (flowRvItemApkTypeFilterDisplay != null) {
            id = R.id.ivRvItemApkTypeFilterDisplay;
            ImageView ivRvItemApkTypeFilterDisplay = ViewBindings.findChildViewById(rootView, id);
            if (ivRvItemApkTypeFilterDisplay != null) {
                id = R.id.tvRvItemApkTypeFilterDisplay;
                TextView tvRvItemApkTypeFilterDisplay = ViewBindings.findChildViewById(rootView, id);
                if (tvRvItemApkTypeFilterDisplay != null) {
                    return new RvItemApkTypeFilterDisplayBinding(rootView,
                            flowRvItemApkTypeFilterDisplay,
                            ivRvItemApkTypeFilterDisplay,
                            tvRvItemApkTypeFilterDisplay
                    );
                }
            }
        }
        // For example, if only the text view is absent, id equals
        // R.id.tvRvItemApkTypeFilterDisplay and the exception message ends with its resource name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
