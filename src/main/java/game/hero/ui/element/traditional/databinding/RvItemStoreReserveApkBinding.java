/*
 * Binds the rv_item_store_reserve_apk layout: a BLTextView button plus two Space views, which draw
 * nothing and only take up layout room. inflate attaches the layout to the parent and binds the
 * parent itself. bind checks all three ids in turn and either returns a fully filled binding or
 * throws with the first missing id's resource name. The two Space fields use the same ids as
 * RvItemStoreSimpleApkBinding.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;

import game.hero.ui.element.traditional.R;

public final class RvItemStoreReserveApkBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final BLTextView btnRvItemStoreReserveApk;

    /**
     * A Space draws nothing; this field gives access only to its layout params and position.
     */
    @NonNull
    public final Space ivRvItemStoreSimpleApkIconStart;

    @NonNull
    public final Space tvRvItemStoreSimpleApkLabelEnd;

    private RvItemStoreReserveApkBinding(@NonNull View rootView,
            @NonNull BLTextView btnRvItemStoreReserveApk,
            @NonNull Space ivRvItemStoreSimpleApkIconStart,
            @NonNull Space tvRvItemStoreSimpleApkLabelEnd) {
        this.rootView = rootView;
        this.btnRvItemStoreReserveApk = btnRvItemStoreReserveApk;
        this.ivRvItemStoreSimpleApkIconStart = ivRvItemStoreSimpleApkIconStart;
        this.tvRvItemStoreSimpleApkLabelEnd = tvRvItemStoreSimpleApkLabelEnd;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RvItemStoreReserveApkBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Checked even though annotated, since the annotation is not enforced at runtime.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.rv_item_store_reserve_apk, parent);
        return RvItemStoreReserveApkBinding.bind(parent);
    }

    @NonNull
    public static RvItemStoreReserveApkBinding bind(@NonNull View rootView) {
        // On a failed lookup, id still holds the missing view's id for the error message.
        int id;
        // Any break leaves the block with id set to the failed lookup; full success returns from
        // inside, so the code after the block runs only on failure.
        missingId: {
            id = R.id.btnRvItemStoreReserveApk;
            BLTextView btnRvItemStoreReserveApk = ViewBindings.findChildViewById(rootView, id);
            if (btnRvItemStoreReserveApk == null) {
                break missingId;
            }

            id = R.id.ivRvItemStoreSimpleApkIconStart;
            Space ivRvItemStoreSimpleApkIconStart = ViewBindings.findChildViewById(rootView, id);
            if (ivRvItemStoreSimpleApkIconStart == null) {
                break missingId;
            }

            id = R.id.tvRvItemStoreSimpleApkLabelEnd;
            Space tvRvItemStoreSimpleApkLabelEnd = ViewBindings.findChildViewById(rootView, id);
            if (tvRvItemStoreSimpleApkLabelEnd == null) {
                break missingId;
            }

            // Reached only when all three lookups returned non-null, matching the @NonNull fields.
            return new RvItemStoreReserveApkBinding(rootView, btnRvItemStoreReserveApk,
                    ivRvItemStoreSimpleApkIconStart, tvRvItemStoreSimpleApkLabelEnd);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
