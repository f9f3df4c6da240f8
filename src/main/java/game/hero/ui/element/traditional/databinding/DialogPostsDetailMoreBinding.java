/*
 * Binds the dialog_posts_detail_more layout, exposing a cancel text view and a recycler view as
 * fields next to the root. inflate creates the tree and delegates to bind, which checks both IDs
 * in order and throws a NullPointerException naming the first one that is absent.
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

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.noober.background.view.BLTextView;

import game.hero.ui.element.traditional.R;

public final class DialogPostsDetailMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView btnDialogPostsDetailMoreCancel;

  @NonNull
  public final EpoxyRecyclerView rvDialogPostsDetailMore;

  private DialogPostsDetailMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView btnDialogPostsDetailMoreCancel,
      @NonNull EpoxyRecyclerView rvDialogPostsDetailMore) {
    this.rootView = rootView;
    this.btnDialogPostsDetailMoreCancel = btnDialogPostsDetailMoreCancel;
    this.rvDialogPostsDetailMore = rvDialogPostsDetailMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPostsDetailMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPostsDetailMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, because attaching would make it return the parent; when
    // attachToParent is true the root is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_posts_detail_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPostsDetailMoreBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that a break leaves the failing ID here for the error
    // message.
    int id;
    missingId: {
      // The cancel view is checked first, so if both views are missing only its ID is reported.
      id = R.id.btnDialogPostsDetailMoreCancel;
      BLTextView btnDialogPostsDetailMoreCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogPostsDetailMoreCancel == null) {
        break missingId;
      }

      id = R.id.rvDialogPostsDetailMore;
      EpoxyRecyclerView rvDialogPostsDetailMore = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogPostsDetailMore == null) {
        break missingId;
      }

      // Reached only when both views were found; the root must be a ConstraintLayout or the cast
      // throws.
      return new DialogPostsDetailMoreBinding((ConstraintLayout) rootView,
          btnDialogPostsDetailMoreCancel, rvDialogPostsDetailMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
