/*
 * Binds dialog_select_image, whose root is a LinearLayout rather than a ConstraintLayout, holding
 * three BLTextView buttons. inflate builds the tree and passes it to bind. bind checks the album,
 * camera and cancel ids in that order and returns a binding only when all three are present;
 * otherwise it throws, naming the first missing id.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;

import game.hero.ui.element.traditional.R;

public final class DialogSelectImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLTextView btnDialogSelectImageAlbum;

  @NonNull
  public final BLTextView btnDialogSelectImageCamera;

  @NonNull
  public final BLTextView btnDialogSelectImageCancel;

  private DialogSelectImageBinding(@NonNull LinearLayout rootView,
      @NonNull BLTextView btnDialogSelectImageAlbum,
      @NonNull BLTextView btnDialogSelectImageCamera,
      @NonNull BLTextView btnDialogSelectImageCancel) {
    this.rootView = rootView;
    this.btnDialogSelectImageAlbum = btnDialogSelectImageAlbum;
    this.btnDialogSelectImageCamera = btnDialogSelectImageCamera;
    this.btnDialogSelectImageCancel = btnDialogSelectImageCancel;
  }

  /**
   * Typed as LinearLayout to match the cast in bind, so callers can use LinearLayout methods
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView after inflation, so parent must be non-null when attachToParent
   * is true; when it is false, parent only supplies layout params.
   */
  @NonNull
  public static DialogSelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectImageBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      // First lookup, so if the album button is absent the error names it even when the others are
      // missing too.
      id = R.id.btnDialogSelectImageAlbum;
      BLTextView btnDialogSelectImageAlbum = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnDialogSelectImageAlbum == null) {
        break missingId;
      }

      id = R.id.btnDialogSelectImageCamera;
      BLTextView btnDialogSelectImageCamera = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnDialogSelectImageCamera == null) {
        break missingId;
      }

      id = R.id.btnDialogSelectImageCancel;
      BLTextView btnDialogSelectImageCancel = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnDialogSelectImageCancel == null) {
        break missingId;
      }

      // This root cast is to LinearLayout, unlike the other dialogs; a layout whose root is of
      // another class throws ClassCastException here.
      return new DialogSelectImageBinding((LinearLayout) rootView, btnDialogSelectImageAlbum,
          btnDialogSelectImageCamera, btnDialogSelectImageCancel);
    }
    // Maps the failed id to its resource name; for example, it names the cancel button's id when
    // only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
