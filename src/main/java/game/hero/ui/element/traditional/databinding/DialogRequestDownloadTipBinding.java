/*
 * Binds the dialog_request_download_tip layout: two BLTextView buttons and one TextView under a
 * ConstraintLayout root. inflate creates the tree and passes it to bind. bind looks up the three
 * ids in order and returns a binding only when all are present; otherwise it throws, naming the
 * first one missing.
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

import com.noober.background.view.BLTextView;

import game.hero.ui.element.traditional.R;

public final class DialogRequestDownloadTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView btnDialogRequestDownloadCancel;

  @NonNull
  public final BLTextView btnDialogRequestDownloadContinue;

  @NonNull
  public final TextView tvDialogRequestDownloadTip;

  /**
   * Only bind calls this, after it has checked that every view is non-null.
   */
  private DialogRequestDownloadTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView btnDialogRequestDownloadCancel,
      @NonNull BLTextView btnDialogRequestDownloadContinue,
      @NonNull TextView tvDialogRequestDownloadTip) {
    this.rootView = rootView;
    this.btnDialogRequestDownloadCancel = btnDialogRequestDownloadCancel;
    this.btnDialogRequestDownloadContinue = btnDialogRequestDownloadContinue;
    this.tvDialogRequestDownloadTip = tvDialogRequestDownloadTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRequestDownloadTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. The inflater is always called with
   * attachToRoot false, and the root is added by hand afterwards, so bind always receives the
   * layout root.
   */
  @NonNull
  public static DialogRequestDownloadTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_request_download_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRequestDownloadTipBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // Checked first, so if every view is missing the message names the Cancel button's id.
      id = R.id.btnDialogRequestDownloadCancel;
      BLTextView btnDialogRequestDownloadCancel = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnDialogRequestDownloadCancel == null) {
        break missingId;
      }

      id = R.id.btnDialogRequestDownloadContinue;
      BLTextView btnDialogRequestDownloadContinue = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnDialogRequestDownloadContinue == null) {
        break missingId;
      }

      id = R.id.tvDialogRequestDownloadTip;
      TextView tvDialogRequestDownloadTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDialogRequestDownloadTip == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogRequestDownloadTipBinding((ConstraintLayout) rootView,
          btnDialogRequestDownloadCancel, btnDialogRequestDownloadContinue, tvDialogRequestDownloadTip);
    }
    // The resource name reads as package:id/entry; for example, it names the Continue button's id
    // when that lookup is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
