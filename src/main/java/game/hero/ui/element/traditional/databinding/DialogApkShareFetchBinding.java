/*
 * Gives typed access to the dialog_apk_share_fetch layout: a ConstraintLayout root with seven
 * required children. Those are two BLTextView buttons, a BLView divider, a ShapeableImageView, two
 * plain TextViews and a BLTextView title. The inflate overloads create the tree and hand it to
 * bind. bind looks up each child in turn and stops at the first one that is missing. Only when all
 * seven are found does it pass them to the private constructor, so every public field of a built
 * instance is non-null and final.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

import game.hero.ui.element.traditional.R;

/**
 * ViewBinding For {@link game.hero.ui.element.traditional.R.layout#dialog_apk_share_fetch}
 **/
public final class DialogApkShareFetchBinding implements ViewBinding {
    /**
     * The root is private and read through getRoot, which narrows the ViewBinding return type to
     * ConstraintLayout so callers need no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * 对应 xml layout id 跟 android:id 属性名
     **/
    @NonNull
    public final BLTextView btnDialogApkShareFetchCancel;

    /**
     * 对应 xml layout id 跟 android:id 属性名
     **/
    @NonNull
    public final BLTextView btnDialogApkShareFetchContinue;

    /**
     * 对应 xml layout id 跟 android:id 属性名
     **/
    @NonNull
    public final BLView dividerDialogApkShareFetch;

    /**
     * 对应 xml layout id 跟 android:id 属性名
     **/
    @NonNull
    public final ShapeableImageView ivDialogApkShareFetchImage;

    /**
     * 对应 xml layout id 跟 android:id 属性名
     **/
    @NonNull
    public final TextView tvDialogApkShareFetchDesc;

    /**
     * 对应 xml layout id 跟 android:id 属性名
     **/
    @NonNull
    public final TextView tvDialogApkShareFetchLabel;

    /**
     * 对应 xml layout id 跟 android:id 属性名
     **/
    @NonNull
    public final BLTextView tvDialogApkShareFetchTitle;

    /**
     * The parameter order must match the argument list in bind. Several parameters share a type,
     * such as three BLTextView, so swapping two of them would still compile but wire the wrong
     * view.
     */
    private DialogApkShareFetchBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull BLTextView btnDialogApkShareFetchCancel,
                                       @NonNull BLTextView btnDialogApkShareFetchContinue,
                                       @NonNull BLView dividerDialogApkShareFetch,
                                       @NonNull ShapeableImageView ivDialogApkShareFetchImage,
                                       @NonNull TextView tvDialogApkShareFetchDesc,
                                       @NonNull TextView tvDialogApkShareFetchLabel,
                                       @NonNull BLTextView tvDialogApkShareFetchTitle) {
        this.rootView = rootView;
        this.btnDialogApkShareFetchCancel = btnDialogApkShareFetchCancel;
        this.btnDialogApkShareFetchContinue = btnDialogApkShareFetchContinue;
        this.dividerDialogApkShareFetch = dividerDialogApkShareFetch;
        this.ivDialogApkShareFetchImage = ivDialogApkShareFetchImage;
        this.tvDialogApkShareFetchDesc = tvDialogApkShareFetchDesc;
        this.tvDialogApkShareFetchLabel = tvDialogApkShareFetchLabel;
        this.tvDialogApkShareFetchTitle = tvDialogApkShareFetchTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogApkShareFetchBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        // This form skips the parent, so the inflated root has no generated layout params and is
        // not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogApkShareFetchBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // parent is used only for layout params. attachToRoot is false so that the layout root,
        // not parent, is returned for bind.
        View view = inflater.inflate(R.layout.dialog_apk_share_fetch, parent, false);
        if (attachToParent) {
            // The caller must pass a non-null parent whenever attachToParent is true.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DialogApkShareFetchBinding bind(@NonNull View rootView) {
        int id;
        // The checks below run in field order: cancel, continue, divider, image, desc, label,
        // title. Only the first missing view is reported. For example, if both desc and title are
        // absent, the loop breaks at desc with id set to R.id.tvDialogApkShareFetchDesc, and title
        // is never looked up.
        missingId:
        {
            id = R.id.btnDialogApkShareFetchCancel;
            // findChildViewById returns the view already cast to the requested type. A view with
            // this id but an unrelated class fails with ClassCastException rather than taking the
            // null branch.
            BLTextView btnDialogApkShareFetchCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogApkShareFetchCancel == null) {
                break missingId;
            }

            id = R.id.btnDialogApkShareFetchContinue;
            BLTextView btnDialogApkShareFetchContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogApkShareFetchContinue == null) {
                break missingId;
            }

            id = R.id.dividerDialogApkShareFetch;
            BLView dividerDialogApkShareFetch = ViewBindings.findChildViewById(rootView, id);
            if (dividerDialogApkShareFetch == null) {
                break missingId;
            }

            id = R.id.ivDialogApkShareFetchImage;
            ShapeableImageView ivDialogApkShareFetchImage = ViewBindings.findChildViewById(rootView, id);
            if (ivDialogApkShareFetchImage == null) {
                break missingId;
            }

            id = R.id.tvDialogApkShareFetchDesc;
            TextView tvDialogApkShareFetchDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogApkShareFetchDesc == null) {
                break missingId;
            }

            id = R.id.tvDialogApkShareFetchLabel;
            TextView tvDialogApkShareFetchLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogApkShareFetchLabel == null) {
                break missingId;
            }

            id = R.id.tvDialogApkShareFetchTitle;
            BLTextView tvDialogApkShareFetchTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogApkShareFetchTitle == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout here. A tree whose root has a different type
            // fails even if all seven children were found.
            return new DialogApkShareFetchBinding((ConstraintLayout) rootView, btnDialogApkShareFetchCancel, btnDialogApkShareFetchContinue, dividerDialogApkShareFetch, ivDialogApkShareFetchImage, tvDialogApkShareFetchDesc, tvDialogApkShareFetchLabel, tvDialogApkShareFetchTitle);
        }
        // The message uses the full resource name of the id that was not found, so a mismatch
        // between the layout and this class shows which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
