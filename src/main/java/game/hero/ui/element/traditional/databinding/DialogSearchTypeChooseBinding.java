/*
 * Binds dialog_search_type_choose, a ConstraintLayout root with two BLTextView options. inflate
 * builds the tree, and bind looks up both ids, hot first and then time. It returns a binding, or
 * throws with the resource name of the first missing id.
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

import com.noober.background.view.BLTextView;

import game.hero.ui.element.traditional.R;

public final class DialogSearchTypeChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView tvDialogSearchTypeChooseHot;

  @NonNull
  public final BLTextView tvDialogSearchTypeChooseTime;

  /**
   * Called only from bind once both views are found, so neither field is ever null.
   */
  private DialogSearchTypeChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView tvDialogSearchTypeChooseHot,
      @NonNull BLTextView tvDialogSearchTypeChooseTime) {
    this.rootView = rootView;
    this.tvDialogSearchTypeChooseHot = tvDialogSearchTypeChooseHot;
    this.tvDialogSearchTypeChooseTime = tvDialogSearchTypeChooseTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchTypeChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since the root is added with
   * parent.addView after inflation.
   */
  @NonNull
  public static DialogSearchTypeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_search_type_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchTypeChooseBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // Checked before the time option, so a layout missing both reports this id.
      id = R.id.tvDialogSearchTypeChooseHot;
      BLTextView tvDialogSearchTypeChooseHot = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSearchTypeChooseHot == null) {
        break missingId;
      }

      id = R.id.tvDialogSearchTypeChooseTime;
      BLTextView tvDialogSearchTypeChooseTime = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSearchTypeChooseTime == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogSearchTypeChooseBinding((ConstraintLayout) rootView,
          tvDialogSearchTypeChooseHot, tvDialogSearchTypeChooseTime);
    }
    // Converts the numeric id into package:id/entry text for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
