/*
 * Binds a layout whose required views are a BLTextView and an EpoxyRecyclerView under a
 * ConstraintLayout root. Both inflate overloads end in bind, which resolves btnGroupAutoJoinSave,
 * then rvGroupAutoJoin, and stops at the first one missing by throwing with that id's resource
 * name. On success the private constructor stores both, and getRoot hands back the root.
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

public final class FragGroupAutoJoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView btnGroupAutoJoinSave;

  @NonNull
  public final EpoxyRecyclerView rvGroupAutoJoin;

  private FragGroupAutoJoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView btnGroupAutoJoinSave, @NonNull EpoxyRecyclerView rvGroupAutoJoin) {
    this.rootView = rootView;
    this.btnGroupAutoJoinSave = btnGroupAutoJoinSave;
    this.rvGroupAutoJoin = rvGroupAutoJoin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragGroupAutoJoinBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and a false flag, the root is inflated without container layout params
    // and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragGroupAutoJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_group_auto_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragGroupAutoJoinBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id is reported when several are missing: with both absent, only
    // btnGroupAutoJoinSave is named.
    missingId: {
      id = R.id.btnGroupAutoJoinSave;
      BLTextView btnGroupAutoJoinSave = ViewBindings.findChildViewById(rootView, id);
      if (btnGroupAutoJoinSave == null) {
        break missingId;
      }

      id = R.id.rvGroupAutoJoin;
      EpoxyRecyclerView rvGroupAutoJoin = ViewBindings.findChildViewById(rootView, id);
      if (rvGroupAutoJoin == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when both children exist.
      return new FragGroupAutoJoinBinding((ConstraintLayout) rootView, btnGroupAutoJoinSave,
          rvGroupAutoJoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
