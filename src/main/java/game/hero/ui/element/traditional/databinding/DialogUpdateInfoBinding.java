/*
 * Gives typed access to the views of the dialog_update_info layout, whose root must be a
 * LinearLayout. Both inflate overloads inflate the layout and pass its root to bind. A caller
 * holding an already inflated tree can call bind directly. bind looks up nine child views by id in
 * a fixed order and builds the object only when every one is found, so each public field is
 * non-null for the life of the instance. getRoot hands back the root passed to bind, which is the
 * view a caller attaches to a window or container.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLImageView;
import com.noober.background.view.BLView;

import game.hero.ui.element.traditional.R;
import game.hero.ui.element.traditional.weight.ProgressBtnView;

public final class DialogUpdateInfoBinding implements ViewBinding {
  /**
   * Root of the bound tree, private and reachable only through getRoot. bind casts the view it
   * receives, so a root that is not a LinearLayout fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLView bgDialogUpdateInfoBottom;

  @NonNull
  public final ImageView bgDialogUpdateInfoTop;

  @NonNull
  public final BLImageView btnDialogUpdateInfoCancel;

  /**
   * A ProgressBtnView from this module's weight package. bind casts whatever view carries this id
   * to that type, so the layout must place a ProgressBtnView here.
   */
  @NonNull
  public final ProgressBtnView btnDialogUpdateInfoContinue;

  @NonNull
  public final ConstraintLayout clDialogUpdateInfoCancel;

  @NonNull
  public final View lineDialogUpdateInfoBottom;

  @NonNull
  public final TextView tvDialogUpdateInfoMsg;

  @NonNull
  public final TextView tvDialogUpdateInfoTitle;

  @NonNull
  public final TextView tvDialogUpdateInfoVersion;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after all nine
   * lookups returned non-null.
   */
  private DialogUpdateInfoBinding(@NonNull LinearLayout rootView,
      @NonNull BLView bgDialogUpdateInfoBottom, @NonNull ImageView bgDialogUpdateInfoTop,
      @NonNull BLImageView btnDialogUpdateInfoCancel,
      @NonNull ProgressBtnView btnDialogUpdateInfoContinue,
      @NonNull ConstraintLayout clDialogUpdateInfoCancel,
      @NonNull View lineDialogUpdateInfoBottom, @NonNull TextView tvDialogUpdateInfoMsg,
      @NonNull TextView tvDialogUpdateInfoTitle, @NonNull TextView tvDialogUpdateInfoVersion) {
    this.rootView = rootView;
    this.bgDialogUpdateInfoBottom = bgDialogUpdateInfoBottom;
    this.bgDialogUpdateInfoTop = bgDialogUpdateInfoTop;
    this.btnDialogUpdateInfoCancel = btnDialogUpdateInfoCancel;
    this.btnDialogUpdateInfoContinue = btnDialogUpdateInfoContinue;
    this.clDialogUpdateInfoCancel = clDialogUpdateInfoCancel;
    this.lineDialogUpdateInfoBottom = lineDialogUpdateInfoBottom;
    this.tvDialogUpdateInfoMsg = tvDialogUpdateInfoMsg;
    this.tvDialogUpdateInfoTitle = tvDialogUpdateInfoTitle;
    this.tvDialogUpdateInfoVersion = tvDialogUpdateInfoVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always off in this call. The parent is passed only so the inflater can build
    // layout params from the root's layout attributes, and addView below does the attaching. If
    // attachToParent is true, parent has to be non-null.
    View root = inflater.inflate(R.layout.dialog_update_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child view throws while the root may already sit
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static DialogUpdateInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // Labelled block: any failed lookup breaks out of it, skipping the constructor and landing on
    // the throw with id still holding the failing id. Example: if the first two views exist but
    // btnDialogUpdateInfoCancel does not, id equals R.id.btnDialogUpdateInfoCancel on exit, and
    // the six later lookups never run.
    missingId: {
      id = R.id.bgDialogUpdateInfoBottom;
      // findChildViewById searches below rootView and returns null when no view has the id. The
      // result is cast to the declared type on assignment, so a view of the wrong class throws
      // ClassCastException instead of breaking out.
      BLView bgDialogUpdateInfoBottom = ViewBindings.findChildViewById(rootView, id);
      if (bgDialogUpdateInfoBottom == null) {
        break missingId;
      }

      id = R.id.bgDialogUpdateInfoTop;
      ImageView bgDialogUpdateInfoTop = ViewBindings.findChildViewById(rootView, id);
      if (bgDialogUpdateInfoTop == null) {
        break missingId;
      }

      id = R.id.btnDialogUpdateInfoCancel;
      BLImageView btnDialogUpdateInfoCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogUpdateInfoCancel == null) {
        break missingId;
      }

      id = R.id.btnDialogUpdateInfoContinue;
      ProgressBtnView btnDialogUpdateInfoContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogUpdateInfoContinue == null) {
        break missingId;
      }

      id = R.id.clDialogUpdateInfoCancel;
      ConstraintLayout clDialogUpdateInfoCancel = ViewBindings.findChildViewById(rootView, id);
      if (clDialogUpdateInfoCancel == null) {
        break missingId;
      }

      id = R.id.lineDialogUpdateInfoBottom;
      View lineDialogUpdateInfoBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineDialogUpdateInfoBottom == null) {
        break missingId;
      }

      id = R.id.tvDialogUpdateInfoMsg;
      TextView tvDialogUpdateInfoMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogUpdateInfoMsg == null) {
        break missingId;
      }

      id = R.id.tvDialogUpdateInfoTitle;
      TextView tvDialogUpdateInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogUpdateInfoTitle == null) {
        break missingId;
      }

      id = R.id.tvDialogUpdateInfoVersion;
      TextView tvDialogUpdateInfoVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogUpdateInfoVersion == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The LinearLayout cast here is where a wrong
      // root type is caught.
      return new DialogUpdateInfoBinding((LinearLayout) rootView, bgDialogUpdateInfoBottom,
          bgDialogUpdateInfoTop, btnDialogUpdateInfoCancel, btnDialogUpdateInfoContinue,
          clDialogUpdateInfoCancel, lineDialogUpdateInfoBottom, tvDialogUpdateInfoMsg,
          tvDialogUpdateInfoTitle, tvDialogUpdateInfoVersion);
    }
    // getResourceName turns the numeric id left by the failed lookup into its package:type/entry
    // name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
