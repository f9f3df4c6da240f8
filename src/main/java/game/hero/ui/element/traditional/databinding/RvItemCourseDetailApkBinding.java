/*
 * Gathers the views of an app package item: a background BLView, a ConstraintLayout Flow helper,
 * an icon and three texts for label, size and version. The tree's root is kept with them. bind
 * resolves each id under a given root in a fixed order and throws on the first one absent. inflate
 * adds the item layout to a parent and then runs bind on that parent.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLView;

import game.hero.ui.element.traditional.R;

public final class RvItemCourseDetailApkBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final BLView bgRvItemCourseDetailApk;

    /**
     * Flow is a ConstraintLayout helper rather than a content view, yet bind requires it just like
     * the others, so a layout without it cannot be bound.
     */
    @NonNull
    public final Flow flowRvItemCourseDetailApkInfo;

    @NonNull
    public final ShapeableImageView ivRvItemCourseDetailApk;

    @NonNull
    public final TextView tvRvItemCourseDetailApkLabel;

    @NonNull
    public final TextView tvRvItemCourseDetailApkSize;

    @NonNull
    public final TextView tvRvItemCourseDetailApkVersion;

    private RvItemCourseDetailApkBinding(@NonNull View rootView,
            @NonNull BLView bgRvItemCourseDetailApk, @NonNull Flow flowRvItemCourseDetailApkInfo,
            @NonNull ShapeableImageView ivRvItemCourseDetailApk,
            @NonNull TextView tvRvItemCourseDetailApkLabel,
            @NonNull TextView tvRvItemCourseDetailApkSize,
            @NonNull TextView tvRvItemCourseDetailApkVersion) {
        this.rootView = rootView;
        this.bgRvItemCourseDetailApk = bgRvItemCourseDetailApk;
        this.flowRvItemCourseDetailApkInfo = flowRvItemCourseDetailApkInfo;
        this.ivRvItemCourseDetailApk = ivRvItemCourseDetailApk;
        this.tvRvItemCourseDetailApkLabel = tvRvItemCourseDetailApkLabel;
        this.tvRvItemCourseDetailApkSize = tvRvItemCourseDetailApkSize;
        this.tvRvItemCourseDetailApkVersion = tvRvItemCourseDetailApkVersion;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RvItemCourseDetailApkBinding bind(@NonNull View rootView) {
        // On a missing child, id holds the resource to report.
        int id;
        // The six lookups share the single id variable, so after a break it names exactly the
        // child that failed, and later children are never searched.
        missingId: {
            id = R.id.bgRvItemCourseDetailApk;
            BLView bgRvItemCourseDetailApk = ViewBindings.findChildViewById(rootView, id);
            if (bgRvItemCourseDetailApk == null) {
                break missingId;
            }

            id = R.id.flowRvItemCourseDetailApkInfo;
            // If the view under this id is some other type than Flow, the generic return fails the
            // cast at this assignment instead of yielding null.
            Flow flowRvItemCourseDetailApkInfo = ViewBindings.findChildViewById(rootView, id);
            if (flowRvItemCourseDetailApkInfo == null) {
                break missingId;
            }

            id = R.id.ivRvItemCourseDetailApk;
            ShapeableImageView ivRvItemCourseDetailApk = ViewBindings.findChildViewById(rootView, id);
            if (ivRvItemCourseDetailApk == null) {
                break missingId;
            }

            id = R.id.tvRvItemCourseDetailApkLabel;
            TextView tvRvItemCourseDetailApkLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvRvItemCourseDetailApkLabel == null) {
                break missingId;
            }

            id = R.id.tvRvItemCourseDetailApkSize;
            TextView tvRvItemCourseDetailApkSize = ViewBindings.findChildViewById(rootView, id);
            if (tvRvItemCourseDetailApkSize == null) {
                break missingId;
            }

            id = R.id.tvRvItemCourseDetailApkVersion;
            TextView tvRvItemCourseDetailApkVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvRvItemCourseDetailApkVersion == null) {
                break missingId;
            }

            // Reached only once all six lookups are non-null; this is the one place instances are
            // created.
            return new RvItemCourseDetailApkBinding(rootView, bgRvItemCourseDetailApk,
                flowRvItemCourseDetailApkInfo, ivRvItemCourseDetailApk,
                tvRvItemCourseDetailApkLabel, tvRvItemCourseDetailApkSize,
                tvRvItemCourseDetailApkVersion);
        }
        // E.g., a root lacking only the version text leaves id at
        // R.id.tvRvItemCourseDetailApkVersion, and the message reports that full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RvItemCourseDetailApkBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The annotation alone does not stop a null caller, so this makes the failure explicit and
        // names the argument.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Inflating with parent as root attaches the children to parent, which is why bind below
        // uses parent and the resulting getRoot returns parent.
        inflater.inflate(R.layout.rv_item_course_detail_apk, parent);
        return RvItemCourseDetailApkBinding.bind(parent);
    }
}
