/*
 * Wraps a group item: a background BLView, an image and two texts for count and title, plus the
 * root they sit under. bind searches the root for the four ids in order and throws on the first
 * missing one, so an instance exists only when all four are present. inflate inflates the group
 * item layout into a parent and binds to that parent.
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
import com.noober.background.view.BLView;

import game.hero.ui.element.traditional.R;

/**
 * Only bind, after all four lookups succeed, calls the private constructor, so none of the public
 * fields is ever null.
 */
public final class RvItemCourseDetailGroupBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final BLView bgRvItemCourseDetailGroup;

    @NonNull
    public final ShapeableImageView ivRvItemCourseDetailGroup;

    @NonNull
    public final TextView tvRvItemCourseDetailGroupCount;

    @NonNull
    public final TextView tvRvItemCourseDetailGroupTitle;

    private RvItemCourseDetailGroupBinding(@NonNull View rootView,
            @NonNull BLView bgRvItemCourseDetailGroup,
            @NonNull ShapeableImageView ivRvItemCourseDetailGroup,
            @NonNull TextView tvRvItemCourseDetailGroupCount,
            @NonNull TextView tvRvItemCourseDetailGroupTitle) {
        this.rootView = rootView;
        this.bgRvItemCourseDetailGroup = bgRvItemCourseDetailGroup;
        this.ivRvItemCourseDetailGroup = ivRvItemCourseDetailGroup;
        this.tvRvItemCourseDetailGroupCount = tvRvItemCourseDetailGroupCount;
        this.tvRvItemCourseDetailGroupTitle = tvRvItemCourseDetailGroupTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RvItemCourseDetailGroupBinding bind(@NonNull View rootView) {
        // On a missing child, id holds the resource to report.
        int id;
        // Order matters only for the error: the first absent id in this sequence is the one
        // reported.
        missingId: {
            id = R.id.bgRvItemCourseDetailGroup;
            BLView bgRvItemCourseDetailGroup = ViewBindings.findChildViewById(rootView, id);
            if (bgRvItemCourseDetailGroup == null) {
                break missingId;
            }

            id = R.id.ivRvItemCourseDetailGroup;
            // A view with this id that is not a ShapeableImageView causes a ClassCastException at
            // this assignment, not a missing-view error.
            ShapeableImageView ivRvItemCourseDetailGroup = ViewBindings.findChildViewById(rootView, id);
            if (ivRvItemCourseDetailGroup == null) {
                break missingId;
            }

            id = R.id.tvRvItemCourseDetailGroupCount;
            TextView tvRvItemCourseDetailGroupCount = ViewBindings.findChildViewById(rootView, id);
            if (tvRvItemCourseDetailGroupCount == null) {
                break missingId;
            }

            id = R.id.tvRvItemCourseDetailGroupTitle;
            TextView tvRvItemCourseDetailGroupTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRvItemCourseDetailGroupTitle == null) {
                break missingId;
            }

            return new RvItemCourseDetailGroupBinding(rootView, bgRvItemCourseDetailGroup,
                ivRvItemCourseDetailGroup, tvRvItemCourseDetailGroupCount,
                tvRvItemCourseDetailGroupTitle);
        }
        // Example: if the background and image are found but the count text is not, id is
        // R.id.tvRvItemCourseDetailGroupCount, and its resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RvItemCourseDetailGroupBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Guards against a null parent reaching the inflater, since @NonNull is only a
        // compile-time hint.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The root argument makes the inflater attach the views to parent, so parent is both where
        // bind looks and what getRoot returns.
        inflater.inflate(R.layout.rv_item_course_detail_group, parent);
        return RvItemCourseDetailGroupBinding.bind(parent);
    }
}
