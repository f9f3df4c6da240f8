/*
 * Holds typed references to the views of the dialog_apk_type_filter layout, so callers can reach
 * them without doing their own lookups. A caller either inflates the layout through one of the two
 * inflate overloads, which both end in bind, or passes an already inflated view straight to bind.
 * bind resolves five child views by ID and builds an instance only when every one is present;
 * otherwise it throws, and no instance is created.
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

public final class DialogApkTypeFilterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnDialogAppTypeFilterClose;

  @NonNull
  public final BLTextView btnDialogAppTypeFilterConfirm;

  @NonNull
  public final BLTextView btnDialogAppTypeFilterReset;

  @NonNull
  public final LinearLayout llDialogAppTypeFilterBtn;

  @NonNull
  public final EpoxyRecyclerView rvDialogAppTypeFilter;

  private DialogApkTypeFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnDialogAppTypeFilterClose,
      @NonNull BLTextView btnDialogAppTypeFilterConfirm,
      @NonNull BLTextView btnDialogAppTypeFilterReset, @NonNull LinearLayout llDialogAppTypeFilterBtn,
      @NonNull EpoxyRecyclerView rvDialogAppTypeFilter) {
    this.rootView = rootView;
    this.btnDialogAppTypeFilterClose = btnDialogAppTypeFilterClose;
    this.btnDialogAppTypeFilterConfirm = btnDialogAppTypeFilterConfirm;
    this.btnDialogAppTypeFilterReset = btnDialogAppTypeFilterReset;
    this.llDialogAppTypeFilterBtn = llDialogAppTypeFilterBtn;
    this.rvDialogAppTypeFilter = rvDialogAppTypeFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogApkTypeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApkTypeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent; a non-null parent is still used to build layout params for that root. Attaching is
    // done by hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_apk_type_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApkTypeFilterBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    missingId: {
      // Lookups run in a fixed order, and the first missing view ends the search; IDs after it are
      // never checked.
      id = R.id.btnDialogAppTypeFilterClose;
      ImageView btnDialogAppTypeFilterClose = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogAppTypeFilterClose == null) {
        break missingId;
      }

      id = R.id.btnDialogAppTypeFilterConfirm;
      BLTextView btnDialogAppTypeFilterConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogAppTypeFilterConfirm == null) {
        break missingId;
      }

      id = R.id.btnDialogAppTypeFilterReset;
      BLTextView btnDialogAppTypeFilterReset = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogAppTypeFilterReset == null) {
        break missingId;
      }

      id = R.id.llDialogAppTypeFilterBtn;
      LinearLayout llDialogAppTypeFilterBtn = ViewBindings.findChildViewById(rootView, id);
      if (llDialogAppTypeFilterBtn == null) {
        break missingId;
      }

      id = R.id.rvDialogAppTypeFilter;
      EpoxyRecyclerView rvDialogAppTypeFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogAppTypeFilter == null) {
        break missingId;
      }

      // The cast runs only after all five views are found, so a root that is not a
      // ConstraintLayout raises ClassCastException instead of the missing-view error.
      return new DialogApkTypeFilterBinding((ConstraintLayout) rootView,
          btnDialogAppTypeFilterClose, btnDialogAppTypeFilterConfirm, btnDialogAppTypeFilterReset,
          llDialogAppTypeFilterBtn, rvDialogAppTypeFilter);
    }
    // Example: if only rvDialogAppTypeFilter is absent, id holds R.id.rvDialogAppTypeFilter at
    // this point, and the message ends with its full resource name, of the form
    // package:id/rvDialogAppTypeFilter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
