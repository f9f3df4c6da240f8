/*
 * Binds the icon, spacer, media text and BLTextView of the rv_item_apk_related_media layout into
 * typed fields. inflate adds that layout's views into the given parent and binds the parent, so
 * getRoot returns the parent. bind finds the four views in a fixed order. On the first one that is
 * absent it throws with that id's resource name, and the later views are not searched.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLTextView;

import game.hero.ui.element.traditional.R;

public final class RvItemQuadeRixMediaBinding implements ViewBinding {
    /**
     * The view all four lookups ran under; after inflate it is the caller's parent.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ShapeableImageView ivRvItemQuadeRixIcon;

    /**
     * A Space takes part in layout but draws nothing; it is bound like the other views so callers
     * can change it, for example its visibility.
     */
    @NonNull
    public final Space spaceRvItemQuadeRix;

    @NonNull
    public final TextView tvRvItemQuadeRixMedia;

    @NonNull
    public final BLTextView tvRvItemQuadeRixMediaUrl;

    /**
     * Private; bind passes only views it has already checked for null.
     */
    private RvItemQuadeRixMediaBinding(@NonNull View rootView,
                                         @NonNull ShapeableImageView ivRvItemQuadeRixIcon,
                                         @NonNull Space spaceRvItemQuadeRix,
                                         @NonNull TextView tvRvItemQuadeRixMedia,
                                         @NonNull BLTextView tvRvItemQuadeRixMediaUrl) {
        this.rootView = rootView;
        this.ivRvItemQuadeRixIcon = ivRvItemQuadeRixIcon;
        this.spaceRvItemQuadeRix = spaceRvItemQuadeRix;
        this.tvRvItemQuadeRixMedia = tvRvItemQuadeRixMedia;
        this.tvRvItemQuadeRixMediaUrl = tvRvItemQuadeRixMediaUrl;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RvItemQuadeRixMediaBinding inflate(@NonNull LayoutInflater inflater,
                                                       @NonNull ViewGroup parent) {
        // Rejects a null parent with the message "parent", since the non-null annotation has no
        // runtime effect.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The layout inflated here is rv_item_apk_related_media, and its views are attached
        // directly to parent.
        inflater.inflate(R.layout.rv_item_apk_related_media, parent);
        return bind(parent);
    }

    @NonNull
    public static RvItemQuadeRixMediaBinding bind(@NonNull View rootView) {
        // id is updated before every search so the failure message reports the view actually
        // missing.
        int id = R.id.ivRvItemQuadeRixIcon;
        ShapeableImageView ivRvItemQuadeRixIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivRvItemQuadeRixIcon != null) {
            id = R.id.spaceRvItemQuadeRix;
            Space spaceRvItemQuadeRix = ViewBindings.findChildViewById(rootView, id);
            if (spaceRvItemQuadeRix != null) {
                id = R.id.tvRvItemQuadeRixMedia;
                TextView tvRvItemQuadeRixMedia = ViewBindings.findChildViewById(rootView, id);
                if (tvRvItemQuadeRixMedia != null) {
                    id = R.id.tvRvItemQuadeRixMediaUrl;
                    // This text view must be a BLTextView, which is the type the field is declared
                    // with.
                    BLTextView tvRvItemQuadeRixMediaUrl = ViewBindings.findChildViewById(rootView, id);
                    if (tvRvItemQuadeRixMediaUrl != null) {
                        return new RvItemQuadeRixMediaBinding(rootView,
                                ivRvItemQuadeRixIcon,
                                spaceRvItemQuadeRix,
                                tvRvItemQuadeRixMedia,
                                tvRvItemQuadeRixMediaUrl
                        );
                    }
                }
            }
        }
        // For example, if the spacer is missing, only the icon lookup succeeded, id is
        // R.id.spaceRvItemQuadeRix, and the exception names it.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
