/*
 * Binds the close button and the button list of the dialog_common_share layout to typed fields.
 * inflate builds the tree and calls bind, which confirms both children exist before the private
 * constructor stores them, and throws with the missing child's resource name otherwise.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.noober.background.view.BLImageView;

import game.hero.ui.element.traditional.R;

public final class DialogCommonShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLImageView btnDialogCommonShareClose;

  /**
   * bind assigns the found view straight to this type, so a view of another class under this ID
   * fails with ClassCastException rather than at the null check.
   */
  @NonNull
  public final EpoxyRecyclerView rvDialogCommonShareBtn;

  private DialogCommonShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLImageView btnDialogCommonShareClose,
      @NonNull EpoxyRecyclerView rvDialogCommonShareBtn) {
    this.rootView = rootView;
    this.btnDialogCommonShareClose = btnDialogCommonShareClose;
    this.rvDialogCommonShareBtn = rvDialogCommonShareBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params for the root; passing false makes
    // inflate return the root itself.
    View root = inflater.inflate(R.layout.dialog_common_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnDialogCommonShareClose;
      BLImageView btnDialogCommonShareClose = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogCommonShareClose == null) {
        break missingId;
      }

      id = R.id.rvDialogCommonShareBtn;
      EpoxyRecyclerView rvDialogCommonShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogCommonShareBtn == null) {
        break missingId;
      }

      return new DialogCommonShareBinding((ConstraintLayout) rootView, btnDialogCommonShareClose,
          rvDialogCommonShareBtn);
    }
    // Reached only by a break; getResourceName turns the ID held in id into a package:type/entry
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
