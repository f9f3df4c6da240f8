/*
 * Binds the nine views of a user search-result item: background, follow button, divider, a Flow
 * helper, avatar and manager images, a Space, and id and nickname texts. bind is the single place
 * that builds an instance: it resolves each id under the given root in the order the fields are
 * declared, and throws on the first one absent. inflate attaches the layout's views to the
 * supplied parent and binds against that parent, so the parent becomes the root. After
 * construction the object is read-only; every field is final and, once bind returns, non-null.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

import game.hero.ui.element.traditional.R;

public final class RvItemSearchUserBinding implements ViewBinding {
    /**
     * Not necessarily the layout's own top view; when built by inflate it is the parent group.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final BLView bgRvItemSearchUser;

    @NonNull
    public final BLTextView btnRvItemSearchUserFollow;

    /**
     * Held as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View dividerRvItemSearchUser;

    @NonNull
    public final Flow flowRvItemSearchUserMore;

    @NonNull
    public final ShapeableImageView ivRvItemSearchUserAvatar;

    @NonNull
    public final ImageView ivRvItemSearchUserManager;

    /**
     * Space draws nothing; it only takes up room in the layout.
     */
    @NonNull
    public final Space spaceRvItemSearchUserMore1;

    @NonNull
    public final TextView tvRvItemSearchUserId;

    @NonNull
    public final TextView tvRvItemSearchUserNick;

    /**
     * Nine view parameters plus the root, all assigned without checks; only bind calls this, after
     * its lookups succeeded.
     */
    private RvItemSearchUserBinding(@NonNull View rootView,
            @NonNull BLView bgRvItemSearchUser,
            @NonNull BLTextView btnRvItemSearchUserFollow,
            @NonNull View dividerRvItemSearchUser,
            @NonNull Flow flowRvItemSearchUserMore,
            @NonNull ShapeableImageView ivRvItemSearchUserAvatar,
            @NonNull ImageView ivRvItemSearchUserManager,
            @NonNull Space spaceRvItemSearchUserMore1, @NonNull TextView tvRvItemSearchUserId,
            @NonNull TextView tvRvItemSearchUserNick) {
        this.rootView = rootView;
        this.bgRvItemSearchUser = bgRvItemSearchUser;
        this.btnRvItemSearchUserFollow = btnRvItemSearchUserFollow;
        this.dividerRvItemSearchUser = dividerRvItemSearchUser;
        this.flowRvItemSearchUserMore = flowRvItemSearchUserMore;
        this.ivRvItemSearchUserAvatar = ivRvItemSearchUserAvatar;
        this.ivRvItemSearchUserManager = ivRvItemSearchUserManager;
        this.spaceRvItemSearchUserMore1 = spaceRvItemSearchUserMore1;
        this.tvRvItemSearchUserId = tvRvItemSearchUserId;
        this.tvRvItemSearchUserNick = tvRvItemSearchUserNick;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RvItemSearchUserBinding bind(@NonNull View rootView) {
        // When a view is missing, id holds the id that was not found.
        int id;
        // Any of the nine lookups that returns null leaves this block early, skipping the
        // constructor call.
        missingId: {
            // Each step first stores the id and then searches, so id always names the view
            // currently being looked for.
            id = R.id.bgRvItemSearchUser;
            BLView bgRvItemSearchUser = ViewBindings.findChildViewById(rootView, id);
            if (bgRvItemSearchUser == null) {
                break missingId;
            }

            id = R.id.btnRvItemSearchUserFollow;
            BLTextView btnRvItemSearchUserFollow = ViewBindings.findChildViewById(rootView, id);
            if (btnRvItemSearchUserFollow == null) {
                break missingId;
            }

            id = R.id.dividerRvItemSearchUser;
            View dividerRvItemSearchUser = ViewBindings.findChildViewById(rootView, id);
            if (dividerRvItemSearchUser == null) {
                break missingId;
            }

            id = R.id.flowRvItemSearchUserMore;
            Flow flowRvItemSearchUserMore = ViewBindings.findChildViewById(rootView, id);
            if (flowRvItemSearchUserMore == null) {
                break missingId;
            }

            id = R.id.ivRvItemSearchUserAvatar;
            ShapeableImageView ivRvItemSearchUserAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivRvItemSearchUserAvatar == null) {
                break missingId;
            }

            // The same pattern repeats for the remaining four ids; adding a new required view
            // means adding one more step of this shape and a matching constructor parameter.
            id = R.id.ivRvItemSearchUserManager;
            ImageView ivRvItemSearchUserManager = ViewBindings.findChildViewById(rootView, id);
            if (ivRvItemSearchUserManager == null) {
                break missingId;
            }

            id = R.id.spaceRvItemSearchUserMore1;
            Space spaceRvItemSearchUserMore1 = ViewBindings.findChildViewById(rootView, id);
            if (spaceRvItemSearchUserMore1 == null) {
                break missingId;
            }

            id = R.id.tvRvItemSearchUserId;
            TextView tvRvItemSearchUserId = ViewBindings.findChildViewById(rootView, id);
            if (tvRvItemSearchUserId == null) {
                break missingId;
            }

            id = R.id.tvRvItemSearchUserNick;
            TextView tvRvItemSearchUserNick = ViewBindings.findChildViewById(rootView, id);
            if (tvRvItemSearchUserNick == null) {
                break missingId;
            }

            return new RvItemSearchUserBinding(rootView, bgRvItemSearchUser,
                    btnRvItemSearchUserFollow, dividerRvItemSearchUser, flowRvItemSearchUserMore,
                    ivRvItemSearchUserAvatar, ivRvItemSearchUserManager,
                    spaceRvItemSearchUserMore1, tvRvItemSearchUserId, tvRvItemSearchUserNick);
        }
        // Only reached through a break; a layout that lacks the nickname text but has the other
        // eight views reports the nickname id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RvItemSearchUserBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Guards against a null parent at runtime, since the annotation is only a hint to tools.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Passing parent as root with no attach flag means the views are added to parent
        // immediately.
        inflater.inflate(R.layout.rv_item_search_user, parent);
        return RvItemSearchUserBinding.bind(parent);
    }
}
