/*
 * Holds typed references to the fragment_home layout: a root ConstraintLayout, a
 * PageNavigationView and a NoScrollVP. Either inflate overload inflates the layout and hands the
 * root to bind. bind resolves both children by id before constructing the object, and throws for
 * the first one missing.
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

import game.hero.ui.element.traditional.R;
import game.hero.ui.element.traditional.weight.NoScrollVP;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PageNavigationView pnvHome;

  @NonNull
  public final NoScrollVP vpHome;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull PageNavigationView pnvHome, @NonNull NoScrollVP vpHome) {
    this.rootView = rootView;
    this.pnvHome = pnvHome;
    this.vpHome = vpHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps no parent LayoutParams and is not added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root itself. A true attachToParent
    // then adds it manually and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, used in the error message.
    int id;
    missingId: {
      id = R.id.pnvHome;
      PageNavigationView pnvHome = ViewBindings.findChildViewById(rootView, id);
      if (pnvHome == null) {
        break missingId;
      }

      id = R.id.vpHome;
      // The lookup result is cast to NoScrollVP on assignment. A view with this id of another
      // class throws ClassCastException.
      NoScrollVP vpHome = ViewBindings.findChildViewById(rootView, id);
      if (vpHome == null) {
        break missingId;
      }

      // Both lookups succeeded here. The root must still be a ConstraintLayout for this cast to
      // pass.
      return new FragmentHomeBinding((ConstraintLayout) rootView, pnvHome, vpHome);
    }
    // For example, if pnvHome is missing, vpHome is never looked up, and the message ends with
    // id/pnvHome.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
