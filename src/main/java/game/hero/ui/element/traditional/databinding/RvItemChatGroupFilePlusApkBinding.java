/*
 * Binds the rv_item_chat_group_file_plus_apk layout: a ShapeableImageView, a ProgressBtnView and
 * three TextViews, each held in a final public field. inflate attaches the layout to a caller's
 * parent and passes that parent to bind. bind looks up the five children by id in order and builds
 * the binding only when all are present. A missing id is reported by its resource name in a
 * NullPointerException, and the search stops at the first gap.
 */
package game.hero.ui.element.traditional.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import game.hero.ui.element.traditional.R;

public final class RvItemChatGroupFilePlusApkBinding implements ViewBinding {
    /**
     * The view passed to bind; after inflate it is the parent itself, so getRoot does not return a
     * separate item view.
     */
    @androidx.annotation.NonNull
    private final android.view.View rootView;

    @androidx.annotation.NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivRvItemChatGroupFilePlusApk;

    @androidx.annotation.NonNull
    public final game.hero.ui.element.traditional.weight.ProgressBtnView pbvRvItemChatGroupFilePlusApk;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvRvItemChatGroupFilePlusLabel;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvRvItemChatGroupFilePlusSize;

    @androidx.annotation.NonNull
    public final android.widget.TextView tvRvItemChatGroupFilePlusVersion;

    /**
     * The three TextView parameters share a type, so bind must pass label, size and version in
     * exactly this order; otherwise the code would still compile but bind the wrong views.
     */
    private RvItemChatGroupFilePlusApkBinding(
            @androidx.annotation.NonNull android.view.View rootView,
            @androidx.annotation.NonNull com.google.android.material.imageview.ShapeableImageView ivRvItemChatGroupFilePlusApk,
            @androidx.annotation.NonNull game.hero.ui.element.traditional.weight.ProgressBtnView pbvRvItemChatGroupFilePlusApk,
            @androidx.annotation.NonNull android.widget.TextView tvRvItemChatGroupFilePlusLabel,
            @androidx.annotation.NonNull android.widget.TextView tvRvItemChatGroupFilePlusSize,
            @androidx.annotation.NonNull android.widget.TextView tvRvItemChatGroupFilePlusVersion) {
        this.rootView = rootView;
        this.ivRvItemChatGroupFilePlusApk = ivRvItemChatGroupFilePlusApk;
        this.pbvRvItemChatGroupFilePlusApk = pbvRvItemChatGroupFilePlusApk;
        this.tvRvItemChatGroupFilePlusLabel = tvRvItemChatGroupFilePlusLabel;
        this.tvRvItemChatGroupFilePlusSize = tvRvItemChatGroupFilePlusSize;
        this.tvRvItemChatGroupFilePlusVersion = tvRvItemChatGroupFilePlusVersion;
    }

    @Override
    @androidx.annotation.NonNull
    public android.view.View getRoot() {
        return rootView;
    }

    /**
     * Needs a non-null parent because the inflated views are added to it and bind searches that
     * same parent.
     */
    @androidx.annotation.NonNull
    public static RvItemChatGroupFilePlusApkBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.NonNull android.view.ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The return value is ignored: with a root given, inflate attaches the views and returns
        // the root, which is parent anyway.
        inflater.inflate(R.layout.rv_item_chat_group_file_plus_apk, parent);
        return bind(parent);
    }

    @androidx.annotation.NonNull
    public static RvItemChatGroupFilePlusApkBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        // Tracks the id of the current lookup so the error path after the block can name the first
        // view that was absent.
        int id;
        missingId: {
            id = R.id.ivRvItemChatGroupFilePlusApk;
            // A null result means no view with this id sits under rootView; a view of a different
            // class would instead throw ClassCastException on this assignment.
            com.google.android.material.imageview.ShapeableImageView ivRvItemChatGroupFilePlusApk = ViewBindings.findChildViewById(rootView, id);
            if (ivRvItemChatGroupFilePlusApk == null) {
                break missingId;
            }

            id = R.id.pbvRvItemChatGroupFilePlusApk;
            game.hero.ui.element.traditional.weight.ProgressBtnView pbvRvItemChatGroupFilePlusApk = ViewBindings.findChildViewById(rootView, id);
            if (pbvRvItemChatGroupFilePlusApk == null) {
                break missingId;
            }

            id = R.id.tvRvItemChatGroupFilePlusLabel;
            android.widget.TextView tvRvItemChatGroupFilePlusLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvRvItemChatGroupFilePlusLabel == null) {
                break missingId;
            }

            id = R.id.tvRvItemChatGroupFilePlusSize;
            android.widget.TextView tvRvItemChatGroupFilePlusSize = ViewBindings.findChildViewById(rootView, id);
            if (tvRvItemChatGroupFilePlusSize == null) {
                break missingId;
            }

            id = R.id.tvRvItemChatGroupFilePlusVersion;
            android.widget.TextView tvRvItemChatGroupFilePlusVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvRvItemChatGroupFilePlusVersion == null) {
                break missingId;
            }

            return new RvItemChatGroupFilePlusApkBinding(rootView, ivRvItemChatGroupFilePlusApk,
                    pbvRvItemChatGroupFilePlusApk, tvRvItemChatGroupFilePlusLabel, tvRvItemChatGroupFilePlusSize,
                    tvRvItemChatGroupFilePlusVersion);
        }
        // Example: if tvRvItemChatGroupFilePlusSize is missing, the image, progress and label
        // lookups pass, id is left at R.id.tvRvItemChatGroupFilePlusSize, and the message ends
        // with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
