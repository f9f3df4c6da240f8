/*
 * Ties the views of the rv_item_verify_posts_detail_log layout to typed fields: a barrier, a
 * shapeable image and a text view. inflate adds that layout's views straight into the given parent
 * and then passes the parent to bind, so the parent itself becomes the root. bind looks up each
 * required view under a root and builds the binding only when all are found.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import game.hero.ui.element.traditional.R;

public final class RvItemDorlaDorDetailLogBinding implements ViewBinding {
    /**
     * The view the lookups ran against; after inflate this is the caller's parent, not a newly
     * created view.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final Barrier barrierDorlaDorDetailLog;

    @NonNull
    public final ShapeableImageView ivDorlaDorDetailLog;

    @NonNull
    public final TextView tvDorlaDorDetailLog;

    /**
     * Private, so instances come only from bind, after every view has been checked non-null.
     */
    private RvItemDorlaDorDetailLogBinding(@NonNull View rootView,
            @NonNull Barrier barrierDorlaDorDetailLog,
            @NonNull ShapeableImageView ivDorlaDorDetailLog,
            @NonNull TextView tvDorlaDorDetailLog) {
        this.rootView = rootView;
        this.barrierDorlaDorDetailLog = barrierDorlaDorDetailLog;
        this.ivDorlaDorDetailLog = ivDorlaDorDetailLog;
        this.tvDorlaDorDetailLog = tvDorlaDorDetailLog;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RvItemDorlaDorDetailLogBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the new views to parent, so each call appends another
        // copy of the layout to it.
        inflater.inflate(R.layout.rv_item_verify_posts_detail_log, parent);
        return RvItemDorlaDorDetailLogBinding.bind(parent);
    }

    @NonNull
    public static RvItemDorlaDorDetailLogBinding bind(@NonNull View rootView) {
        // On a failed lookup, id still holds the missing view's id for the error message.
        int id;
        missingId: {
            id = R.id.barrierDorlaDorDetailLog;
            // Lookups run in field order, so if the barrier is present but the image is absent, id
            // is left at ivDorlaDorDetailLog and the message names that resource rather than the
            // text view's.
            Barrier barrierDorlaDorDetailLog = ViewBindings.findChildViewById(rootView, id);
            if (barrierDorlaDorDetailLog == null) {
                break missingId;
            }

            id = R.id.ivDorlaDorDetailLog;
            ShapeableImageView ivDorlaDorDetailLog = ViewBindings.findChildViewById(rootView, id);
            if (ivDorlaDorDetailLog == null) {
                break missingId;
            }

            id = R.id.tvDorlaDorDetailLog;
            TextView tvDorlaDorDetailLog = ViewBindings.findChildViewById(rootView, id);
            if (tvDorlaDorDetailLog == null) {
                break missingId;
            }

            return new RvItemDorlaDorDetailLogBinding(rootView,
                    barrierDorlaDorDetailLog, ivDorlaDorDetailLog, tvDorlaDorDetailLog);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
