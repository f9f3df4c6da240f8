/*
 * Binds the dialog_manage_apk_input layout's cancel and confirm text buttons and its edit text to
 * typed fields. Both inflate paths finish in bind. bind confirms that all three children exist
 * before building the binding and otherwise throws, naming the first one that is absent.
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

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;

import game.hero.ui.element.traditional.R;

public final class DialogSolveRioInputBinding implements ViewBinding {
  /**
   * The root, typed ConstraintLayout because bind casts the view it receives to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView btnDialogSolveRioCancel;

  @NonNull
  public final BLTextView btnDialogSolveRioConfirm;

  /**
   * The editable field, exposed directly so callers read or set its text through this reference.
   */
  @NonNull
  public final BLEditText etDialogSolveRioUrl;

  private DialogSolveRioInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView btnDialogSolveRioCancel, @NonNull BLTextView btnDialogSolveRioConfirm,
      @NonNull BLEditText etDialogSolveRioUrl) {
    this.rootView = rootView;
    this.btnDialogSolveRioCancel = btnDialogSolveRioCancel;
    this.btnDialogSolveRioConfirm = btnDialogSolveRioConfirm;
    this.etDialogSolveRioUrl = etDialogSolveRioUrl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSolveRioInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSolveRioInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, then adds the root to the parent manually. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_manage_apk_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSolveRioInputBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Checks cancel, then confirm, then the edit text, and stops at the first missing one. A
    // missing cancel button is therefore reported even if the other two are also absent.
    missingId: {
      id = R.id.btnDialogSolveRioCancel;
      BLTextView btnDialogSolveRioCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogSolveRioCancel == null) {
        break missingId;
      }

      id = R.id.btnDialogSolveRioConfirm;
      BLTextView btnDialogSolveRioConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogSolveRioConfirm == null) {
        break missingId;
      }

      id = R.id.etDialogSolveRioUrl;
      BLEditText etDialogSolveRioUrl = ViewBindings.findChildViewById(rootView, id);
      if (etDialogSolveRioUrl == null) {
        break missingId;
      }

      // The two BLTextView arguments share a type, so swapping them would compile but connect
      // cancel and confirm to the wrong fields.
      return new DialogSolveRioInputBinding((ConstraintLayout) rootView, btnDialogSolveRioCancel,
          btnDialogSolveRioConfirm, etDialogSolveRioUrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
