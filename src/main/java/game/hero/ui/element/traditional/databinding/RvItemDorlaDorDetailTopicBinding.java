/*
 * Binds the single button of the rv_item_verify_posts_detail_topic layout, a BLTextView, to a
 * typed field. inflate appends the layout to the given parent and binds that parent as root. bind
 * looks the button up under any root and throws, naming the id, when it is absent.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;

import game.hero.ui.element.traditional.R;

public final class RvItemDorlaDorDetailTopicBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final BLTextView btnDorlaDorDetailTopic;

    private RvItemDorlaDorDetailTopicBinding(@NonNull View rootView,
            @NonNull BLTextView btnDorlaDorDetailTopic) {
        this.rootView = rootView;
        this.btnDorlaDorDetailTopic = btnDorlaDorDetailTopic;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RvItemDorlaDorDetailTopicBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The annotation alone does not stop a null at runtime; this check fails fast with the
        // argument's name.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.rv_item_verify_posts_detail_topic, parent);
        return RvItemDorlaDorDetailTopicBinding.bind(parent);
    }

    @NonNull
    public static RvItemDorlaDorDetailTopicBinding bind(@NonNull View rootView) {
        int id = R.id.btnDorlaDorDetailTopic;
        BLTextView btnDorlaDorDetailTopic = ViewBindings.findChildViewById(rootView, id);
        // With only one lookup no labeled block is needed; the id's resource name goes straight
        // into the message.
        if (btnDorlaDorDetailTopic == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new RvItemDorlaDorDetailTopicBinding(rootView, btnDorlaDorDetailTopic);
    }
}
