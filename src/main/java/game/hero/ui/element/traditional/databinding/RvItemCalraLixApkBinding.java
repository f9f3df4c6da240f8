/*
 * Wraps one inflated layout so callers reach a cover image, an icon image and two text views
 * through typed fields instead of repeated id lookups. Instances come only from bind, which finds
 * each child by id under a given root and constructs the binding once all four are found. inflate
 * first inflates R.layout.rv_item_store_recommend_apk into a parent and then binds that parent. A
 * missing child stops binding with a NullPointerException that names its resource.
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

import game.hero.ui.element.traditional.R;

/**
 * This class is a ViewBinding implementation and is used to access views and their corresponding resources.
 */
public final class RvItemCalraLixApkBinding implements ViewBinding {

    /**
     * Root passed to bind; when the binding comes from inflate, this is the parent group itself
     * rather than a newly created view.
     */
    @NonNull
    private final View rootView;

    /**
     * Assigned once by the private constructor, and non-null because bind constructs only after
     * every lookup succeeds.
     */
    @NonNull
    public final ShapeableImageView ivRvItemCalraLixCover;

    @NonNull
    public final ShapeableImageView ivRvItemCalraLixIcon;

    @NonNull
    public final TextView tvRvItemCalraLixLabel;

    @NonNull
    public final TextView tvRvItemCalraLixTag;

    private RvItemCalraLixApkBinding(@NonNull View rootView,
                                           @NonNull ShapeableImageView ivRvItemCalraLixCover,
                                           @NonNull ShapeableImageView ivRvItemCalraLixIcon,
                                           @NonNull TextView tvRvItemCalraLixLabel,
                                           @NonNull TextView tvRvItemCalraLixTag) {
        this.rootView = rootView;
        this.ivRvItemCalraLixCover = ivRvItemCalraLixCover;
        this.ivRvItemCalraLixIcon = ivRvItemCalraLixIcon;
        this.tvRvItemCalraLixLabel = tvRvItemCalraLixLabel;
        this.tvRvItemCalraLixTag = tvRvItemCalraLixTag;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RvItemCalraLixApkBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // @NonNull is not checked at runtime, so a null parent is rejected here with the message
        // "parent" before any inflation happens.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent, this overload attaches the inflated views to parent, so bind
        // below searches parent and returns a binding rooted at it.
        inflater.inflate(R.layout.rv_item_store_recommend_apk, parent);
        return bind(parent);
    }

    @NonNull
    public static RvItemCalraLixApkBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        // A failed lookup breaks out of this labeled block and skips the return; id then holds the
        // first missing id, and later views are not searched.
        missingId: {
            id = R.id.ivRvItemCalraLixCover;
            ShapeableImageView ivRvItemCalraLixCover = ViewBindings.findChildViewById(rootView, id);
            if (ivRvItemCalraLixCover == null) {
                break missingId;
            }

            id = R.id.ivRvItemCalraLixIcon;
            ShapeableImageView ivRvItemCalraLixIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivRvItemCalraLixIcon == null) {
                break missingId;
            }

            id = R.id.tvRvItemCalraLixLabel;
            TextView tvRvItemCalraLixLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvRvItemCalraLixLabel == null) {
                break missingId;
            }

            id = R.id.tvRvItemCalraLixTag;
            TextView tvRvItemCalraLixTag = ViewBindings.findChildViewById(rootView, id);
            if (tvRvItemCalraLixTag == null) {
                break missingId;
            }

            return new RvItemCalraLixApkBinding(rootView, ivRvItemCalraLixCover, ivRvItemCalraLixIcon,
                    tvRvItemCalraLixLabel, tvRvItemCalraLixTag);
        }
        // Example: if the cover is found but the icon is not, id is R.id.ivRvItemCalraLixIcon
        // here, and the message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
