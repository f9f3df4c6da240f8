/*
 * Holds the one content text view found under a given root, together with that root. bind throws
 * if the text is absent. inflate inflates the content item layout into a parent and binds to that
 * parent, which then serves as the root.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import game.hero.ui.element.traditional.R;

public final class RvItemCourseDetailContentBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView tvRvItemCourseDetailContent;

    private RvItemCourseDetailContentBinding(@NonNull View rootView,
            @NonNull TextView tvRvItemCourseDetailContent) {
        this.rootView = rootView;
        this.tvRvItemCourseDetailContent = tvRvItemCourseDetailContent;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RvItemCourseDetailContentBinding bind(@NonNull View rootView) {
        // On a missing child, id holds the resource to report.
        int id;
        // With a single child the block has one exit: either the text is found and returned, or
        // control falls through to the throw with id already set.
        missingId: {
            id = R.id.tvRvItemCourseDetailContent;
            TextView tvRvItemCourseDetailContent = ViewBindings.findChildViewById(rootView, id);
            if (tvRvItemCourseDetailContent == null) {
                break missingId;
            }

            return new RvItemCourseDetailContentBinding(rootView, tvRvItemCourseDetailContent);
        }
        // getResourceName turns the numeric id into its package:id/name form so the message
        // identifies the missing view by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RvItemCourseDetailContentBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The parent receives the inflated children and is the view searched by bind.
        inflater.inflate(R.layout.rv_item_course_detail_content, parent);
        return RvItemCourseDetailContentBinding.bind(parent);
    }
}
