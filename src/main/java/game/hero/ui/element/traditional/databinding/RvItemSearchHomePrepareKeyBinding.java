/*
 * Binds the rv_item_search_home_prepare_key layout's two required children, a background view and
 * a FlexboxLayout. inflate attaches the layout's views to the given parent and binds the parent
 * itself as root. bind finds the two children in order and throws a NullPointerException naming
 * the resource of the first one missing, so a finished binding always holds both.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.noober.background.view.BLView;

import game.hero.ui.element.traditional.R;

public final class RvItemSearchHomePrepareKeyBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final BLView bgRvItemSearchHomePrepareKey;

    /**
     * A FlexboxLayout, which wraps its children onto a new line when the current line runs out of
     * room.
     */
    @NonNull
    public final FlexboxLayout flRvItemSearchHomePrepareKey;

    private RvItemSearchHomePrepareKeyBinding(@NonNull View rootView,
                                              @NonNull BLView bgRvItemSearchHomePrepareKey,
                                              @NonNull FlexboxLayout flRvItemSearchHomePrepareKey) {
        this.rootView = rootView;
        this.bgRvItemSearchHomePrepareKey = bgRvItemSearchHomePrepareKey;
        this.flRvItemSearchHomePrepareKey = flRvItemSearchHomePrepareKey;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RvItemSearchHomePrepareKeyBinding inflate(@NonNull LayoutInflater inflater,
                                                            @NonNull ViewGroup parent) {
        // Explicit check, since the @NonNull annotation does not stop a null at run time.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Views go straight into parent, so parent is what bind searches next.
        inflater.inflate(R.layout.rv_item_search_home_prepare_key, parent);
        return bind(parent);
    }

    @NonNull
    public static RvItemSearchHomePrepareKeyBinding bind(@NonNull View rootView) {
        // On the first missing child, id holds its resource ID for the error message.
        int id;
        missingId:
        {
            // Checked first: if the background view is absent, the FlexboxLayout is never looked
            // up and the error names the background's id.
            id = R.id.bgRvItemSearchHomePrepareKey;
            BLView bgRvItemSearchHomePrepareKey = ViewBindings.findChildViewById(rootView, id);
            if (bgRvItemSearchHomePrepareKey == null) {
                break missingId;
            }

            id = R.id.flRvItemSearchHomePrepareKey;
            FlexboxLayout flRvItemSearchHomePrepareKey = ViewBindings.findChildViewById(rootView, id);
            if (flRvItemSearchHomePrepareKey == null) {
                break missingId;
            }

            return new RvItemSearchHomePrepareKeyBinding(rootView, bgRvItemSearchHomePrepareKey,
                    flRvItemSearchHomePrepareKey);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
