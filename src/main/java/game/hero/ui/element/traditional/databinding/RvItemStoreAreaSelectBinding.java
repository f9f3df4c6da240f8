/*
 * Gives typed access to an icon, a selection-mark image and a text view in one layout. bind finds
 * the three by id under a root, in that order, and builds the binding only if all are found.
 * inflate adds R.layout.rv_item_store_area_select to a parent and binds the parent. A missing view
 * ends bind with a NullPointerException carrying its resource name.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import game.hero.ui.element.traditional.R;

/**
 * This class is a ViewBinding implementation and is used to access views and their corresponding resources.
 */
public final class RvItemStoreAreaSelectBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    /**
     * Declared as a Material ShapeableImageView, unlike ivRvItemStoreAreaSelected, which is a
     * plain ImageView; bind asks for each with that type.
     */
    @NonNull
    public final ShapeableImageView ivRvItemStoreAreaSelectIcon;

    @NonNull
    public final ImageView ivRvItemStoreAreaSelected;

    @NonNull
    public final TextView tvRvItemStoreAreaSelect;

    private RvItemStoreAreaSelectBinding(@NonNull View rootView,
                                         @NonNull ShapeableImageView ivRvItemStoreAreaSelectIcon,
                                         @NonNull ImageView ivRvItemStoreAreaSelected,
                                         @NonNull TextView tvRvItemStoreAreaSelect) {
        this.rootView = rootView;
        this.ivRvItemStoreAreaSelectIcon = ivRvItemStoreAreaSelectIcon;
        this.ivRvItemStoreAreaSelected = ivRvItemStoreAreaSelected;
        this.tvRvItemStoreAreaSelect = tvRvItemStoreAreaSelect;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RvItemStoreAreaSelectBinding inflate(@NonNull LayoutInflater inflater,
                                                       @NonNull ViewGroup parent) {
        // Explicit guard, since a null parent would otherwise get past the compile-time-only
        // @NonNull annotation.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Adds the inflated views to parent, which then serves as the root searched by bind.
        inflater.inflate(R.layout.rv_item_store_area_select, parent);
        return bind(parent);
    }

    @NonNull
    public static RvItemStoreAreaSelectBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        // Example: with the icon and the selected image found but the text view missing, id is
        // R.id.tvRvItemStoreAreaSelect when the break runs, and that id's name appears in the
        // exception.
        missingId: {
            id = R.id.ivRvItemStoreAreaSelectIcon;
            ShapeableImageView ivRvItemStoreAreaSelectIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivRvItemStoreAreaSelectIcon == null) {
                break missingId;
            }

            id = R.id.ivRvItemStoreAreaSelected;
            ImageView ivRvItemStoreAreaSelected = ViewBindings.findChildViewById(rootView, id);
            if (ivRvItemStoreAreaSelected == null) {
                break missingId;
            }

            id = R.id.tvRvItemStoreAreaSelect;
            TextView tvRvItemStoreAreaSelect = ViewBindings.findChildViewById(rootView, id);
            if (tvRvItemStoreAreaSelect == null) {
                break missingId;
            }

            return new RvItemStoreAreaSelectBinding(rootView, ivRvItemStoreAreaSelectIcon, ivRvItemStoreAreaSelected,
                    tvRvItemStoreAreaSelect);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
