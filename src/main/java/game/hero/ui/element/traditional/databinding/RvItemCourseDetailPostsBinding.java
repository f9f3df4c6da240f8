/*
 * Binds a posts item's background BLView and its info and title texts under a given root, and
 * keeps the root. bind checks the three ids in order and throws naming the first missing one.
 * inflate inflates the posts item layout into a parent and then binds against that parent.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLView;

import game.hero.ui.element.traditional.R;

public final class RvItemCourseDetailPostsBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final BLView bgRvItemCourseDetailPosts;

    @NonNull
    public final TextView tvRvItemCourseDetailPostsInfo;

    @NonNull
    public final TextView tvRvItemCourseDetailPostsTitle;

    private RvItemCourseDetailPostsBinding(@NonNull View rootView,
            @NonNull BLView bgRvItemCourseDetailPosts,
            @NonNull TextView tvRvItemCourseDetailPostsInfo,
            @NonNull TextView tvRvItemCourseDetailPostsTitle) {
        this.rootView = rootView;
        this.bgRvItemCourseDetailPosts = bgRvItemCourseDetailPosts;
        this.tvRvItemCourseDetailPostsInfo = tvRvItemCourseDetailPostsInfo;
        this.tvRvItemCourseDetailPostsTitle = tvRvItemCourseDetailPostsTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RvItemCourseDetailPostsBinding bind(@NonNull View rootView) {
        // On a missing child, id holds the resource to report.
        int id;
        // Every lookup that fails breaks here with id still pointing at that child, skipping the
        // rest of the lookups and the return.
        missingId: {
            id = R.id.bgRvItemCourseDetailPosts;
            BLView bgRvItemCourseDetailPosts = ViewBindings.findChildViewById(rootView, id);
            if (bgRvItemCourseDetailPosts == null) {
                break missingId;
            }

            id = R.id.tvRvItemCourseDetailPostsInfo;
            TextView tvRvItemCourseDetailPostsInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvRvItemCourseDetailPostsInfo == null) {
                break missingId;
            }

            id = R.id.tvRvItemCourseDetailPostsTitle;
            TextView tvRvItemCourseDetailPostsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRvItemCourseDetailPostsTitle == null) {
                break missingId;
            }

            return new RvItemCourseDetailPostsBinding(rootView, bgRvItemCourseDetailPosts,
                tvRvItemCourseDetailPostsInfo, tvRvItemCourseDetailPostsTitle);
        }
        // Example: if the background is missing, the loop of checks stops at once, id is
        // R.id.bgRvItemCourseDetailPosts, and that name is reported even if both texts are also
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RvItemCourseDetailPostsBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // An explicit runtime check, because the @NonNull annotation does not reject null on its
        // own.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.rv_item_course_detail_posts, parent);
        // Inflating with parent as root has already attached the children to parent, so binding on
        // parent finds them and makes parent the root.
        return RvItemCourseDetailPostsBinding.bind(parent);
    }
}
