/*
 * Connects the dialog_bind_email_tip layout to code by finding its eleven named child views once
 * and keeping them in public final fields, with the ConstraintLayout root kept private behind
 * getRoot. An instance comes either from inflate, which inflates the layout, optionally attaches
 * it and then calls bind, or from bind alone for a view inflated elsewhere. bind checks the IDs
 * one after another and either returns a fully populated binding or throws for the first ID it
 * cannot find, so a partly filled instance is never returned.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLTextView;

import game.hero.ui.element.traditional.R;

public final class DialogBindEmailTipBinding implements ViewBinding {
  /**
   * The binding keeps no state beyond these references; every field is assigned once in the
   * constructor and cannot change.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView btnDialogBindEmailTipChange;

  @NonNull
  public final BLTextView btnDialogBindEmailTipConfirm;

  @NonNull
  public final Flow flowDialogBindEmailTipBtn;

  @NonNull
  public final Flow flowDialogBindEmailTipUser;

  @NonNull
  public final Flow flowDialogBindEmailTipUserInfo;

  /**
   * Declared as ShapeableImageView, so bind succeeds only if the view under this ID is that class
   * or a subclass.
   */
  @NonNull
  public final ShapeableImageView ivDialogBindEmailTipUserAvatar;

  @NonNull
  public final Space spaceDialogBindEmailTipTitle;

  @NonNull
  public final Space spaceDialogBindEmailTipUser;

  @NonNull
  public final TextView tvDialogBindEmailTipTitle;

  @NonNull
  public final TextView tvDialogBindEmailTipUserId;

  @NonNull
  public final TextView tvDialogBindEmailTipUserNick;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private DialogBindEmailTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView btnDialogBindEmailTipChange,
      @NonNull BLTextView btnDialogBindEmailTipConfirm, @NonNull Flow flowDialogBindEmailTipBtn,
      @NonNull Flow flowDialogBindEmailTipUser, @NonNull Flow flowDialogBindEmailTipUserInfo,
      @NonNull ShapeableImageView ivDialogBindEmailTipUserAvatar,
      @NonNull Space spaceDialogBindEmailTipTitle, @NonNull Space spaceDialogBindEmailTipUser,
      @NonNull TextView tvDialogBindEmailTipTitle, @NonNull TextView tvDialogBindEmailTipUserId,
      @NonNull TextView tvDialogBindEmailTipUserNick) {
    this.rootView = rootView;
    this.btnDialogBindEmailTipChange = btnDialogBindEmailTipChange;
    this.btnDialogBindEmailTipConfirm = btnDialogBindEmailTipConfirm;
    this.flowDialogBindEmailTipBtn = flowDialogBindEmailTipBtn;
    this.flowDialogBindEmailTipUser = flowDialogBindEmailTipUser;
    this.flowDialogBindEmailTipUserInfo = flowDialogBindEmailTipUserInfo;
    this.ivDialogBindEmailTipUserAvatar = ivDialogBindEmailTipUserAvatar;
    this.spaceDialogBindEmailTipTitle = spaceDialogBindEmailTipTitle;
    this.spaceDialogBindEmailTipUser = spaceDialogBindEmailTipUser;
    this.tvDialogBindEmailTipTitle = tvDialogBindEmailTipTitle;
    this.tvDialogBindEmailTipUserId = tvDialogBindEmailTipUserId;
    this.tvDialogBindEmailTipUserNick = tvDialogBindEmailTipUserNick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindEmailTipBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindEmailTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself, which bind needs.
    // Attaching, if requested, happens afterwards through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bind_email_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindEmailTipBinding bind(@NonNull View rootView) {
    // Declared outside the block so the error path after it can read which ID was being looked up
    // when a break happened.
    int id;
    missingId: {
      // The order of these checks decides which ID is reported when several are absent. For
      // example, if both btnDialogBindEmailTipChange and tvDialogBindEmailTipUserNick are missing,
      // only the first is named.
      id = R.id.btnDialogBindEmailTipChange;
      BLTextView btnDialogBindEmailTipChange = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogBindEmailTipChange == null) {
        break missingId;
      }

      id = R.id.btnDialogBindEmailTipConfirm;
      BLTextView btnDialogBindEmailTipConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogBindEmailTipConfirm == null) {
        break missingId;
      }

      id = R.id.flowDialogBindEmailTipBtn;
      Flow flowDialogBindEmailTipBtn = ViewBindings.findChildViewById(rootView, id);
      if (flowDialogBindEmailTipBtn == null) {
        break missingId;
      }

      id = R.id.flowDialogBindEmailTipUser;
      Flow flowDialogBindEmailTipUser = ViewBindings.findChildViewById(rootView, id);
      if (flowDialogBindEmailTipUser == null) {
        break missingId;
      }

      id = R.id.flowDialogBindEmailTipUserInfo;
      Flow flowDialogBindEmailTipUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (flowDialogBindEmailTipUserInfo == null) {
        break missingId;
      }

      id = R.id.ivDialogBindEmailTipUserAvatar;
      ShapeableImageView ivDialogBindEmailTipUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogBindEmailTipUserAvatar == null) {
        break missingId;
      }

      id = R.id.spaceDialogBindEmailTipTitle;
      Space spaceDialogBindEmailTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (spaceDialogBindEmailTipTitle == null) {
        break missingId;
      }

      id = R.id.spaceDialogBindEmailTipUser;
      Space spaceDialogBindEmailTipUser = ViewBindings.findChildViewById(rootView, id);
      if (spaceDialogBindEmailTipUser == null) {
        break missingId;
      }

      id = R.id.tvDialogBindEmailTipTitle;
      TextView tvDialogBindEmailTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogBindEmailTipTitle == null) {
        break missingId;
      }

      id = R.id.tvDialogBindEmailTipUserId;
      TextView tvDialogBindEmailTipUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogBindEmailTipUserId == null) {
        break missingId;
      }

      id = R.id.tvDialogBindEmailTipUserNick;
      TextView tvDialogBindEmailTipUserNick = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogBindEmailTipUserNick == null) {
        break missingId;
      }

      // This cast is the only check that the root is a ConstraintLayout, and it runs only after
      // every child lookup has passed.
      return new DialogBindEmailTipBinding((ConstraintLayout) rootView, btnDialogBindEmailTipChange,
          btnDialogBindEmailTipConfirm, flowDialogBindEmailTipBtn, flowDialogBindEmailTipUser,
          flowDialogBindEmailTipUserInfo, ivDialogBindEmailTipUserAvatar,
          spaceDialogBindEmailTipTitle, spaceDialogBindEmailTipUser, tvDialogBindEmailTipTitle,
          tvDialogBindEmailTipUserId, tvDialogBindEmailTipUserNick);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
