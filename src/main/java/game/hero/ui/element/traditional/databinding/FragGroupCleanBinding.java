/*
 * Binds a layout with two BLTextView buttons and one EpoxyRecyclerView under a ConstraintLayout
 * root. Callers go through either inflate overload, or pass an existing root to bind. bind checks
 * btnGroupCleanNow, btnGroupCleanSave and rvGroupClean in that order, throws naming the first
 * absent one, and otherwise constructs the binding with all three, whose fields stay final and
 * non-null for the instance's life.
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

public final class FragGroupCleanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two buttons have distinct ids and separate fields, so both must exist in the layout for
   * bind to succeed.
   */
  @NonNull
  public final BLTextView btnGroupCleanNow;

  @NonNull
  public final BLTextView btnGroupCleanSave;

  @NonNull
  public final EpoxyRecyclerView rvGroupClean;

  private FragGroupCleanBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView btnGroupCleanNow, @NonNull BLTextView btnGroupCleanSave,
      @NonNull EpoxyRecyclerView rvGroupClean) {
    this.rootView = rootView;
    this.btnGroupCleanNow = btnGroupCleanNow;
    this.btnGroupCleanSave = btnGroupCleanSave;
    this.rvGroupClean = rvGroupClean;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragGroupCleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragGroupCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_group_clean, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragGroupCleanBinding bind(@NonNull View rootView) {
    int id;
    // With three lookups, a layout missing only rvGroupClean passes the first two checks and then
    // breaks with id set to R.id.rvGroupClean.
    missingId: {
      id = R.id.btnGroupCleanNow;
      BLTextView btnGroupCleanNow = ViewBindings.findChildViewById(rootView, id);
      if (btnGroupCleanNow == null) {
        break missingId;
      }

      id = R.id.btnGroupCleanSave;
      BLTextView btnGroupCleanSave = ViewBindings.findChildViewById(rootView, id);
      if (btnGroupCleanSave == null) {
        break missingId;
      }

      id = R.id.rvGroupClean;
      EpoxyRecyclerView rvGroupClean = ViewBindings.findChildViewById(rootView, id);
      if (rvGroupClean == null) {
        break missingId;
      }

      return new FragGroupCleanBinding((ConstraintLayout) rootView, btnGroupCleanNow,
          btnGroupCleanSave, rvGroupClean);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
