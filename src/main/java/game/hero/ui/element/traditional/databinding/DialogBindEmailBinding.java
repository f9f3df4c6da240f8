/*
 * Binds the dialog_bind_email layout: it inflates or accepts a root view, looks up eleven child
 * views by ID and stores them in public final fields for the dialog code to use. The two inflate
 * overloads both lead to bind, which is the only place an instance is built, through the private
 * constructor. Any absent child stops construction and raises a NullPointerException naming that
 * child's resource, so a returned binding never has a null field. The root must be a
 * ConstraintLayout, because bind casts it to that type and getRoot returns it as one.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;

import game.hero.ui.element.traditional.R;

public final class DialogBindEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView btnDialogBindEmailCode;

  @NonNull
  public final BLTextView btnDialogBindEmailCommit;

  /**
   * dividerDialogBindEmailCode and dividerDialogBindEmailEmail are typed as plain View, so bind
   * accepts a view of any class under those IDs.
   */
  @NonNull
  public final View dividerDialogBindEmailCode;

  @NonNull
  public final View dividerDialogBindEmailEmail;

  @NonNull
  public final EditText etDialogBindEmailCode;

  @NonNull
  public final EditText etDialogBindEmailEmail;

  @NonNull
  public final Flow flowDialogBindEmailCode;

  @NonNull
  public final Flow flowDialogBindEmailEmail;

  @NonNull
  public final ImageView ivDialogBindEmailCode;

  @NonNull
  public final ImageView ivDialogBindEmailEmail;

  @NonNull
  public final Space spaceDialogBindEmailCommit;

  private DialogBindEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView btnDialogBindEmailCode, @NonNull BLTextView btnDialogBindEmailCommit,
      @NonNull View dividerDialogBindEmailCode, @NonNull View dividerDialogBindEmailEmail,
      @NonNull EditText etDialogBindEmailCode, @NonNull EditText etDialogBindEmailEmail,
      @NonNull Flow flowDialogBindEmailCode, @NonNull Flow flowDialogBindEmailEmail,
      @NonNull ImageView ivDialogBindEmailCode, @NonNull ImageView ivDialogBindEmailEmail,
      @NonNull Space spaceDialogBindEmailCommit) {
    this.rootView = rootView;
    this.btnDialogBindEmailCode = btnDialogBindEmailCode;
    this.btnDialogBindEmailCommit = btnDialogBindEmailCommit;
    this.dividerDialogBindEmailCode = dividerDialogBindEmailCode;
    this.dividerDialogBindEmailEmail = dividerDialogBindEmailEmail;
    this.etDialogBindEmailCode = etDialogBindEmailCode;
    this.etDialogBindEmailEmail = etDialogBindEmailEmail;
    this.flowDialogBindEmailCode = flowDialogBindEmailCode;
    this.flowDialogBindEmailEmail = flowDialogBindEmailEmail;
    this.ivDialogBindEmailCode = ivDialogBindEmailCode;
    this.ivDialogBindEmailEmail = ivDialogBindEmailEmail;
    this.spaceDialogBindEmailCommit = spaceDialogBindEmailCommit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; a non-null parent only supplies layout params.
    // When attachToParent is true, the addView below appends root as parent's last child.
    View root = inflater.inflate(R.layout.dialog_bind_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindEmailBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out to the error path below and skips the
    // constructor call.
    missingId: {
      id = R.id.btnDialogBindEmailCode;
      BLTextView btnDialogBindEmailCode = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogBindEmailCode == null) {
        break missingId;
      }

      id = R.id.btnDialogBindEmailCommit;
      BLTextView btnDialogBindEmailCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogBindEmailCommit == null) {
        break missingId;
      }

      id = R.id.dividerDialogBindEmailCode;
      View dividerDialogBindEmailCode = ViewBindings.findChildViewById(rootView, id);
      if (dividerDialogBindEmailCode == null) {
        break missingId;
      }

      id = R.id.dividerDialogBindEmailEmail;
      View dividerDialogBindEmailEmail = ViewBindings.findChildViewById(rootView, id);
      if (dividerDialogBindEmailEmail == null) {
        break missingId;
      }

      id = R.id.etDialogBindEmailCode;
      // The lookup's generic return type casts the found view at this assignment, so a view of
      // another class under this ID raises ClassCastException rather than the missing-view error.
      EditText etDialogBindEmailCode = ViewBindings.findChildViewById(rootView, id);
      if (etDialogBindEmailCode == null) {
        break missingId;
      }

      id = R.id.etDialogBindEmailEmail;
      EditText etDialogBindEmailEmail = ViewBindings.findChildViewById(rootView, id);
      if (etDialogBindEmailEmail == null) {
        break missingId;
      }

      id = R.id.flowDialogBindEmailCode;
      Flow flowDialogBindEmailCode = ViewBindings.findChildViewById(rootView, id);
      if (flowDialogBindEmailCode == null) {
        break missingId;
      }

      id = R.id.flowDialogBindEmailEmail;
      Flow flowDialogBindEmailEmail = ViewBindings.findChildViewById(rootView, id);
      if (flowDialogBindEmailEmail == null) {
        break missingId;
      }

      id = R.id.ivDialogBindEmailCode;
      ImageView ivDialogBindEmailCode = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogBindEmailCode == null) {
        break missingId;
      }

      id = R.id.ivDialogBindEmailEmail;
      ImageView ivDialogBindEmailEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogBindEmailEmail == null) {
        break missingId;
      }

      id = R.id.spaceDialogBindEmailCommit;
      Space spaceDialogBindEmailCommit = ViewBindings.findChildViewById(rootView, id);
      if (spaceDialogBindEmailCommit == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded, so every argument here is non-null.
      return new DialogBindEmailBinding((ConstraintLayout) rootView, btnDialogBindEmailCode,
          btnDialogBindEmailCommit, dividerDialogBindEmailCode, dividerDialogBindEmailEmail,
          etDialogBindEmailCode, etDialogBindEmailEmail, flowDialogBindEmailCode,
          flowDialogBindEmailEmail, ivDialogBindEmailCode, ivDialogBindEmailEmail,
          spaceDialogBindEmailCommit);
    }
    // Runs only after a break, when id still holds the last ID assigned, which is the missing one.
    // For example, a missing spaceDialogBindEmailCommit gives a message ending in
    // id/spaceDialogBindEmailCommit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
