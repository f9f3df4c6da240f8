/*
 * Binds the dialog_manage_user_select layout's action button, Epoxy list and title text to fields.
 * inflate builds the tree and passes it to bind. bind resolves each id in turn and returns a
 * binding only when all three are present; otherwise it throws with the name of the missing id.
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

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.noober.background.view.BLTextView;

import game.hero.ui.element.traditional.R;

public final class DialogManageUserSelectBinding implements ViewBinding {
  /**
   * Root of the bound layout, kept as the ConstraintLayout produced by bind's cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView btnDialogManageUserSelect;

  /**
   * Only the reference is held; nothing in this class sets an adapter or models on the list.
   */
  @NonNull
  public final EpoxyRecyclerView rvDialogManageUserSelect;

  @NonNull
  public final TextView tvDialogManageUserSelectTitle;

  private DialogManageUserSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView btnDialogManageUserSelect,
      @NonNull EpoxyRecyclerView rvDialogManageUserSelect,
      @NonNull TextView tvDialogManageUserSelectTitle) {
    this.rootView = rootView;
    this.btnDialogManageUserSelect = btnDialogManageUserSelect;
    this.rvDialogManageUserSelect = rvDialogManageUserSelect;
    this.tvDialogManageUserSelectTitle = tvDialogManageUserSelectTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogManageUserSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogManageUserSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching is done by addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_manage_user_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogManageUserSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run button, list, then title, and the first null one decides the reported id. A view
    // with the right id but another class throws ClassCastException at assignment instead.
    missingId: {
      id = R.id.btnDialogManageUserSelect;
      BLTextView btnDialogManageUserSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogManageUserSelect == null) {
        break missingId;
      }

      id = R.id.rvDialogManageUserSelect;
      EpoxyRecyclerView rvDialogManageUserSelect = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogManageUserSelect == null) {
        break missingId;
      }

      id = R.id.tvDialogManageUserSelectTitle;
      TextView tvDialogManageUserSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogManageUserSelectTitle == null) {
        break missingId;
      }

      return new DialogManageUserSelectBinding((ConstraintLayout) rootView,
          btnDialogManageUserSelect, rvDialogManageUserSelect, tvDialogManageUserSelectTitle);
    }
    // Resolves the failed numeric id to its package:type/entry name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
