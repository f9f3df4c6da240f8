/*
 * Binds the dialog_posts_secondary_reply layout to typed fields: inflate builds the view tree and
 * hands its root to bind, which finds a text view and an edit text by ID and wraps them with the
 * root. The private constructor means instances come only from inflate or bind, and every field is
 * fixed once set.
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

public final class DialogPostsBelroZoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView btnDialogPostsBelroZoContinue;

  @NonNull
  public final BLEditText etDialogPostsBelroZo;

  private DialogPostsBelroZoBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView btnDialogPostsBelroZoContinue,
      @NonNull BLEditText etDialogPostsBelroZo) {
    this.rootView = rootView;
    this.btnDialogPostsBelroZoContinue = btnDialogPostsBelroZoContinue;
    this.etDialogPostsBelroZo = etDialogPostsBelroZo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPostsBelroZoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPostsBelroZoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when attaching, because inflating with attach set to true returns
    // the parent instead of the new view; adding it by hand below keeps the layout root for bind.
    View root = inflater.inflate(R.layout.dialog_posts_secondary_reply, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPostsBelroZoBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, so after a break it is the first view that was not
    // found, and the exception names that one.
    int id;
    missingId: {
      id = R.id.btnDialogPostsBelroZoContinue;
      BLTextView btnDialogPostsBelroZoContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogPostsBelroZoContinue == null) {
        break missingId;
      }

      id = R.id.etDialogPostsBelroZo;
      BLEditText etDialogPostsBelroZo = ViewBindings.findChildViewById(rootView, id);
      if (etDialogPostsBelroZo == null) {
        break missingId;
      }

      return new DialogPostsBelroZoBinding((ConstraintLayout) rootView,
          btnDialogPostsBelroZoContinue, etDialogPostsBelroZo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
