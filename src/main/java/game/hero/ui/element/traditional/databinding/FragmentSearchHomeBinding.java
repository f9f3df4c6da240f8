/*
 * Binds the search-home layout, rooted in a ConstraintLayout, to five typed child views. The
 * inflate overloads inflate the layout without attaching it, optionally add it to a parent, and
 * hand the root to bind. bind checks each child by id in a fixed order. It either builds the
 * binding with all five present or throws a NullPointerException naming the first missing id.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.epoxy.EpoxyRecyclerView;

import game.hero.ui.element.traditional.R;
import game.hero.ui.element.traditional.weight.StatusHolderView;

public final class FragmentSearchHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardSearchHomeTop;

  @NonNull
  public final EpoxyRecyclerView rvSearchHome;

  /**
   * Typed only as View, so a caller that needs a specific subclass must cast it.
   */
  @NonNull
  public final View spaceHolderSearch;

  @NonNull
  public final StatusHolderView statusSearchHome;

  @NonNull
  public final ViewPager vpSearchHome;

  private FragmentSearchHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardSearchHomeTop, @NonNull EpoxyRecyclerView rvSearchHome,
      @NonNull View spaceHolderSearch, @NonNull StatusHolderView statusSearchHome,
      @NonNull ViewPager vpSearchHome) {
    this.rootView = rootView;
    this.cardSearchHomeTop = cardSearchHomeTop;
    this.rvSearchHome = rvSearchHome;
    this.spaceHolderSearch = spaceHolderSearch;
    this.statusSearchHome = statusSearchHome;
    this.vpSearchHome = vpSearchHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives this layout's root rather than parent. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_search_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchHomeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // A null lookup breaks out of this block with id still set and skips the return. For example,
    // a missing statusSearchHome leaves id as R.id.statusSearchHome after the first three lookups
    // succeed.
    missingId: {
      id = R.id.cardSearchHomeTop;
      CardView cardSearchHomeTop = ViewBindings.findChildViewById(rootView, id);
      if (cardSearchHomeTop == null) {
        break missingId;
      }

      id = R.id.rvSearchHome;
      EpoxyRecyclerView rvSearchHome = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchHome == null) {
        break missingId;
      }

      id = R.id.spaceHolderSearch;
      View spaceHolderSearch = ViewBindings.findChildViewById(rootView, id);
      if (spaceHolderSearch == null) {
        break missingId;
      }

      id = R.id.statusSearchHome;
      StatusHolderView statusSearchHome = ViewBindings.findChildViewById(rootView, id);
      if (statusSearchHome == null) {
        break missingId;
      }

      id = R.id.vpSearchHome;
      ViewPager vpSearchHome = ViewBindings.findChildViewById(rootView, id);
      if (vpSearchHome == null) {
        break missingId;
      }

      // Unlike the fields, the root is not looked up but cast here, so a root that is not a
      // ConstraintLayout throws ClassCastException only after all five lookups pass.
      return new FragmentSearchHomeBinding((ConstraintLayout) rootView, cardSearchHomeTop,
          rvSearchHome, spaceHolderSearch, statusSearchHome, vpSearchHome);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
