/*
 * Binds the fragment_store_search layout to typed fields: a ConstraintLayout root with a Space, a
 * TextView and an EpoxyRecyclerView. inflate creates the tree from the layout resource and hands
 * it to bind; bind can also wrap an existing tree that contains the same IDs. Required views are
 * checked in a fixed order and any missing one aborts with an exception, so callers never receive
 * a partly filled binding.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

import game.hero.ui.element.traditional.R;

public final class FragmentStoreSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Space draws nothing; it is exposed only for its position and size within the layout.
   */
  @NonNull
  public final Space bgStoreSearchEnd;

  @NonNull
  public final TextView btnStoreSearchCancel;

  @NonNull
  public final EpoxyRecyclerView rvStoreSearchResult;

  private FragmentStoreSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space bgStoreSearchEnd, @NonNull TextView btnStoreSearchCancel,
      @NonNull EpoxyRecyclerView rvStoreSearchResult) {
    this.rootView = rootView;
    this.bgStoreSearchEnd = bgStoreSearchEnd;
    this.btnStoreSearchCancel = btnStoreSearchCancel;
    this.rvStoreSearchResult = rvStoreSearchResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView gives the same result as attaching
    // directly, while the tree still reaches bind as its own root rather than as the parent.
    View root = inflater.inflate(R.layout.fragment_store_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreSearchBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the shared error path with id
    // already set. For example, if the cancel button is missing, id holds the btnStoreSearchCancel
    // ID and the result list is never looked up.
    missingId: {
      id = R.id.bgStoreSearchEnd;
      Space bgStoreSearchEnd = ViewBindings.findChildViewById(rootView, id);
      if (bgStoreSearchEnd == null) {
        break missingId;
      }

      id = R.id.btnStoreSearchCancel;
      TextView btnStoreSearchCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnStoreSearchCancel == null) {
        break missingId;
      }

      id = R.id.rvStoreSearchResult;
      EpoxyRecyclerView rvStoreSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rvStoreSearchResult == null) {
        break missingId;
      }

      // Only reached when all three lookups succeed; the root cast requires the layout's top
      // element to be a ConstraintLayout.
      return new FragmentStoreSearchBinding((ConstraintLayout) rootView, bgStoreSearchEnd,
          btnStoreSearchCancel, rvStoreSearchResult);
    }
    // The readable resource name makes the failure point to the exact ID that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
