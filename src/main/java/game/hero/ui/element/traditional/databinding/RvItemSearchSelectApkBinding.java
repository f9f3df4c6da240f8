/*
 * Gives typed access to the three child views of an item layout that shows a button, an icon image
 * and a label. inflate adds the layout's views to a given parent and then calls bind on that
 * parent. bind looks each required view up by id in a fixed order, and either builds the binding
 * or throws naming the first id it could not find. The resulting object only holds references and
 * never changes them after construction.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLTextView;

import game.hero.ui.element.traditional.R;

public final class RvItemSearchSelectApkBinding implements ViewBinding {
    /**
     * Whatever view bind was given; from inflate this is the parent group rather than a separate
     * item root, so getRoot returns that parent.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final BLTextView btnRvItemSearchSelectApk;

    @NonNull
    public final ShapeableImageView ivRvItemSearchSelectApkIcon;

    @NonNull
    public final TextView tvRvItemSearchSelectApkLabel;

    /**
     * Private so that instances come only from bind, which has already checked that none of these
     * references is null.
     */
    private RvItemSearchSelectApkBinding(@NonNull View rootView,
            @NonNull BLTextView btnRvItemSearchSelectApk,
            @NonNull ShapeableImageView ivRvItemSearchSelectApkIcon,
            @NonNull TextView tvRvItemSearchSelectApkLabel) {
        this.rootView = rootView;
        this.btnRvItemSearchSelectApk = btnRvItemSearchSelectApk;
        this.ivRvItemSearchSelectApkIcon = ivRvItemSearchSelectApkIcon;
        this.tvRvItemSearchSelectApkLabel = tvRvItemSearchSelectApkLabel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RvItemSearchSelectApkBinding bind(@NonNull View rootView) {
        // When a view is missing, id holds the id that was not found.
        int id;
        // Labeled block: every failed lookup jumps past the return to the shared error code, which
        // reads id to report which view was missing.
        missingId: {
            id = R.id.btnRvItemSearchSelectApk;
            BLTextView btnRvItemSearchSelectApk = ViewBindings.findChildViewById(rootView, id);
            if (btnRvItemSearchSelectApk == null) {
                break missingId;
            }

            id = R.id.ivRvItemSearchSelectApkIcon;
            ShapeableImageView ivRvItemSearchSelectApkIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivRvItemSearchSelectApkIcon == null) {
                break missingId;
            }

            id = R.id.tvRvItemSearchSelectApkLabel;
            TextView tvRvItemSearchSelectApkLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvRvItemSearchSelectApkLabel == null) {
                break missingId;
            }

            return new RvItemSearchSelectApkBinding(rootView, btnRvItemSearchSelectApk,
                    ivRvItemSearchSelectApkIcon, tvRvItemSearchSelectApkLabel);
        }
        // Reached only via break, so id still holds the last id tried; for example, a missing icon
        // reports the icon's resource name even though the button was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RvItemSearchSelectApkBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The @NonNull annotation is not enforced at runtime, so a null parent is rejected here
        // before inflation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent this overload attaches the inflated views to parent, which is why
        // bind is then run on parent itself.
        inflater.inflate(R.layout.rv_item_search__select_apk, parent);
        return RvItemSearchSelectApkBinding.bind(parent);
    }
}
