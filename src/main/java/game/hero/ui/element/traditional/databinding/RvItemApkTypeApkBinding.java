/*
 * Gathers the seven child views of the rv_item_apk_type_apk layout into one object so callers
 * reach them as typed fields instead of repeating id lookups. The views are a background, a
 * divider, a Flow helper, an icon and three text views. inflate adds the layout's views straight
 * into the given parent and then passes that same parent to bind, so the parent becomes the root.
 * bind looks up each view by id in a fixed order. It builds the object only when every lookup
 * succeeds, and otherwise throws with the resource name of the first missing id.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLView;

import game.hero.ui.element.traditional.R;

public final class RvItemApkTypeApkBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final BLView bgRvItemApkTypeApk;

    @NonNull
    public final View dividerRvItemApkTypeApk;

    @NonNull
    public final Flow flowRvItemApkTypeApk;

    @NonNull
    public final ShapeableImageView ivRvItemApkTypeApkIcon;

    @NonNull
    public final TextView tvRvItemApkTypeApkInfo;

    @NonNull
    public final TextView tvRvItemApkTypeApkLabel;

    @NonNull
    public final TextView tvRvItemApkTypeApkVersion;

    /**
     * Private so that instances come only from bind, which keeps the non-null guarantee of the
     * fields.
     */
    private RvItemApkTypeApkBinding(@NonNull View rootView, @NonNull BLView bgRvItemApkTypeApk,
                                    @NonNull View dividerRvItemApkTypeApk,
                                    @NonNull Flow flowRvItemApkTypeApk,
                                    @NonNull ShapeableImageView ivRvItemApkTypeApkIcon,
                                    @NonNull TextView tvRvItemApkTypeApkInfo,
                                    @NonNull TextView tvRvItemApkTypeApkLabel,
                                    @NonNull TextView tvRvItemApkTypeApkVersion) {
        this.rootView = rootView;
        this.bgRvItemApkTypeApk = bgRvItemApkTypeApk;
        this.dividerRvItemApkTypeApk = dividerRvItemApkTypeApk;
        this.flowRvItemApkTypeApk = flowRvItemApkTypeApk;
        this.ivRvItemApkTypeApkIcon = ivRvItemApkTypeApkIcon;
        this.tvRvItemApkTypeApkInfo = tvRvItemApkTypeApkInfo;
        this.tvRvItemApkTypeApkLabel = tvRvItemApkTypeApkLabel;
        this.tvRvItemApkTypeApkVersion = tvRvItemApkTypeApkVersion;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RvItemApkTypeApkBinding inflate(@NonNull LayoutInflater inflater,
                                                  @NonNull ViewGroup parent) {
        // Annotations are not enforced at runtime, so this check makes a null parent fail at once
        // with the message "parent" rather than inside the inflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent; its return value is
        // dropped because bind searches parent directly.
        inflater.inflate(R.layout.rv_item_apk_type_apk, parent);
        return bind(parent);
    }

    @NonNull
    public static RvItemApkTypeApkBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup, so when a lookup returns null it still holds the
        // id that failed, for the message at the end.
        int id = R.id.bgRvItemApkTypeApk;
        BLView bgRvItemApkTypeApk = ViewBindings.findChildViewById(rootView, id);
        if (bgRvItemApkTypeApk != null) {
            id = R.id.dividerRvItemApkTypeApk;
            View dividerRvItemApkTypeApk = ViewBindings.findChildViewById(rootView, id);
            if (dividerRvItemApkTypeApk != null) {
                id = R.id.flowRvItemApkTypeApk;
                Flow flowRvItemApkTypeApk = ViewBindings.findChildViewById(rootView, id);
                if (flowRvItemApkTypeApk != null) {
                    id = R.id.ivRvItemApkTypeApkIcon;
                    ShapeableImageView ivRvItemApkTypeApkIcon = ViewBindings.findChildViewById(rootView, id);
                    if (ivRvItemApkTypeApkIcon != null) {
                        id = R.id.tvRvItemApkTypeApkInfo;
                        TextView tvRvItemApkTypeApkInfo = ViewBindings.findChildViewById(rootView, id);
                        if (tvRvItemApkTypeApkInfo != null) {
                            id = R.id.tvRvItemApkTypeApkLabel;
                            TextView tvRvItemApkTypeApkLabel = ViewBindings.findChildViewById(rootView, id);
                            if (tvRvItemApkTypeApkLabel != null) {
                                id = R.id.tvRvItemApkTypeApkVersion;
                                TextView tvRvItemApkTypeApkVersion = ViewBindings.findChildViewById(rootView, id);
                                if (tvRvItemApkTypeApkVersion != null) {
                                    // Only reached when all seven lookups returned a view.
                                    return new RvItemApkTypeApkBinding(rootView,
                                            bgRvItemApkTypeApk, dividerRvItemApkTypeApk,
                                            flowRvItemApkTypeApk,
                                            ivRvItemApkTypeApkIcon,
                                            tvRvItemApkTypeApkInfo, tvRvItemApkTypeApkLabel,
                                            tvRvItemApkTypeApkVersion
                                    );
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first failed lookup, and later views are never searched; for example, if
        // the divider is absent, id holds R.id.dividerRvItemApkTypeApk and the message names that
        // resource.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
