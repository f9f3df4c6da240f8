/*
 * Binds a Lottie animation view and a tip text view from one layout. bind finds both by id under a
 * root and constructs the binding only when both are present. inflate adds
 * R.layout.rv_item_status_loading to a parent and binds that parent. The first missing view is
 * named in a thrown NullPointerException.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import game.hero.ui.element.traditional.R;

/**
 * This class is a ViewBinding implementation and is used to access views and their corresponding resources.
 */
public final class RvItemStatusLoadingBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    /**
     * LottieAnimationView plays Lottie animations; this binding only holds the reference and
     * neither starts nor stops it.
     */
    @NonNull
    public final LottieAnimationView lavRvItemStatusLoading;

    @NonNull
    public final TextView tvRvItemStatusLoadingTip;

    private RvItemStatusLoadingBinding(@NonNull View rootView,
                                       @NonNull LottieAnimationView lavRvItemStatusLoading,
                                       @NonNull TextView tvRvItemStatusLoadingTip) {
        this.rootView = rootView;
        this.lavRvItemStatusLoading = lavRvItemStatusLoading;
        this.tvRvItemStatusLoadingTip = tvRvItemStatusLoadingTip;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RvItemStatusLoadingBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Rejects a null parent at runtime, because the @NonNull annotation does not.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Inflated children are attached to parent, so the binding's root is parent and not a
        // separate view.
        inflater.inflate(R.layout.rv_item_status_loading, parent);
        return bind(parent);
    }

    @NonNull
    public static RvItemStatusLoadingBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        // Animation view is looked up first; a null from either lookup breaks out with id naming
        // that view, and the return is skipped.
        missingId: {
            id = R.id.lavRvItemStatusLoading;
            LottieAnimationView lavRvItemStatusLoading = ViewBindings.findChildViewById(rootView, id);
            if (lavRvItemStatusLoading == null) {
                break missingId;
            }

            id = R.id.tvRvItemStatusLoadingTip;
            TextView tvRvItemStatusLoadingTip = ViewBindings.findChildViewById(rootView, id);
            if (tvRvItemStatusLoadingTip == null) {
                break missingId;
            }

            return new RvItemStatusLoadingBinding(rootView, lavRvItemStatusLoading, tvRvItemStatusLoadingTip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
