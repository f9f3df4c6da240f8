/*
 * Binds the views of the dialog_home_notice layout, rooted in a ConstraintLayout, to typed fields
 * under the androidx ViewBinding contract. inflate builds the tree and passes its root to bind.
 * bind finds each of the ten required children by id in a fixed order. It either hands them all to
 * the private constructor or throws with the resource name of the first one absent. Because only
 * bind constructs instances, no field of a returned binding is ever null.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

import game.hero.ui.element.traditional.R;

public final class DialogHomeNoticeBinding implements ViewBinding {
  /**
   * Root view of the layout, cast to ConstraintLayout by bind and returned only by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLView bgHomeNotice;

  @NonNull
  public final BLTextView btnHomeNoticeClose;

  @NonNull
  public final BLTextView btnHomeNoticeExit;

  @NonNull
  public final BLTextView btnHomeNoticeOnce;

  /**
   * Flow is a ConstraintLayout helper, which is itself a View, so bind finds it by id among the
   * root's descendants like the other fields.
   */
  @NonNull
  public final Flow flowHomeNoticeButton;

  @NonNull
  public final BLImageView ivHomeNoticeTop;

  @NonNull
  public final Space spaceHomeNoticeContentBottom;

  @NonNull
  public final Space spaceHomeNoticeContentTop;

  @NonNull
  public final TextView tvHomeNoticeContent;

  @NonNull
  public final TextView tvHomeNoticeTitle;

  /**
   * Private, so instances come only from bind after every argument has passed its null check.
   */
  private DialogHomeNoticeBinding(@NonNull ConstraintLayout rootView, @NonNull BLView bgHomeNotice,
      @NonNull BLTextView btnHomeNoticeClose, @NonNull BLTextView btnHomeNoticeExit,
      @NonNull BLTextView btnHomeNoticeOnce, @NonNull Flow flowHomeNoticeButton,
      @NonNull BLImageView ivHomeNoticeTop, @NonNull Space spaceHomeNoticeContentBottom,
      @NonNull Space spaceHomeNoticeContentTop, @NonNull TextView tvHomeNoticeContent,
      @NonNull TextView tvHomeNoticeTitle) {
    this.rootView = rootView;
    this.bgHomeNotice = bgHomeNotice;
    this.btnHomeNoticeClose = btnHomeNoticeClose;
    this.btnHomeNoticeExit = btnHomeNoticeExit;
    this.btnHomeNoticeOnce = btnHomeNoticeOnce;
    this.flowHomeNoticeButton = flowHomeNoticeButton;
    this.ivHomeNoticeTop = ivHomeNoticeTop;
    this.spaceHomeNoticeContentBottom = spaceHomeNoticeContentBottom;
    this.spaceHomeNoticeContentTop = spaceHomeNoticeContentTop;
    this.tvHomeNoticeContent = tvHomeNoticeContent;
    this.tvHomeNoticeTitle = tvHomeNoticeTitle;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout so callers need no cast to reach the
   * root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned tree is detached and its root
    // layout_ attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, not the parent; the parent only
    // shapes the root's layout params here.
    View root = inflater.inflate(R.layout.dialog_home_notice, parent, false);
    if (attachToParent) {
      // Only when attachToParent is true; a caller requesting attachment must pass a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeNoticeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Each step assigns id before searching, so on a break id identifies the missing view. For
    // example, if bgHomeNotice and the three buttons are found but flowHomeNoticeButton is not,
    // the block ends with id set to R.id.flowHomeNoticeButton.
    missingId: {
      id = R.id.bgHomeNotice;
      // The variable's declared type drives findChildViewById's return type, so a view with this
      // id of an incompatible class raises ClassCastException here rather than yielding null.
      BLView bgHomeNotice = ViewBindings.findChildViewById(rootView, id);
      if (bgHomeNotice == null) {
        break missingId;
      }

      id = R.id.btnHomeNoticeClose;
      BLTextView btnHomeNoticeClose = ViewBindings.findChildViewById(rootView, id);
      if (btnHomeNoticeClose == null) {
        break missingId;
      }

      id = R.id.btnHomeNoticeExit;
      BLTextView btnHomeNoticeExit = ViewBindings.findChildViewById(rootView, id);
      if (btnHomeNoticeExit == null) {
        break missingId;
      }

      id = R.id.btnHomeNoticeOnce;
      BLTextView btnHomeNoticeOnce = ViewBindings.findChildViewById(rootView, id);
      if (btnHomeNoticeOnce == null) {
        break missingId;
      }

      id = R.id.flowHomeNoticeButton;
      Flow flowHomeNoticeButton = ViewBindings.findChildViewById(rootView, id);
      if (flowHomeNoticeButton == null) {
        break missingId;
      }

      id = R.id.ivHomeNoticeTop;
      BLImageView ivHomeNoticeTop = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeNoticeTop == null) {
        break missingId;
      }

      id = R.id.spaceHomeNoticeContentBottom;
      Space spaceHomeNoticeContentBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceHomeNoticeContentBottom == null) {
        break missingId;
      }

      id = R.id.spaceHomeNoticeContentTop;
      Space spaceHomeNoticeContentTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceHomeNoticeContentTop == null) {
        break missingId;
      }

      id = R.id.tvHomeNoticeContent;
      TextView tvHomeNoticeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeNoticeContent == null) {
        break missingId;
      }

      id = R.id.tvHomeNoticeTitle;
      TextView tvHomeNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeNoticeTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; a root that is not a ConstraintLayout fails
      // this cast with ClassCastException.
      return new DialogHomeNoticeBinding((ConstraintLayout) rootView, bgHomeNotice,
          btnHomeNoticeClose, btnHomeNoticeExit, btnHomeNoticeOnce, flowHomeNoticeButton,
          ivHomeNoticeTop, spaceHomeNoticeContentBottom, spaceHomeNoticeContentTop,
          tvHomeNoticeContent, tvHomeNoticeTitle);
    }
    // getResourceName maps the numeric id to its "package:type/entry" name, so the message shows a
    // readable name such as one ending in "id/flowHomeNoticeButton" instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
