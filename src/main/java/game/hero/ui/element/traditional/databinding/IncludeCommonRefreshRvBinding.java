/*
 * Binds the include_common_refresh_rv layout, a SwipeRefreshLayout and an EpoxyRecyclerView added
 * directly into a caller-supplied container. inflate attaches those views to parent and binds
 * parent as the root. bind requires both views by ID and throws if either is missing, so each
 * binding holds both.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

import game.hero.ui.element.traditional.R;

public final class IncludeCommonRefreshRvBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EpoxyRecyclerView rvCommon;

  @NonNull
  public final SwipeRefreshLayout srlCommon;

  private IncludeCommonRefreshRvBinding(@NonNull View rootView,
      @NonNull EpoxyRecyclerView rvCommon, @NonNull SwipeRefreshLayout srlCommon) {
    this.rootView = rootView;
    this.rvCommon = rvCommon;
    this.srlCommon = srlCommon;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The root is the container the layout was inflated into, so it is not owned by this layout.
    return rootView;
  }

  @NonNull
  public static IncludeCommonRefreshRvBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent explicitly, since the @NonNull annotation does not check at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.include_common_refresh_rv, parent);
    // Binding parent is required because the inflated views live under it and no separate layout
    // root exists.
    return bind(parent);
  }

  @NonNull
  public static IncludeCommonRefreshRvBinding bind(@NonNull View rootView) {
    int id;
    // The list is looked up before the refresh layout; when both are missing, the message names
    // rvCommon.
    missingId: {
      id = R.id.rvCommon;
      EpoxyRecyclerView rvCommon = ViewBindings.findChildViewById(rootView, id);
      if (rvCommon == null) {
        break missingId;
      }

      id = R.id.srlCommon;
      SwipeRefreshLayout srlCommon = ViewBindings.findChildViewById(rootView, id);
      if (srlCommon == null) {
        break missingId;
      }

      return new IncludeCommonRefreshRvBinding(rootView, rvCommon, srlCommon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
