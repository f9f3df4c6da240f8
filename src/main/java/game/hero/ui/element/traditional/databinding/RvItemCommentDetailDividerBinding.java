/*
 * Binds the rv_item_comment_detail_divider layout, from which this class looks up no child views,
 * so the binding carries only its root. inflate attaches the layout to a parent and wraps that
 * parent; bind just rejects a null root.
 */
package game.hero.ui.element.traditional.databinding;

import androidx.viewbinding.ViewBinding;

import game.hero.ui.element.traditional.R;

public final class RvItemCommentDetailDividerBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final android.view.View rootView;

    private RvItemCommentDetailDividerBinding(@androidx.annotation.NonNull android.view.View rootView) {
        this.rootView = rootView;
    }

    @Override
    @androidx.annotation.NonNull
    public android.view.View getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static RvItemCommentDetailDividerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.NonNull android.view.ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // No field refers to the attached views; only parent becomes the binding's root.
        inflater.inflate(R.layout.rv_item_comment_detail_divider, parent);
        return bind(parent);
    }

    @androidx.annotation.NonNull
    public static RvItemCommentDetailDividerBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // There are no child lookups that could fail, so this explicit check is the only guard
        // against a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new RvItemCommentDetailDividerBinding(rootView);
    }
}
