/*
 * Pairs an image view with its text view, found under a given root, and keeps that root. bind
 * resolves the image first and then the text, throwing on the first one that is missing. inflate
 * inflates the image item layout into a parent and binds against that parent.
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

public final class RvItemCourseDetailImageBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ShapeableImageView ivRvItemCourseDetailImage;

    @NonNull
    public final TextView tvRvItemCourseDetailImage;

    private RvItemCourseDetailImageBinding(@NonNull View rootView,
            @NonNull ShapeableImageView ivRvItemCourseDetailImage,
            @NonNull TextView tvRvItemCourseDetailImage) {
        this.rootView = rootView;
        this.ivRvItemCourseDetailImage = ivRvItemCourseDetailImage;
        this.tvRvItemCourseDetailImage = tvRvItemCourseDetailImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RvItemCourseDetailImageBinding bind(@NonNull View rootView) {
        // On a missing child, id holds the resource to report.
        int id;
        // The image is looked up before the text, so when both are absent the error names the
        // image id.
        missingId: {
            id = R.id.ivRvItemCourseDetailImage;
            ShapeableImageView ivRvItemCourseDetailImage = ViewBindings.findChildViewById(rootView, id);
            if (ivRvItemCourseDetailImage == null) {
                break missingId;
            }

            id = R.id.tvRvItemCourseDetailImage;
            TextView tvRvItemCourseDetailImage = ViewBindings.findChildViewById(rootView, id);
            if (tvRvItemCourseDetailImage == null) {
                break missingId;
            }

            return new RvItemCourseDetailImageBinding(rootView, ivRvItemCourseDetailImage,
                tvRvItemCourseDetailImage);
        }
        // If only the text is missing, id is R.id.tvRvItemCourseDetailImage at this point, and its
        // full resource name completes the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RvItemCourseDetailImageBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The views are attached to parent, so bind finds them there and the binding's root is
        // parent.
        inflater.inflate(R.layout.rv_item_course_detail_image, parent);
        return RvItemCourseDetailImageBinding.bind(parent);
    }
}
