/*
 * Binds the views of the fragment_store_recommend_more layout to typed fields: a ConstraintLayout
 * root that holds an EpoxyRecyclerView and a SwipeRefreshLayout. Callers either call inflate,
 * which builds the view tree and passes it to bind, or call bind directly on a tree inflated
 * elsewhere. bind looks up each child by ID in a fixed order and builds the instance only when
 * both are found, so every public field is non-null once an object exists.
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

public final class FragmentCalraLixMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView rvCalraLixMore;

  @NonNull
  public final SwipeRefreshLayout srlCalraLixMore;

  private FragmentCalraLixMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView rvCalraLixMore,
      @NonNull SwipeRefreshLayout srlCalraLixMore) {
    this.rootView = rootView;
    this.rvCalraLixMore = rvCalraLixMore;
    this.srlCalraLixMore = srlCalraLixMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalraLixMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalraLixMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachment is deferred, so the inflater can use the parent's layout
    // params while the add happens once, below, only when requested.
    View root = inflater.inflate(R.layout.fragment_store_recommend_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalraLixMoreBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID before searching, so after a break, id still holds the first missing
    // view in lookup order, which the exception names.
    missingId: {
      id = R.id.rvCalraLixMore;
      EpoxyRecyclerView rvCalraLixMore = ViewBindings.findChildViewById(rootView, id);
      if (rvCalraLixMore == null) {
        break missingId;
      }

      id = R.id.srlCalraLixMore;
      SwipeRefreshLayout srlCalraLixMore = ViewBindings.findChildViewById(rootView, id);
      if (srlCalraLixMore == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FragmentCalraLixMoreBinding((ConstraintLayout) rootView,
          rvCalraLixMore, srlCalraLixMore);
    }
    // getResourceName turns the numeric ID into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
