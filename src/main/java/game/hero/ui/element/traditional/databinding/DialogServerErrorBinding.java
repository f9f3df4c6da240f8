/*
 * Holds typed references to the views of the dialog_server_error layout: a close image, two text
 * buttons and a message text inside a LinearLayout root. Callers obtain an instance through
 * inflate, which builds the layout and then delegates to bind, or through bind directly on a view
 * already inflated elsewhere. bind looks the four views up in the order the fields are declared
 * and throws on the first that is absent, so every public field is non-null once an instance
 * exists. The fields are final, so the holder keeps pointing at the same views for its whole life.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;

import game.hero.ui.element.traditional.R;

public final class DialogServerErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLImageView btnDialogServerErrorClose;

  @NonNull
  public final BLTextView btnDialogServerErrorLeft;

  @NonNull
  public final BLTextView btnDialogServerErrorRight;

  @NonNull
  public final TextView tvDialogServerErrorMsg;

  /**
   * Only bind calls this, after all four lookups have succeeded.
   */
  private DialogServerErrorBinding(@NonNull LinearLayout rootView,
      @NonNull BLImageView btnDialogServerErrorClose, @NonNull BLTextView btnDialogServerErrorLeft,
      @NonNull BLTextView btnDialogServerErrorRight, @NonNull TextView tvDialogServerErrorMsg) {
    this.rootView = rootView;
    this.btnDialogServerErrorClose = btnDialogServerErrorClose;
    this.btnDialogServerErrorLeft = btnDialogServerErrorLeft;
    this.btnDialogServerErrorRight = btnDialogServerErrorRight;
    this.tvDialogServerErrorMsg = tvDialogServerErrorMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServerErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so attaching getRoot() to a window or container is left to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServerErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then adding the root by hand means bind sees the layout's own root
    // rather than the parent, which the inflater would return if it attached the view itself.
    View root = inflater.inflate(R.layout.dialog_server_error, parent, false);
    // parent is nullable in the signature but is dereferenced here, so passing true requires a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServerErrorBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.btnDialogServerErrorClose;
      BLImageView btnDialogServerErrorClose = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogServerErrorClose == null) {
        break missingId;
      }

      id = R.id.btnDialogServerErrorLeft;
      BLTextView btnDialogServerErrorLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogServerErrorLeft == null) {
        break missingId;
      }

      id = R.id.btnDialogServerErrorRight;
      BLTextView btnDialogServerErrorRight = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogServerErrorRight == null) {
        break missingId;
      }

      id = R.id.tvDialogServerErrorMsg;
      TextView tvDialogServerErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogServerErrorMsg == null) {
        break missingId;
      }

      // The cast assumes the root of dialog_server_error is a LinearLayout, matching the type
      // getRoot returns.
      return new DialogServerErrorBinding((LinearLayout) rootView, btnDialogServerErrorClose,
          btnDialogServerErrorLeft, btnDialogServerErrorRight, tvDialogServerErrorMsg);
    }
    // Turns the numeric id of the first missing view into its resource name so the exception
    // message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
