/*
 * Binds the dialog_down_times layout, whose root is a MotionLayout, to twenty typed view fields
 * under the androidx ViewBinding contract. inflate creates the view tree and defers to bind. bind
 * checks each required child by id in a fixed order, stops at the first absent one and throws with
 * its resource name, and otherwise calls the private constructor. Because bind is the only
 * creator, every field of a returned binding is non-null. The root is exposed twice, through
 * getRoot and through mlDialogDownTimes, and both refer to the same object.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLImageView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

import game.hero.ui.element.traditional.R;

public final class DialogDownTimesBinding implements ViewBinding {
  /**
   * Root of the bound tree, cast to MotionLayout in bind; it is the same instance that
   * mlDialogDownTimes holds.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final BLView bgDialogDownTimes;

  @NonNull
  public final BLImageView btnDialogDownTimesClose;

  @NonNull
  public final BLTextView btnDialogDownTimesContinue;

  @NonNull
  public final TextView btnDialogDownTimesGet;

  @NonNull
  public final ImageView ivDialogDownTimesGetClick;

  @NonNull
  public final ImageView ivDialogDownTimesGetNew;

  @NonNull
  public final BLLinearLayout llDialogDownTimesGet;

  @NonNull
  public final LinearLayout llDialogDownTimesGetClick;

  @NonNull
  public final LinearLayout llDialogDownTimesGetClickInfo;

  @NonNull
  public final LinearLayout llDialogDownTimesGetNew;

  @NonNull
  public final LinearLayout llDialogDownTimesGetNewInfo;

  /**
   * Not looked up by id like the other fields: bind fills it by casting rootView, so it is
   * identical to getRoot() and not a child of it.
   */
  @NonNull
  public final MotionLayout mlDialogDownTimes;

  @NonNull
  public final Space spaceDialogDownTimesBgBottom;

  @NonNull
  public final TextView tvDialogDownTimesCostTip;

  @NonNull
  public final TextView tvDialogDownTimesGetClickInfo;

  @NonNull
  public final TextView tvDialogDownTimesGetClickTip;

  @NonNull
  public final TextView tvDialogDownTimesGetNewInfo;

  @NonNull
  public final TextView tvDialogDownTimesGetNewTip;

  @NonNull
  public final TextView tvDialogDownTimesGetTip;

  @NonNull
  public final TextView tvDialogDownTimesLast;

  /**
   * Private so that bind is the only creator. The argument order must match the call at the end of
   * bind, because several adjacent parameters share a type and swapping two would compile without
   * error.
   */
  private DialogDownTimesBinding(@NonNull MotionLayout rootView, @NonNull BLView bgDialogDownTimes,
      @NonNull BLImageView btnDialogDownTimesClose,
      @NonNull BLTextView btnDialogDownTimesContinue, @NonNull TextView btnDialogDownTimesGet,
      @NonNull ImageView ivDialogDownTimesGetClick, @NonNull ImageView ivDialogDownTimesGetNew,
      @NonNull BLLinearLayout llDialogDownTimesGet,
      @NonNull LinearLayout llDialogDownTimesGetClick,
      @NonNull LinearLayout llDialogDownTimesGetClickInfo,
      @NonNull LinearLayout llDialogDownTimesGetNew,
      @NonNull LinearLayout llDialogDownTimesGetNewInfo,
      @NonNull MotionLayout mlDialogDownTimes, @NonNull Space spaceDialogDownTimesBgBottom,
      @NonNull TextView tvDialogDownTimesCostTip,
      @NonNull TextView tvDialogDownTimesGetClickInfo,
      @NonNull TextView tvDialogDownTimesGetClickTip,
      @NonNull TextView tvDialogDownTimesGetNewInfo,
      @NonNull TextView tvDialogDownTimesGetNewTip, @NonNull TextView tvDialogDownTimesGetTip,
      @NonNull TextView tvDialogDownTimesLast) {
    this.rootView = rootView;
    this.bgDialogDownTimes = bgDialogDownTimes;
    this.btnDialogDownTimesClose = btnDialogDownTimesClose;
    this.btnDialogDownTimesContinue = btnDialogDownTimesContinue;
    this.btnDialogDownTimesGet = btnDialogDownTimesGet;
    this.ivDialogDownTimesGetClick = ivDialogDownTimesGetClick;
    this.ivDialogDownTimesGetNew = ivDialogDownTimesGetNew;
    this.llDialogDownTimesGet = llDialogDownTimesGet;
    this.llDialogDownTimesGetClick = llDialogDownTimesGetClick;
    this.llDialogDownTimesGetClickInfo = llDialogDownTimesGetClickInfo;
    this.llDialogDownTimesGetNew = llDialogDownTimesGetNew;
    this.llDialogDownTimesGetNewInfo = llDialogDownTimesGetNewInfo;
    this.mlDialogDownTimes = mlDialogDownTimes;
    this.spaceDialogDownTimesBgBottom = spaceDialogDownTimesBgBottom;
    this.tvDialogDownTimesCostTip = tvDialogDownTimesCostTip;
    this.tvDialogDownTimesGetClickInfo = tvDialogDownTimesGetClickInfo;
    this.tvDialogDownTimesGetClickTip = tvDialogDownTimesGetClickTip;
    this.tvDialogDownTimesGetNewInfo = tvDialogDownTimesGetNewInfo;
    this.tvDialogDownTimesGetNewTip = tvDialogDownTimesGetNewTip;
    this.tvDialogDownTimesGetTip = tvDialogDownTimesGetTip;
    this.tvDialogDownTimesLast = tvDialogDownTimesLast;
  }

  /**
   * Returns the root typed as MotionLayout instead of the plain View declared by ViewBinding, so
   * callers can use MotionLayout methods directly.
   */
  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownTimesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root's layout_ attributes are not resolved
    // against any container and the returned tree is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false lets the parent supply layout params while
    // still returning the layout root. The explicit addView below does the attaching only on
    // request.
    View root = inflater.inflate(R.layout.dialog_down_times, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; the caller must then pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownTimesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // The checks run top to bottom and break at the first null, so when several views are absent
    // only the earliest one in this order is named in the exception.
    missingId: {
      id = R.id.bgDialogDownTimes;
      // The type of this variable fixes what findChildViewById returns. If a view with this id
      // exists but is of an unrelated class, a ClassCastException is thrown here rather than a
      // null being returned.
      BLView bgDialogDownTimes = ViewBindings.findChildViewById(rootView, id);
      if (bgDialogDownTimes == null) {
        break missingId;
      }

      id = R.id.btnDialogDownTimesClose;
      BLImageView btnDialogDownTimesClose = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogDownTimesClose == null) {
        break missingId;
      }

      id = R.id.btnDialogDownTimesContinue;
      BLTextView btnDialogDownTimesContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogDownTimesContinue == null) {
        break missingId;
      }

      id = R.id.btnDialogDownTimesGet;
      TextView btnDialogDownTimesGet = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogDownTimesGet == null) {
        break missingId;
      }

      id = R.id.ivDialogDownTimesGetClick;
      ImageView ivDialogDownTimesGetClick = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogDownTimesGetClick == null) {
        break missingId;
      }

      id = R.id.ivDialogDownTimesGetNew;
      ImageView ivDialogDownTimesGetNew = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogDownTimesGetNew == null) {
        break missingId;
      }

      id = R.id.llDialogDownTimesGet;
      // BLLinearLayout is declared separately from the plain LinearLayout fields that follow. If
      // the layout declares this id with a different class, the lookup fails at this line.
      BLLinearLayout llDialogDownTimesGet = ViewBindings.findChildViewById(rootView, id);
      if (llDialogDownTimesGet == null) {
        break missingId;
      }

      id = R.id.llDialogDownTimesGetClick;
      LinearLayout llDialogDownTimesGetClick = ViewBindings.findChildViewById(rootView, id);
      if (llDialogDownTimesGetClick == null) {
        break missingId;
      }

      id = R.id.llDialogDownTimesGetClickInfo;
      LinearLayout llDialogDownTimesGetClickInfo = ViewBindings.findChildViewById(rootView, id);
      if (llDialogDownTimesGetClickInfo == null) {
        break missingId;
      }

      id = R.id.llDialogDownTimesGetNew;
      LinearLayout llDialogDownTimesGetNew = ViewBindings.findChildViewById(rootView, id);
      if (llDialogDownTimesGetNew == null) {
        break missingId;
      }

      id = R.id.llDialogDownTimesGetNewInfo;
      LinearLayout llDialogDownTimesGetNewInfo = ViewBindings.findChildViewById(rootView, id);
      if (llDialogDownTimesGetNewInfo == null) {
        break missingId;
      }

      // Placed in the lookup order but performs no search, since this view is the root itself. A
      // root that is not a MotionLayout throws ClassCastException here, before any later child is
      // checked.
      MotionLayout mlDialogDownTimes = (MotionLayout) rootView;

      // Lookups resume after the root cast. A missing view from here on still sets id first, so
      // the exception names the right view.
      id = R.id.spaceDialogDownTimesBgBottom;
      Space spaceDialogDownTimesBgBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceDialogDownTimesBgBottom == null) {
        break missingId;
      }

      id = R.id.tvDialogDownTimesCostTip;
      TextView tvDialogDownTimesCostTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogDownTimesCostTip == null) {
        break missingId;
      }

      id = R.id.tvDialogDownTimesGetClickInfo;
      TextView tvDialogDownTimesGetClickInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogDownTimesGetClickInfo == null) {
        break missingId;
      }

      id = R.id.tvDialogDownTimesGetClickTip;
      TextView tvDialogDownTimesGetClickTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogDownTimesGetClickTip == null) {
        break missingId;
      }

      id = R.id.tvDialogDownTimesGetNewInfo;
      TextView tvDialogDownTimesGetNewInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogDownTimesGetNewInfo == null) {
        break missingId;
      }

      id = R.id.tvDialogDownTimesGetNewTip;
      TextView tvDialogDownTimesGetNewTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogDownTimesGetNewTip == null) {
        break missingId;
      }

      id = R.id.tvDialogDownTimesGetTip;
      TextView tvDialogDownTimesGetTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogDownTimesGetTip == null) {
        break missingId;
      }

      // Last of the nineteen id lookups; passing this check means every child field has a non-null
      // value.
      id = R.id.tvDialogDownTimesLast;
      TextView tvDialogDownTimesLast = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogDownTimesLast == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block. rootView is cast again here and is
      // passed alongside mlDialogDownTimes, so the constructor receives the same object twice.
      return new DialogDownTimesBinding((MotionLayout) rootView, bgDialogDownTimes,
          btnDialogDownTimesClose, btnDialogDownTimesContinue, btnDialogDownTimesGet,
          ivDialogDownTimesGetClick, ivDialogDownTimesGetNew, llDialogDownTimesGet,
          llDialogDownTimesGetClick, llDialogDownTimesGetClickInfo, llDialogDownTimesGetNew,
          llDialogDownTimesGetNewInfo, mlDialogDownTimes, spaceDialogDownTimesBgBottom,
          tvDialogDownTimesCostTip, tvDialogDownTimesGetClickInfo, tvDialogDownTimesGetClickTip,
          tvDialogDownTimesGetNewInfo, tvDialogDownTimesGetNewTip, tvDialogDownTimesGetTip,
          tvDialogDownTimesLast);
    }
    // id still holds the value set just before the failed lookup. For example, if every view up to
    // tvDialogDownTimesGetTip is found but tvDialogDownTimesLast is not, getResourceName yields a
    // name ending in "id/tvDialogDownTimesLast". That name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
