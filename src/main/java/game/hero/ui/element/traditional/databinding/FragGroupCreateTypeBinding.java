/*
 * Binds a layout whose single required child is an EpoxyRecyclerView under a ConstraintLayout
 * root. inflate produces the view tree and defers to bind, which looks up rvGroupCreateType once
 * and either wraps it together with the root or throws naming that id.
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

public final class FragGroupCreateTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView rvGroupCreateType;

  private FragGroupCreateTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView rvGroupCreateType) {
    this.rootView = rootView;
    this.rvGroupCreateType = rvGroupCreateType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragGroupCreateTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragGroupCreateTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so whether the root joins the parent is decided only by the flag
    // below.
    View root = inflater.inflate(R.layout.frag_group_create_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragGroupCreateTypeBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a break here can only mean rvGroupCreateType is absent, so the failure
    // message always names that id.
    missingId: {
      id = R.id.rvGroupCreateType;
      EpoxyRecyclerView rvGroupCreateType = ViewBindings.findChildViewById(rootView, id);
      if (rvGroupCreateType == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout means a root of a different type throws here.
      return new FragGroupCreateTypeBinding((ConstraintLayout) rootView, rvGroupCreateType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
