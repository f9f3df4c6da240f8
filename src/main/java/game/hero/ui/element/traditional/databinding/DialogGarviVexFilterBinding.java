/*
 * Binds the dialog_index_rank_filter layout's views to typed fields so callers can reach a close
 * image, confirm and reset text buttons, their row container and an Epoxy list without looking
 * them up again. Both inflate overloads end in bind. bind fetches the five children by id in a
 * fixed order and builds the instance only when all of them are found; otherwise it throws, naming
 * the first absent id.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.noober.background.view.BLTextView;

import game.hero.ui.element.traditional.R;

public final class DialogGarviVexFilterBinding implements ViewBinding {
  /**
   * The layout root. bind casts whatever view it is given to ConstraintLayout, so a root of
   * another type fails with ClassCastException before an instance exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnDialogGarviVexFilterClose;

  @NonNull
  public final BLTextView btnDialogGarviVexFilterConfirm;

  @NonNull
  public final BLTextView btnDialogGarviVexFilterReset;

  @NonNull
  public final LinearLayout llDialogGarviVexFilterBtn;

  @NonNull
  public final EpoxyRecyclerView rvDialogGarviVexFilter;

  private DialogGarviVexFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnDialogGarviVexFilterClose,
      @NonNull BLTextView btnDialogGarviVexFilterConfirm,
      @NonNull BLTextView btnDialogGarviVexFilterReset,
      @NonNull LinearLayout llDialogGarviVexFilterBtn,
      @NonNull EpoxyRecyclerView rvDialogGarviVexFilter) {
    this.rootView = rootView;
    this.btnDialogGarviVexFilterClose = btnDialogGarviVexFilterClose;
    this.btnDialogGarviVexFilterConfirm = btnDialogGarviVexFilterConfirm;
    this.btnDialogGarviVexFilterReset = btnDialogGarviVexFilterReset;
    this.llDialogGarviVexFilterBtn = llDialogGarviVexFilterBtn;
    this.rvDialogGarviVexFilter = rvDialogGarviVexFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGarviVexFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGarviVexFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand below, so the returned root is
    // the layout's own view and never the parent. A true attachToParent therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_index_rank_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing the exception is thrown while the root is
    // already inside the parent.
    return bind(root);
  }

  @NonNull
  public static DialogGarviVexFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block to the throw below, so only a complete set reaches
    // the constructor. When several ids are missing, the one reported is the first in this order:
    // close, confirm, reset, button row, list.
    missingId: {
      id = R.id.btnDialogGarviVexFilterClose;
      // The generic result is cast to the variable's type on assignment, so a view of another
      // class under this id throws ClassCastException instead of taking the missing-id path.
      ImageView btnDialogGarviVexFilterClose = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogGarviVexFilterClose == null) {
        break missingId;
      }

      id = R.id.btnDialogGarviVexFilterConfirm;
      BLTextView btnDialogGarviVexFilterConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogGarviVexFilterConfirm == null) {
        break missingId;
      }

      id = R.id.btnDialogGarviVexFilterReset;
      BLTextView btnDialogGarviVexFilterReset = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogGarviVexFilterReset == null) {
        break missingId;
      }

      id = R.id.llDialogGarviVexFilterBtn;
      LinearLayout llDialogGarviVexFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (llDialogGarviVexFilterBtn == null) {
        break missingId;
      }

      id = R.id.rvDialogGarviVexFilter;
      EpoxyRecyclerView rvDialogGarviVexFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogGarviVexFilter == null) {
        break missingId;
      }

      return new DialogGarviVexFilterBinding((ConstraintLayout) rootView,
          btnDialogGarviVexFilterClose, btnDialogGarviVexFilterConfirm,
          btnDialogGarviVexFilterReset, llDialogGarviVexFilterBtn, rvDialogGarviVexFilter);
    }
    // Converts the numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
