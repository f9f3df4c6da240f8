/*
 * Binds a layout with one EpoxyRecyclerView, rvTalsaVio, under a ConstraintLayout root. The
 * inflate overloads inflate R.layout.frag_grade_today and pass its root to bind, which does the
 * single lookup and builds the instance. getRoot then returns that same root.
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

public final class FragTalsaVioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView rvTalsaVio;

  private FragTalsaVioBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView rvTalsaVio) {
    this.rootView = rootView;
    this.rvTalsaVio = rvTalsaVio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragTalsaVioBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is detached, and the caller adds
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragTalsaVioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params during inflation; attaching happens below, and
    // only when the flag is true.
    View root = inflater.inflate(R.layout.frag_grade_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with a NullPointerException naming rvTalsaVio's resource when that view is absent. The
   * root is cast to ConstraintLayout, so any other root type throws.
   */
  @NonNull
  public static FragTalsaVioBinding bind(@NonNull View rootView) {
    // id is set before the lookup so the failure path after the block can resolve its resource
    // name.
    int id;
    missingId: {
      id = R.id.rvTalsaVio;
      EpoxyRecyclerView rvTalsaVio = ViewBindings.findChildViewById(rootView, id);
      if (rvTalsaVio == null) {
        break missingId;
      }

      return new FragTalsaVioBinding((ConstraintLayout) rootView, rvTalsaVio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
