/*
 * Wraps the dialog_store_area_select layout, a ConstraintLayout root holding one
 * EpoxyRecyclerView, so callers reach the list through rvStoreAreaSelect. inflate creates the
 * layout and passes its root to bind, which looks up that single id and throws a
 * NullPointerException naming it if the layout lacks it.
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

import game.hero.ui.element.traditional.R;

public final class DialogStoreAreaSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView rvStoreAreaSelect;

  /**
   * Private; instances come only from bind after the list view has been found.
   */
  private DialogStoreAreaSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView rvStoreAreaSelect) {
    this.rootView = rootView;
    this.rvStoreAreaSelect = rvStoreAreaSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStoreAreaSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStoreAreaSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout's root; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_store_area_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStoreAreaSelectBinding bind(@NonNull View rootView) {
    // Leaves the block when the view is missing; id then names that view.
    int id;
    missingId: {
      id = R.id.rvStoreAreaSelect;
      EpoxyRecyclerView rvStoreAreaSelect = ViewBindings.findChildViewById(rootView, id);
      if (rvStoreAreaSelect == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new DialogStoreAreaSelectBinding((ConstraintLayout) rootView, rvStoreAreaSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
