/*
 * Binds the two views of the square linear-apk-count row: a ShapeableImageView and a TextView.
 * bind looks them up under the root in that order and throws on the first missing one. inflate
 * attaches the row to a parent and binds against that parent.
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

public final class RvItemSquareLinearApkCountBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * This field is typed as ShapeableImageView, so the view under this id in the layout must be
     * that class or a subclass. Otherwise the assignment from findChildViewById fails with a cast
     * error.
     */
    @NonNull
    public final ShapeableImageView bgRvItemSquareApk;

    @NonNull
    public final TextView tvRvItemSquareApkCount;

    private RvItemSquareLinearApkCountBinding(@NonNull View rootView,
            @NonNull ShapeableImageView bgRvItemSquareApk,
            @NonNull TextView tvRvItemSquareApkCount) {
        this.rootView = rootView;
        this.bgRvItemSquareApk = bgRvItemSquareApk;
        this.tvRvItemSquareApkCount = tvRvItemSquareApkCount;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RvItemSquareLinearApkCountBinding bind(@NonNull View rootView) {

        int id;
        missingId:
        {
            id = R.id.bgRvItemSquareApk;
            ShapeableImageView bgRvItemSquareApk = ViewBindings.findChildViewById(rootView, id);
            if (bgRvItemSquareApk == null) {
                break missingId;
            }

            // This view is only checked once the image view was found. If both are missing, the
            // message names bgRvItemSquareApk.
            id = R.id.tvRvItemSquareApkCount;
            TextView tvRvItemSquareApkCount = ViewBindings.findChildViewById(rootView, id);
            if (tvRvItemSquareApkCount == null) {
                break missingId;
            }

            return new RvItemSquareLinearApkCountBinding(rootView, bgRvItemSquareApk, tvRvItemSquareApkCount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RvItemSquareLinearApkCountBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Rejects a null parent explicitly, as both the inflation and the binding depend on it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // The row's views end up inside parent, and parent becomes the binding root.
        inflater.inflate(R.layout.rv_item_square_linear_apk_count, parent);
        return RvItemSquareLinearApkCountBinding.bind(parent);
    }

}
