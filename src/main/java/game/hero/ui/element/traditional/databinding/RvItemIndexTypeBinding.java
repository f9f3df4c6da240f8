/*
 * Wraps the rv_item_index_type layout, which holds a BLTextView, an ImageView and a TextView.
 * inflate adds the layout's views directly to the caller's parent and binds from that parent. bind
 * then resolves the three ids in a fixed order: it returns a binding that holds all three views,
 * or it throws for the first one that is absent.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;

import game.hero.ui.element.traditional.R;

public final class RvItemIndexTypeBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final BLTextView bgRvItemIndexType;

    @NonNull
    public final ImageView ivRvItemIndexType;

    @NonNull
    public final TextView tvRvItemIndexType;

    private RvItemIndexTypeBinding(@NonNull View rootView, @NonNull BLTextView bgRvItemIndexType,
            @NonNull ImageView ivRvItemIndexType, @NonNull TextView tvRvItemIndexType) {
        this.rootView = rootView;
        this.bgRvItemIndexType = bgRvItemIndexType;
        this.ivRvItemIndexType = ivRvItemIndexType;
        this.tvRvItemIndexType = tvRvItemIndexType;
    }

    @Override
    @NonNull
    public View getRoot() {
        // After inflate this is the caller's parent, so the layout itself adds no extra root view.
        return rootView;
    }

    @NonNull
    public static RvItemIndexTypeBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // This guards a null parent explicitly, because the annotation alone does not stop a null
        // at runtime.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Passing parent without a third argument attaches the inflated views to it, and bind
        // relies on that to find them.
        inflater.inflate(R.layout.rv_item_index_type, parent);
        return bind(parent);
    }

    @NonNull
    public static RvItemIndexTypeBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        missingId: {
            // Each assignment to id comes before its lookup, so the code after the block reports
            // the id that failed.
            id = R.id.bgRvItemIndexType;
            BLTextView bgRvItemIndexType = ViewBindings.findChildViewById(rootView, id);
            if (bgRvItemIndexType == null) {
                break missingId;
            }

            id = R.id.ivRvItemIndexType;
            // findChildViewById is generic, so its result is cast to ImageView here; a view of
            // another type under this id throws ClassCastException rather than being reported as
            // missing.
            ImageView ivRvItemIndexType = ViewBindings.findChildViewById(rootView, id);
            if (ivRvItemIndexType == null) {
                break missingId;
            }

            id = R.id.tvRvItemIndexType;
            TextView tvRvItemIndexType = ViewBindings.findChildViewById(rootView, id);
            if (tvRvItemIndexType == null) {
                break missingId;
            }

            return new RvItemIndexTypeBinding(rootView, bgRvItemIndexType, ivRvItemIndexType, tvRvItemIndexType);
        }
        // This is reached only through a break, so id is always the id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
