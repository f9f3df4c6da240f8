/*
 * Binds the dot and text views of the rv_item_verify_apk_detail_rule layout; the dot is a BLView
 * from com.noober.background. inflate appends the layout into the parent and binds the parent.
 * bind checks the dot and then the text, returning a binding only when both exist and otherwise
 * throwing with the missing id's resource name.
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

public final class RvItemVerifyIxreRixRuleBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final BLView dotRvItemVerifyIxreRixRule;

    @NonNull
    public final TextView tvRvItemVerifyIxreRixRule;

    /**
     * Private; every instance passes through bind's null checks, so the public fields are never
     * null.
     */
    private RvItemVerifyIxreRixRuleBinding(@NonNull View rootView,
            @NonNull BLView dotRvItemVerifyIxreRixRule,
            @NonNull TextView tvRvItemVerifyIxreRixRule) {
        this.rootView = rootView;
        this.dotRvItemVerifyIxreRixRule = dotRvItemVerifyIxreRixRule;
        this.tvRvItemVerifyIxreRixRule = tvRvItemVerifyIxreRixRule;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RvItemVerifyIxreRixRuleBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Returns parent; that return value is dropped and parent is bound directly, which works
        // only because the views were attached to it.
        inflater.inflate(R.layout.rv_item_verify_apk_detail_rule, parent);
        return RvItemVerifyIxreRixRuleBinding.bind(parent);
    }

    @NonNull
    public static RvItemVerifyIxreRixRuleBinding bind(@NonNull View rootView) {
        // On a failed lookup, id still holds the missing view's id for the error message.
        int id;
        missingId: {
            id = R.id.dotRvItemVerifyIxreRixRule;
            BLView dotRvItemVerifyIxreRixRule = ViewBindings.findChildViewById(rootView, id);
            if (dotRvItemVerifyIxreRixRule == null) {
                break missingId;
            }

            id = R.id.tvRvItemVerifyIxreRixRule;
            TextView tvRvItemVerifyIxreRixRule = ViewBindings.findChildViewById(rootView, id);
            if (tvRvItemVerifyIxreRixRule == null) {
                break missingId;
            }

            // Both lookups succeeded; if either had failed, the break would skip this return and
            // fall through to the throw below.
            return new RvItemVerifyIxreRixRuleBinding(rootView, dotRvItemVerifyIxreRixRule,
                    tvRvItemVerifyIxreRixRule);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
