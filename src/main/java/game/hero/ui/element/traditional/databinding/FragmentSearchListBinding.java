/*
 * Binds the fragment_search_list layout, whose root is a LinearLayout, to three typed children: a
 * result list, a spacer view and a StatusHolderView. inflate builds the tree and optionally
 * attaches it, then defers to bind, which can also be called on a tree inflated elsewhere. bind
 * searches for the children in declaration order and throws on the first one not found, so a
 * constructed instance always has all three fields set.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

import game.hero.ui.element.traditional.R;
import game.hero.ui.element.traditional.weight.StatusHolderView;

public final class FragmentSearchListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EpoxyRecyclerView rvSearchListResult;

  /**
   * Typed as plain View, so the lookup matches whatever widget class carries this ID in the
   * layout.
   */
  @NonNull
  public final View spaceHolderSearch;

  @NonNull
  public final StatusHolderView statusSearchList;

  private FragmentSearchListBinding(@NonNull LinearLayout rootView,
      @NonNull EpoxyRecyclerView rvSearchListResult, @NonNull View spaceHolderSearch,
      @NonNull StatusHolderView statusSearchList) {
    this.rootView = rootView;
    this.rvSearchListResult = rvSearchListResult;
    this.spaceHolderSearch = spaceHolderSearch;
    this.statusSearchList = statusSearchList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_list, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature, so attachToParent must only be true when a parent is
      // supplied.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchListBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order: result list, spacer, status view. If the spacer and the
    // status view are both absent, the message names the spacer, since the first failing lookup
    // breaks out.
    missingId: {
      id = R.id.rvSearchListResult;
      EpoxyRecyclerView rvSearchListResult = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchListResult == null) {
        break missingId;
      }

      id = R.id.spaceHolderSearch;
      View spaceHolderSearch = ViewBindings.findChildViewById(rootView, id);
      if (spaceHolderSearch == null) {
        break missingId;
      }

      id = R.id.statusSearchList;
      StatusHolderView statusSearchList = ViewBindings.findChildViewById(rootView, id);
      if (statusSearchList == null) {
        break missingId;
      }

      // The LinearLayout cast relies on the layout's root element type; a tree with another root
      // fails here even when all three children are present.
      return new FragmentSearchListBinding((LinearLayout) rootView, rvSearchListResult,
          spaceHolderSearch, statusSearchList);
    }
    // Reached only through a break, so id is the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
