/*
 * Binds the fragment_manage_apk_by_owner layout, delete and save BLTextViews plus an Epoxy list
 * under a ConstraintLayout root. inflate builds the tree and hands its root to bind. bind searches
 * for the three children in order and throws a NullPointerException naming the first one absent.
 * Unlike FragmentSolveRioByManagerBinding, the save button here is a BLTextView, and there is a
 * delete button as well.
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

public final class FragmentSolveRioByOwnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView btnSolveRioDelete;

  @NonNull
  public final BLTextView btnSolveRioSave;

  @NonNull
  public final EpoxyRecyclerView rvSolveRio;

  private FragmentSolveRioByOwnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView btnSolveRioDelete, @NonNull BLTextView btnSolveRioSave,
      @NonNull EpoxyRecyclerView rvSolveRio) {
    this.rootView = rootView;
    this.btnSolveRioDelete = btnSolveRioDelete;
    this.btnSolveRioSave = btnSolveRioSave;
    this.rvSolveRio = rvSolveRio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSolveRioByOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSolveRioByOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params while attachToParent stays false. addView
    // below attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_manage_apk_by_owner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSolveRioByOwnerBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // A missing view ends the block with id naming it; for example a missing save button reports
    // btnSolveRioSave while the delete button was already found.
    missingId: {
      id = R.id.btnSolveRioDelete;
      BLTextView btnSolveRioDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnSolveRioDelete == null) {
        break missingId;
      }

      id = R.id.btnSolveRioSave;
      BLTextView btnSolveRioSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSolveRioSave == null) {
        break missingId;
      }

      id = R.id.rvSolveRio;
      EpoxyRecyclerView rvSolveRio = ViewBindings.findChildViewById(rootView, id);
      if (rvSolveRio == null) {
        break missingId;
      }

      // Built only after all three children are found. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentSolveRioByOwnerBinding((ConstraintLayout) rootView, btnSolveRioDelete,
          btnSolveRioSave, rvSolveRio);
    }
    // getResourceName turns the numeric id into its full resource name. For example, when only the
    // list is missing, the name ends in id/rvSolveRio.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
