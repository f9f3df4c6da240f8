/*
 * Gives typed access to the dialog_apk_detail_pub layout through the class name
 * DialogIxreRixPubBinding. The layout has a ConstraintLayout root and nine required children. Two
 * children are typed as ConstraintLayout Flow helpers and two as plain View. The rest are an
 * ImageView, two BLImageView and two TextView, which come in Long and Short pairs. The inflate
 * overloads pass the new tree to bind. bind looks up the nine ids in field order and builds the
 * immutable holder only if none is missing.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLImageView;

import game.hero.ui.element.traditional.R;

/**
 * ViewBinding For {@link game.hero.ui.element.traditional.R.layout#dialog_apk_detail_pub}
 **/
public final class DialogIxreRixPubBinding implements ViewBinding {
    /**
     * Exposed through getRoot with the narrowed ConstraintLayout type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * 对应 xml layout id 跟 android:id 属性名
     **/
    @NonNull
    public final View btnDialogIxreRixPubClose;

    /**
     * 对应 xml layout id 跟 android:id 属性名
     **/
    @NonNull
    public final Flow btnDialogIxreRixPubLong;

    /**
     * 对应 xml layout id 跟 android:id 属性名
     **/
    @NonNull
    public final Flow btnDialogIxreRixPubShort;

    /**
     * 对应 xml layout id 跟 android:id 属性名
     **/
    @NonNull
    public final View dividerDialogIxreRixPub;

    /**
     * 对应 xml layout id 跟 android:id 属性名
     **/
    @NonNull
    public final ImageView ivDialogIxreRixPubClose;

    /**
     * 对应 xml layout id 跟 android:id 属性名
     **/
    @NonNull
    public final BLImageView ivDialogIxreRixPubLong;

    /**
     * 对应 xml layout id 跟 android:id 属性名
     **/
    @NonNull
    public final BLImageView ivDialogIxreRixPubShort;

    /**
     * 对应 xml layout id 跟 android:id 属性名
     **/
    @NonNull
    public final TextView tvDialogIxreRixPubLong;

    /**
     * 对应 xml layout id 跟 android:id 属性名
     **/
    @NonNull
    public final TextView tvDialogIxreRixPubShort;

    /**
     * All nine arguments come from bind in this exact order. Many share a type (View, Flow,
     * BLImageView, TextView), so a reordering would still compile but put views in the wrong
     * fields.
     */
    private DialogIxreRixPubBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull View btnDialogIxreRixPubClose,
                                      @NonNull Flow btnDialogIxreRixPubLong,
                                      @NonNull Flow btnDialogIxreRixPubShort,
                                      @NonNull View dividerDialogIxreRixPub,
                                      @NonNull ImageView ivDialogIxreRixPubClose,
                                      @NonNull BLImageView ivDialogIxreRixPubLong,
                                      @NonNull BLImageView ivDialogIxreRixPubShort,
                                      @NonNull TextView tvDialogIxreRixPubLong,
                                      @NonNull TextView tvDialogIxreRixPubShort) {
        this.rootView = rootView;
        this.btnDialogIxreRixPubClose = btnDialogIxreRixPubClose;
        this.btnDialogIxreRixPubLong = btnDialogIxreRixPubLong;
        this.btnDialogIxreRixPubShort = btnDialogIxreRixPubShort;
        this.dividerDialogIxreRixPub = dividerDialogIxreRixPub;
        this.ivDialogIxreRixPubClose = ivDialogIxreRixPubClose;
        this.ivDialogIxreRixPubLong = ivDialogIxreRixPubLong;
        this.ivDialogIxreRixPubShort = ivDialogIxreRixPubShort;
        this.tvDialogIxreRixPubLong = tvDialogIxreRixPubLong;
        this.tvDialogIxreRixPubShort = tvDialogIxreRixPubShort;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogIxreRixPubBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        // Without a parent the root gets no layout params and is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogIxreRixPubBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The class name and the inflated layout name differ. bind searches only for the ids
        // declared below, so the layout must contain all nine of them.
        View view = inflater.inflate(R.layout.dialog_apk_detail_pub, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent set to true throws here.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DialogIxreRixPubBinding bind(@NonNull View rootView) {
        int id;
        // The order of checks decides which id is reported. If, for example, both
        // ivDialogIxreRixPubLong and tvDialogIxreRixPubShort are missing, the block breaks at
        // ivDialogIxreRixPubLong, and the later lookups never run.
        missingId:
        {
            id = R.id.btnDialogIxreRixPubClose;
            View btnDialogIxreRixPubClose = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogIxreRixPubClose == null) {
                break missingId;
            }

            id = R.id.btnDialogIxreRixPubLong;
            // A Flow lookup gets the helper object registered under this id in the view tree. A
            // different class under the same id fails the cast instead of returning null.
            Flow btnDialogIxreRixPubLong = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogIxreRixPubLong == null) {
                break missingId;
            }

            id = R.id.btnDialogIxreRixPubShort;
            Flow btnDialogIxreRixPubShort = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogIxreRixPubShort == null) {
                break missingId;
            }

            id = R.id.dividerDialogIxreRixPub;
            View dividerDialogIxreRixPub = ViewBindings.findChildViewById(rootView, id);
            if (dividerDialogIxreRixPub == null) {
                break missingId;
            }

            id = R.id.ivDialogIxreRixPubClose;
            ImageView ivDialogIxreRixPubClose = ViewBindings.findChildViewById(rootView, id);
            if (ivDialogIxreRixPubClose == null) {
                break missingId;
            }

            id = R.id.ivDialogIxreRixPubLong;
            BLImageView ivDialogIxreRixPubLong = ViewBindings.findChildViewById(rootView, id);
            if (ivDialogIxreRixPubLong == null) {
                break missingId;
            }

            id = R.id.ivDialogIxreRixPubShort;
            BLImageView ivDialogIxreRixPubShort = ViewBindings.findChildViewById(rootView, id);
            if (ivDialogIxreRixPubShort == null) {
                break missingId;
            }

            id = R.id.tvDialogIxreRixPubLong;
            TextView tvDialogIxreRixPubLong = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogIxreRixPubLong == null) {
                break missingId;
            }

            id = R.id.tvDialogIxreRixPubShort;
            TextView tvDialogIxreRixPubShort = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogIxreRixPubShort == null) {
                break missingId;
            }

            // The final cast requires the root to be a ConstraintLayout, which the Flow helpers
            // also depend on to lay out their referenced views.
            return new DialogIxreRixPubBinding((ConstraintLayout) rootView, btnDialogIxreRixPubClose, btnDialogIxreRixPubLong, btnDialogIxreRixPubShort, dividerDialogIxreRixPub, ivDialogIxreRixPubClose, ivDialogIxreRixPubLong, ivDialogIxreRixPubShort, tvDialogIxreRixPubLong, tvDialogIxreRixPubShort);
        }
        // id holds whichever of the nine ids was last assigned before the break, so the message
        // names exactly the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
