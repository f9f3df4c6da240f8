/*
 * Binds the fragment_manage_apk layout, which holds one required FrameLayout, flSolveRio, under a
 * ConstraintLayout root. inflate builds the tree, and bind checks for that frame before building
 * the binding.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import game.hero.ui.element.traditional.R;

public final class FragmentSolveRioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flSolveRio;

  private FragmentSolveRioBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flSolveRio) {
    this.rootView = rootView;
    this.flSolveRio = flSolveRio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSolveRioBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSolveRioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params while attachToParent stays false. addView then
    // dereferences it, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_manage_apk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSolveRioBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // If flSolveRio is missing, id already names it for the error message.
    missingId: {
      id = R.id.flSolveRio;
      FrameLayout flSolveRio = ViewBindings.findChildViewById(rootView, id);
      if (flSolveRio == null) {
        break missingId;
      }

      // Reached only when the frame exists. The root cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new FragmentSolveRioBinding((ConstraintLayout) rootView, flSolveRio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
