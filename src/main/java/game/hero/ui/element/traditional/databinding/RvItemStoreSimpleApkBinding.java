/*
 * Binds the two Space views of the rv_item_store_simple_apk layout to typed fields. inflate adds
 * the layout into the given parent and binds that parent as root, while bind can also be called on
 * a root that is already inflated. bind checks the icon-start spacer first, then the label-end
 * spacer, and throws with the resource name of the first id it cannot find.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import game.hero.ui.element.traditional.R;

public final class RvItemStoreSimpleApkBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final Space ivRvItemStoreSimpleApkIconStart;

    @NonNull
    public final Space tvRvItemStoreSimpleApkLabelEnd;

    private RvItemStoreSimpleApkBinding(@NonNull View rootView,
            @NonNull Space ivRvItemStoreSimpleApkIconStart,
            @NonNull Space tvRvItemStoreSimpleApkLabelEnd) {
        this.rootView = rootView;
        this.ivRvItemStoreSimpleApkIconStart = ivRvItemStoreSimpleApkIconStart;
        this.tvRvItemStoreSimpleApkLabelEnd = tvRvItemStoreSimpleApkLabelEnd;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RvItemStoreSimpleApkBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches rather than returning a detached view, so the binding's root is parent, which
        // the caller owns and which may hold other views too.
        inflater.inflate(R.layout.rv_item_store_simple_apk, parent);
        return RvItemStoreSimpleApkBinding.bind(parent);
    }

    @NonNull
    public static RvItemStoreSimpleApkBinding bind(@NonNull View rootView) {
        // On a failed lookup, id still holds the missing view's id for the error message.
        int id;
        missingId: {
            id = R.id.ivRvItemStoreSimpleApkIconStart;
            // If the root is not a ViewGroup, this lookup finds nothing and bind fails on this
            // first id.
            Space ivRvItemStoreSimpleApkIconStart = ViewBindings.findChildViewById(rootView, id);
            if (ivRvItemStoreSimpleApkIconStart == null) {
                break missingId;
            }

            id = R.id.tvRvItemStoreSimpleApkLabelEnd;
            Space tvRvItemStoreSimpleApkLabelEnd = ViewBindings.findChildViewById(rootView, id);
            if (tvRvItemStoreSimpleApkLabelEnd == null) {
                break missingId;
            }

            return new RvItemStoreSimpleApkBinding(rootView,
                    ivRvItemStoreSimpleApkIconStart, tvRvItemStoreSimpleApkLabelEnd);
        }
        // For example, with the icon spacer present but the label spacer missing, id is left at
        // tvRvItemStoreSimpleApkLabelEnd and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
