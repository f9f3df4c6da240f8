/*
 * Binds R.layout.fragment_contribute_list. inflate builds the tree and hands the root to bind,
 * which finds an EpoxyRecyclerView and a SwipeRefreshLayout by id under the ConstraintLayout root.
 * If either is absent, bind throws with that view's resource name. The binding keeps only the
 * three references, and getRoot returns the root.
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

public final class FragmentContributeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView rvContributeList;

  /**
   * Found by id below the root rather than being the root, unlike the common refresh binding,
   * whose refresh field is the root itself.
   */
  @NonNull
  public final SwipeRefreshLayout srlContributeList;

  private FragmentContributeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView rvContributeList,
      @NonNull SwipeRefreshLayout srlContributeList) {
    this.rootView = rootView;
    this.rvContributeList = rvContributeList;
    this.srlContributeList = srlContributeList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContributeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContributeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets the inflated root. The parent only lends layout
    // params. If attachToParent is true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_contribute_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContributeListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run list first, then refresh layout. The first null breaks out with id still set to
    // that view's id for the message below.
    missingId: {
      id = R.id.rvContributeList;
      EpoxyRecyclerView rvContributeList = ViewBindings.findChildViewById(rootView, id);
      if (rvContributeList == null) {
        break missingId;
      }

      id = R.id.srlContributeList;
      SwipeRefreshLayout srlContributeList = ViewBindings.findChildViewById(rootView, id);
      if (srlContributeList == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException for any other root
      // type.
      return new FragmentContributeListBinding((ConstraintLayout) rootView, rvContributeList,
          srlContributeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
