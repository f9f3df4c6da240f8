/*
 * Binds the fragment_interactive_list layout's Epoxy list and its SwipeRefreshLayout to fields,
 * after checking that both exist below the root. inflate builds the tree and passes the root to
 * bind. bind looks up the list first and the refresh layout second, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

import game.hero.ui.element.traditional.R;

public final class FragmentInteractiveListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView rvInteractiveList;

  @NonNull
  public final SwipeRefreshLayout srlInteractiveList;

  private FragmentInteractiveListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView rvInteractiveList,
      @NonNull SwipeRefreshLayout srlInteractiveList) {
    this.rootView = rootView;
    this.rvInteractiveList = rvInteractiveList;
    this.srlInteractiveList = srlInteractiveList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInteractiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInteractiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets parent supply the root's layout params. The
    // addView below attaches the root only when asked, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.fragment_interactive_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInteractiveListBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.rvInteractiveList;
      EpoxyRecyclerView rvInteractiveList = ViewBindings.findChildViewById(rootView, id);
      if (rvInteractiveList == null) {
        break missingId;
      }

      id = R.id.srlInteractiveList;
      SwipeRefreshLayout srlInteractiveList = ViewBindings.findChildViewById(rootView, id);
      if (srlInteractiveList == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new FragmentInteractiveListBinding((ConstraintLayout) rootView, rvInteractiveList,
          srlInteractiveList);
    }
    // If both children are missing, only rvInteractiveList is reported, because it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
