/*
 * Binds the fragment_manage_apk_by_manager layout, a save TextView and an Epoxy list under a
 * ConstraintLayout root. inflate builds the tree and hands the root to bind. bind finds the
 * button, then the list, and throws a NullPointerException naming the first id it cannot find;
 * only when both exist does it build the binding.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

import game.hero.ui.element.traditional.R;

public final class FragmentSolveRioByManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSolveRioSave;

  @NonNull
  public final EpoxyRecyclerView rvSolveRio;

  private FragmentSolveRioByManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSolveRioSave, @NonNull EpoxyRecyclerView rvSolveRio) {
    this.rootView = rootView;
    this.btnSolveRioSave = btnSolveRioSave;
    this.rvSolveRio = rvSolveRio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSolveRioByManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSolveRioByManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false so the parent only supplies layout params. addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_manage_apk_by_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSolveRioByManagerBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.btnSolveRioSave;
      TextView btnSolveRioSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSolveRioSave == null) {
        break missingId;
      }

      id = R.id.rvSolveRio;
      EpoxyRecyclerView rvSolveRio = ViewBindings.findChildViewById(rootView, id);
      if (rvSolveRio == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentSolveRioByManagerBinding((ConstraintLayout) rootView, btnSolveRioSave,
          rvSolveRio);
    }
    // With both views missing, the message names btnSolveRioSave, the one checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
