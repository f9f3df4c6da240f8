/*
 * Holds typed references to the dialog_interactive_filter layout's three BLView buttons, two
 * images and one text view. inflate builds the view tree and passes it to bind. bind resolves
 * every id and builds the immutable binding only when all six are present. A missing id aborts
 * with an exception that names that id.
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

import com.noober.background.view.BLView;

import game.hero.ui.element.traditional.R;

public final class DialogInteractiveFilterBinding implements ViewBinding {
  /**
   * The root, typed as ConstraintLayout because bind casts the supplied view to that class;
   * getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLView btnDialogInteractiveFilterAll;

  @NonNull
  public final BLView btnDialogInteractiveFilterLike;

  @NonNull
  public final BLView btnDialogInteractiveFilterReply;

  @NonNull
  public final ImageView ivDialogInteractiveFilterAll;

  @NonNull
  public final ImageView ivDialogInteractiveFilterSelected;

  @NonNull
  public final TextView tvDialogInteractiveFilterAll;

  private DialogInteractiveFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLView btnDialogInteractiveFilterAll, @NonNull BLView btnDialogInteractiveFilterLike,
      @NonNull BLView btnDialogInteractiveFilterReply,
      @NonNull ImageView ivDialogInteractiveFilterAll,
      @NonNull ImageView ivDialogInteractiveFilterSelected,
      @NonNull TextView tvDialogInteractiveFilterAll) {
    this.rootView = rootView;
    this.btnDialogInteractiveFilterAll = btnDialogInteractiveFilterAll;
    this.btnDialogInteractiveFilterLike = btnDialogInteractiveFilterLike;
    this.btnDialogInteractiveFilterReply = btnDialogInteractiveFilterReply;
    this.ivDialogInteractiveFilterAll = ivDialogInteractiveFilterAll;
    this.ivDialogInteractiveFilterSelected = ivDialogInteractiveFilterSelected;
    this.tvDialogInteractiveFilterAll = tvDialogInteractiveFilterAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInteractiveFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: no parent is consulted for layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInteractiveFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params are generated for it. Attaching happens
    // separately, so with attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_interactive_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInteractiveFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The six lookups run in field order and stop at the first null. The id left in the id
    // variable at that point is the one reported, and the later views are never searched.
    missingId: {
      id = R.id.btnDialogInteractiveFilterAll;
      // If a view under this id has a class other than BLView, the assignment throws
      // ClassCastException rather than breaking to the missing-id report.
      BLView btnDialogInteractiveFilterAll = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogInteractiveFilterAll == null) {
        break missingId;
      }

      id = R.id.btnDialogInteractiveFilterLike;
      BLView btnDialogInteractiveFilterLike = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogInteractiveFilterLike == null) {
        break missingId;
      }

      id = R.id.btnDialogInteractiveFilterReply;
      BLView btnDialogInteractiveFilterReply = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogInteractiveFilterReply == null) {
        break missingId;
      }

      id = R.id.ivDialogInteractiveFilterAll;
      ImageView ivDialogInteractiveFilterAll = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogInteractiveFilterAll == null) {
        break missingId;
      }

      id = R.id.ivDialogInteractiveFilterSelected;
      ImageView ivDialogInteractiveFilterSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogInteractiveFilterSelected == null) {
        break missingId;
      }

      id = R.id.tvDialogInteractiveFilterAll;
      TextView tvDialogInteractiveFilterAll = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogInteractiveFilterAll == null) {
        break missingId;
      }

      // Three arguments are BLView and two are ImageView, so swapping two of the same type would
      // still compile but bind the wrong widget. The argument order must follow the constructor's
      // parameter order.
      return new DialogInteractiveFilterBinding((ConstraintLayout) rootView,
          btnDialogInteractiveFilterAll, btnDialogInteractiveFilterLike,
          btnDialogInteractiveFilterReply, ivDialogInteractiveFilterAll,
          ivDialogInteractiveFilterSelected, tvDialogInteractiveFilterAll);
    }
    // Reached only through a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
