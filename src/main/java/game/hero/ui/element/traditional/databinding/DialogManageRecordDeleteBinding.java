/*
 * Gives typed access to the seven views of the dialog_manage_record_delete layout: cancel and
 * confirm text buttons, two plain dividers, a file image, a tip and a title. inflate creates the
 * tree and hands it to bind. bind fetches every view by id in a fixed order and builds the
 * immutable binding only when all seven exist. The first id found missing is turned into a
 * resource name and thrown inside a NullPointerException.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import game.hero.ui.element.traditional.R;

public final class DialogManageRecordDeleteBinding implements ViewBinding {
  /**
   * The root, stored as the ConstraintLayout that bind cast it to and returned unchanged by
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDialogManageRecordDeleteCancel;

  @NonNull
  public final TextView btnDialogManageRecordDeleteConfirm;

  /**
   * Typed as plain View, so any widget class under this id satisfies the lookup.
   */
  @NonNull
  public final View dividerDialogManageRecordDelete;

  @NonNull
  public final View dividerDialogManageRecordDeleteBtn;

  @NonNull
  public final ImageView ivDialogManageRecordDeleteFile;

  @NonNull
  public final TextView tvDialogManageRecordDeleteTip;

  @NonNull
  public final TextView tvDialogManageRecordDeleteTitle;

  /**
   * Five TextView parameters and two View parameters share types, so callers must keep this exact
   * order or widgets will be bound to the wrong fields without a compile error.
   */
  private DialogManageRecordDeleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDialogManageRecordDeleteCancel,
      @NonNull TextView btnDialogManageRecordDeleteConfirm,
      @NonNull View dividerDialogManageRecordDelete, @NonNull View dividerDialogManageRecordDeleteBtn,
      @NonNull ImageView ivDialogManageRecordDeleteFile,
      @NonNull TextView tvDialogManageRecordDeleteTip,
      @NonNull TextView tvDialogManageRecordDeleteTitle) {
    this.rootView = rootView;
    this.btnDialogManageRecordDeleteCancel = btnDialogManageRecordDeleteCancel;
    this.btnDialogManageRecordDeleteConfirm = btnDialogManageRecordDeleteConfirm;
    this.dividerDialogManageRecordDelete = dividerDialogManageRecordDelete;
    this.dividerDialogManageRecordDeleteBtn = dividerDialogManageRecordDeleteBtn;
    this.ivDialogManageRecordDeleteFile = ivDialogManageRecordDeleteFile;
    this.tvDialogManageRecordDeleteTip = tvDialogManageRecordDeleteTip;
    this.tvDialogManageRecordDeleteTitle = tvDialogManageRecordDeleteTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogManageRecordDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate, so the root keeps no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogManageRecordDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself. The addView call below does that, and it needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_manage_record_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // By this point the root may already be in the parent, so a failure in bind leaves it
    // attached.
    return bind(root);
  }

  @NonNull
  public static DialogManageRecordDeleteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Seven lookups run in field order: cancel, confirm, the two dividers, the image, the tip,
    // then the title. The first null breaks out, and its id is the one reported.
    missingId: {
      id = R.id.btnDialogManageRecordDeleteCancel;
      TextView btnDialogManageRecordDeleteCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogManageRecordDeleteCancel == null) {
        break missingId;
      }

      id = R.id.btnDialogManageRecordDeleteConfirm;
      TextView btnDialogManageRecordDeleteConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogManageRecordDeleteConfirm == null) {
        break missingId;
      }

      id = R.id.dividerDialogManageRecordDelete;
      // Because the variable is typed View, this lookup can only fail by returning null and never
      // by a class mismatch. The typed lookups around it can also throw ClassCastException.
      View dividerDialogManageRecordDelete = ViewBindings.findChildViewById(rootView, id);
      if (dividerDialogManageRecordDelete == null) {
        break missingId;
      }

      id = R.id.dividerDialogManageRecordDeleteBtn;
      View dividerDialogManageRecordDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (dividerDialogManageRecordDeleteBtn == null) {
        break missingId;
      }

      id = R.id.ivDialogManageRecordDeleteFile;
      ImageView ivDialogManageRecordDeleteFile = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogManageRecordDeleteFile == null) {
        break missingId;
      }

      id = R.id.tvDialogManageRecordDeleteTip;
      TextView tvDialogManageRecordDeleteTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogManageRecordDeleteTip == null) {
        break missingId;
      }

      id = R.id.tvDialogManageRecordDeleteTitle;
      TextView tvDialogManageRecordDeleteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogManageRecordDeleteTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views; a root that is not a
      // ConstraintLayout still throws ClassCastException at this cast.
      return new DialogManageRecordDeleteBinding((ConstraintLayout) rootView,
          btnDialogManageRecordDeleteCancel, btnDialogManageRecordDeleteConfirm,
          dividerDialogManageRecordDelete, dividerDialogManageRecordDeleteBtn,
          ivDialogManageRecordDeleteFile, tvDialogManageRecordDeleteTip,
          tvDialogManageRecordDeleteTitle);
    }
    // id still holds the failed lookup, so the message names that view and not the last one in the
    // list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
