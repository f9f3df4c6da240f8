/*
 * Binds an error image and a tip text view from one layout. bind finds both by id under a root,
 * image first, and returns a binding only if both exist. inflate adds
 * R.layout.rv_item_status_error to a parent and binds the parent. A missing view raises a
 * NullPointerException with its resource name.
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

import game.hero.ui.element.traditional.R;

/**
 * This class is a ViewBinding implementation and is used to access views and their corresponding resources.
 */
public final class RvItemStatusErrorBinding implements ViewBinding {

    /**
     * The view bind searched; with inflate, it is the parent holding the inflated error views.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView ivRvItemStatusError;

    @NonNull
    public final TextView tvRvItemStatusErrorTip;

    private RvItemStatusErrorBinding(@NonNull View rootView, @NonNull ImageView ivRvItemStatusError,
                                     @NonNull TextView tvRvItemStatusErrorTip) {
        this.rootView = rootView;
        this.ivRvItemStatusError = ivRvItemStatusError;
        this.tvRvItemStatusErrorTip = tvRvItemStatusErrorTip;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RvItemStatusErrorBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Null parent is rejected explicitly, since @NonNull has no runtime effect.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches the inflated views to parent, so bind(parent) finds them there.
        inflater.inflate(R.layout.rv_item_status_error, parent);
        return bind(parent);
    }

    @NonNull
    public static RvItemStatusErrorBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        // If the image is missing, id stays R.id.ivRvItemStatusError and the tip is never
        // searched; if only the tip is missing, id is R.id.tvRvItemStatusErrorTip.
        missingId: {
            id = R.id.ivRvItemStatusError;
            ImageView ivRvItemStatusError = ViewBindings.findChildViewById(rootView, id);
            if (ivRvItemStatusError == null) {
                break missingId;
            }

            id = R.id.tvRvItemStatusErrorTip;
            TextView tvRvItemStatusErrorTip = ViewBindings.findChildViewById(rootView, id);
            if (tvRvItemStatusErrorTip == null) {
                break missingId;
            }

            return new RvItemStatusErrorBinding(rootView, ivRvItemStatusError, tvRvItemStatusErrorTip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
