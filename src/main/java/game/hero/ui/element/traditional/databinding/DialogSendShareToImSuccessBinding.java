/*
 * Binds the views of the dialog_send_share_to_im_success layout into typed, final fields so
 * callers reach them without repeated lookups. Either inflate overload creates the layout and
 * hands its root to bind. bind resolves the two ImageView children and the TextView child in a
 * fixed order and builds the holder only when all three exist. getRoot returns the LinearLayout
 * root, which is what a dialog or parent container should display.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import game.hero.ui.element.traditional.R;

public final class DialogSendShareToImSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogSendShareToImSuccess1;

  @NonNull
  public final ImageView ivDialogSendShareToImSuccess2;

  @NonNull
  public final TextView tvDialogSendShareToImSuccessTip;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private DialogSendShareToImSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogSendShareToImSuccess1,
      @NonNull ImageView ivDialogSendShareToImSuccess2,
      @NonNull TextView tvDialogSendShareToImSuccessTip) {
    this.rootView = rootView;
    this.ivDialogSendShareToImSuccess1 = ivDialogSendShareToImSuccess1;
    this.ivDialogSendShareToImSuccess2 = ivDialogSendShareToImSuccess2;
    this.tvDialogSendShareToImSuccessTip = tvDialogSendShareToImSuccessTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendShareToImSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not
    // attached; the caller must add getRoot() wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendShareToImSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root, and attaching
    // is done in the next step, so when attachToParent is true parent must be non-null or addView
    // fails with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_send_share_to_im_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendShareToImSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.ivDialogSendShareToImSuccess1;
      ImageView ivDialogSendShareToImSuccess1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogSendShareToImSuccess1 == null) {
        break missingId;
      }

      id = R.id.ivDialogSendShareToImSuccess2;
      ImageView ivDialogSendShareToImSuccess2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogSendShareToImSuccess2 == null) {
        break missingId;
      }

      id = R.id.tvDialogSendShareToImSuccessTip;
      TextView tvDialogSendShareToImSuccessTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSendShareToImSuccessTip == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new DialogSendShareToImSuccessBinding((LinearLayout) rootView,
          ivDialogSendShareToImSuccess1, ivDialogSendShareToImSuccess2,
          tvDialogSendShareToImSuccessTip);
    }
    // Reached only through a break, so if, for example, ivDialogSendShareToImSuccess2 is absent,
    // the message ends with that view's full resource name in the package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
