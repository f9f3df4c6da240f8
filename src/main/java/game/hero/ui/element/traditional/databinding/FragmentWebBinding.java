/*
 * Binds the fragment_web layout, a ConstraintLayout root whose one required child is a FrameLayout
 * container. inflate builds the tree and passes it to bind, which checks for that container and
 * throws if it is absent; a binding that exists therefore always holds a usable container.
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

public final class FragmentWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerWeb;

  private FragmentWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerWeb) {
    this.rootView = rootView;
    this.containerWeb = containerWeb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; attaching is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_web, parent, false);
    // attachToParent is honored only by adding the inflated root here, after inflation, so the
    // tree returned to bind is the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebBinding bind(@NonNull View rootView) {
    int id;
    // With one required view, the block has a single exit through break, taken only when
    // containerWeb is not found.
    missingId: {
      id = R.id.containerWeb;
      FrameLayout containerWeb = ViewBindings.findChildViewById(rootView, id);
      if (containerWeb == null) {
        break missingId;
      }

      // Casting assumes the layout root is a ConstraintLayout.
      return new FragmentWebBinding((ConstraintLayout) rootView, containerWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
