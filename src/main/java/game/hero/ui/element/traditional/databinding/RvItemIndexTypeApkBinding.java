/*
 * Holds typed references to the three child views of the rv_item_index_type_apk layout: a
 * BLTextView, a ShapeableImageView and a TextView. inflate attaches that layout's views straight
 * into the given parent and then passes the parent to bind, so the parent becomes the binding's
 * root. bind looks up each child by id and either builds the binding or throws an exception naming
 * the first id it could not find.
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

public final class RvItemIndexTypeApkBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final BLTextView bgRvItemIndexTypeApk;

    @NonNull
    public final ShapeableImageView ivRvItemIndexTypeApk;

    @NonNull
    public final TextView tvRvItemIndexTypeApk;

    private RvItemIndexTypeApkBinding(@NonNull View rootView,
            @NonNull BLTextView bgRvItemIndexTypeApk,
            @NonNull ShapeableImageView ivRvItemIndexTypeApk, @NonNull TextView tvRvItemIndexTypeApk) {
        this.rootView = rootView;
        this.bgRvItemIndexTypeApk = bgRvItemIndexTypeApk;
        this.ivRvItemIndexTypeApk = ivRvItemIndexTypeApk;
        this.tvRvItemIndexTypeApk = tvRvItemIndexTypeApk;
    }

    @Override
    @NonNull
    public View getRoot() {
        // When the binding came from inflate, this is the parent passed there, not a separate item
        // view, because the layout's views were added into that parent.
        return rootView;
    }

    @NonNull
    public static RvItemIndexTypeApkBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // @NonNull is not enforced at runtime, so a null parent is rejected here before inflate is
        // asked to attach views to it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the new views to parent, so its return value is
        // ignored and bind searches from parent instead.
        inflater.inflate(R.layout.rv_item_index_type_apk, parent);
        return bind(parent);
    }

    @NonNull
    public static RvItemIndexTypeApkBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        missingId: {
            // id is set before each lookup, so after a break it still holds the id whose view was
            // missing.
            id = R.id.bgRvItemIndexTypeApk;
            BLTextView bgRvItemIndexTypeApk = ViewBindings.findChildViewById(rootView, id);
            if (bgRvItemIndexTypeApk == null) {
                break missingId;
            }

            id = R.id.ivRvItemIndexTypeApk;
            ShapeableImageView ivRvItemIndexTypeApk = ViewBindings.findChildViewById(rootView, id);
            if (ivRvItemIndexTypeApk == null) {
                break missingId;
            }

            id = R.id.tvRvItemIndexTypeApk;
            TextView tvRvItemIndexTypeApk = ViewBindings.findChildViewById(rootView, id);
            if (tvRvItemIndexTypeApk == null) {
                break missingId;
            }

            return new RvItemIndexTypeApkBinding(rootView, bgRvItemIndexTypeApk, ivRvItemIndexTypeApk, tvRvItemIndexTypeApk);
        }
        // getResourceName turns the numeric id into its full resource name for the message, and
        // throws Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
