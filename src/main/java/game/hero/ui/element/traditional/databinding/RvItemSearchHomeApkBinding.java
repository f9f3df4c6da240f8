/*
 * Binds the views of the rv_item_search_home_apk layout into typed fields so callers can reach
 * them without their own lookups. inflate adds the layout's views straight into the given parent
 * and then calls bind on that parent, so the parent itself becomes the root of the binding. bind
 * looks up eight required children in a fixed order and builds the binding only when every one is
 * found. The first lookup that returns null stops the search and ends in a NullPointerException
 * naming that view's resource. Fields are final, and getRoot returns the view the lookups ran
 * against.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import game.hero.ui.element.traditional.R;

public final class RvItemSearchHomeApkBinding implements ViewBinding {
    /**
     * The view the children were found under: the parent passed to inflate, or whatever view was
     * passed to bind.
     */
    @NonNull
    private final View rootView;

    /**
     * A ConstraintLayout Group; a visibility change on it applies to every view it references, so
     * several views of this item can be shown or hidden together.
     */
    @NonNull
    public final Group groupRvItemSearchHomeApkArea;

    @NonNull
    public final ImageView ivRvItemSearchHomeApkArea;

    @NonNull
    public final ImageView ivRvItemSearchHomeApkHot;

    @NonNull
    public final ShapeableImageView ivRvItemSearchHomeApkIcon;

    @NonNull
    public final TextView tvRvItemSearchHomeApkArea;

    @NonNull
    public final TextView tvRvItemSearchHomeApkLabel;

    @NonNull
    public final TextView tvRvItemSearchHomeApkPlayer;

    @NonNull
    public final TextView tvRvItemSearchHomeApkPlayerTip;

    /**
     * Private, so every instance comes from bind, which has already checked that each argument is
     * non-null.
     */
    private RvItemSearchHomeApkBinding(@NonNull View rootView,
                                       @NonNull Group groupRvItemSearchHomeApkArea,
                                       @NonNull ImageView ivRvItemSearchHomeApkArea,
                                       @NonNull ImageView ivRvItemSearchHomeApkHot,
                                       @NonNull ShapeableImageView ivRvItemSearchHomeApkIcon,
                                       @NonNull TextView tvRvItemSearchHomeApkArea,
                                       @NonNull TextView tvRvItemSearchHomeApkLabel,
                                       @NonNull TextView tvRvItemSearchHomeApkPlayer,
                                       @NonNull TextView tvRvItemSearchHomeApkPlayerTip) {
        this.rootView = rootView;
        this.groupRvItemSearchHomeApkArea = groupRvItemSearchHomeApkArea;
        this.ivRvItemSearchHomeApkArea = ivRvItemSearchHomeApkArea;
        this.ivRvItemSearchHomeApkHot = ivRvItemSearchHomeApkHot;
        this.ivRvItemSearchHomeApkIcon = ivRvItemSearchHomeApkIcon;
        this.tvRvItemSearchHomeApkArea = tvRvItemSearchHomeApkArea;
        this.tvRvItemSearchHomeApkLabel = tvRvItemSearchHomeApkLabel;
        this.tvRvItemSearchHomeApkPlayer = tvRvItemSearchHomeApkPlayer;
        this.tvRvItemSearchHomeApkPlayerTip = tvRvItemSearchHomeApkPlayerTip;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RvItemSearchHomeApkBinding inflate(@NonNull LayoutInflater inflater,
                                                     @NonNull ViewGroup parent) {
        // @NonNull is only an annotation and is not checked at run time, so a null parent is
        // rejected here with a message naming the argument, before the inflater is reached.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
        // parent; the returned view is ignored because the binding is built from parent.
        inflater.inflate(R.layout.rv_item_search_home_apk, parent);
        // bind searches parent, so the children found may come from this layout or from views
        // already under parent; if one is absent, this call throws.
        return bind(parent);
    }

    @NonNull
    public static RvItemSearchHomeApkBinding bind(@NonNull View rootView) {
        // On the first missing child, id holds its resource ID for the error message.
        int id;
        // Each break to this label skips the return below and falls through to the throw, with id
        // still set to the view that was not found.
        missingId:
        {
            // Lookups run in this order, so if several views are missing only the first is
            // reported; e.g. with both the group and the label absent, the message names the
            // group.
            id = R.id.groupRvItemSearchHomeApkArea;
            Group groupRvItemSearchHomeApkArea = ViewBindings.findChildViewById(rootView, id);
            if (groupRvItemSearchHomeApkArea == null) {
                break missingId;
            }

            id = R.id.ivRvItemSearchHomeApkArea;
            ImageView ivRvItemSearchHomeApkArea = ViewBindings.findChildViewById(rootView, id);
            if (ivRvItemSearchHomeApkArea == null) {
                break missingId;
            }

            id = R.id.ivRvItemSearchHomeApkHot;
            ImageView ivRvItemSearchHomeApkHot = ViewBindings.findChildViewById(rootView, id);
            if (ivRvItemSearchHomeApkHot == null) {
                break missingId;
            }

            id = R.id.ivRvItemSearchHomeApkIcon;
            ShapeableImageView ivRvItemSearchHomeApkIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivRvItemSearchHomeApkIcon == null) {
                break missingId;
            }

            id = R.id.tvRvItemSearchHomeApkArea;
            TextView tvRvItemSearchHomeApkArea = ViewBindings.findChildViewById(rootView, id);
            if (tvRvItemSearchHomeApkArea == null) {
                break missingId;
            }

            id = R.id.tvRvItemSearchHomeApkLabel;
            TextView tvRvItemSearchHomeApkLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvRvItemSearchHomeApkLabel == null) {
                break missingId;
            }

            id = R.id.tvRvItemSearchHomeApkPlayer;
            TextView tvRvItemSearchHomeApkPlayer = ViewBindings.findChildViewById(rootView, id);
            if (tvRvItemSearchHomeApkPlayer == null) {
                break missingId;
            }

            id = R.id.tvRvItemSearchHomeApkPlayerTip;
            TextView tvRvItemSearchHomeApkPlayerTip = ViewBindings.findChildViewById(rootView, id);
            if (tvRvItemSearchHomeApkPlayerTip == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded, so no field of the new binding is
            // null.
            return new RvItemSearchHomeApkBinding(rootView, groupRvItemSearchHomeApkArea,
                    ivRvItemSearchHomeApkArea, ivRvItemSearchHomeApkHot,
                    ivRvItemSearchHomeApkIcon, tvRvItemSearchHomeApkArea, tvRvItemSearchHomeApkLabel,
                    tvRvItemSearchHomeApkPlayer, tvRvItemSearchHomeApkPlayerTip);
        }
        // getResourceName turns the numeric id into its full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
