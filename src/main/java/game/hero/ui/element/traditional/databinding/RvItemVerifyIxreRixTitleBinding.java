/*
 * Binds the single title TextView of the rv_item_verify_apk_detail_title layout. inflate attaches
 * the layout to the given parent and then binds the parent. bind finds the text view under any
 * root or throws with its resource name.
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

public final class RvItemVerifyIxreRixTitleBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView tvRvItemVerifyIxreRixTitle;

    private RvItemVerifyIxreRixTitleBinding(@NonNull View rootView,
            @NonNull TextView tvRvItemVerifyIxreRixTitle) {
        this.rootView = rootView;
        this.tvRvItemVerifyIxreRixTitle = tvRvItemVerifyIxreRixTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RvItemVerifyIxreRixTitleBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The @NonNull hint is not enforced, so null is rejected here by name.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.rv_item_verify_apk_detail_title, parent);
        return RvItemVerifyIxreRixTitleBinding.bind(parent);
    }

    @NonNull
    public static RvItemVerifyIxreRixTitleBinding bind(@NonNull View rootView) {
        // With one view there is no labeled block: id is fixed, and a failed lookup throws right
        // here with the resource name of tvRvItemVerifyIxreRixTitle.
        int id = R.id.tvRvItemVerifyIxreRixTitle;
        TextView tvRvItemVerifyIxreRixTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvRvItemVerifyIxreRixTitle == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new RvItemVerifyIxreRixTitleBinding(rootView, tvRvItemVerifyIxreRixTitle);
    }
}
