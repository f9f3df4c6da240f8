/*
 * Binds the fragment_index layout to eight typed child views under a ConstraintLayout root.
 * inflate builds the view tree and hands its root to bind. bind resolves each id in order and
 * constructs the binding only when all are found. The first missing id ends the search and is
 * thrown as a NullPointerException carrying its resource name.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;
import com.google.android.material.card.MaterialCardView;

import game.hero.ui.element.traditional.R;
import game.hero.ui.element.traditional.weight.StatusHolderView;

public final class FragmentIndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnIndexDownload;

  /**
   * Bound as a Flow, so the view under this id must be a Flow or a subclass.
   */
  @NonNull
  public final Flow btnIndexSearch;

  @NonNull
  public final MaterialCardView cardIndexTop;

  @NonNull
  public final ImageView ivIndexSearch;

  /**
   * Typed as StatusHolderView; a view of another type under this id makes bind throw
   * ClassCastException at the lookup.
   */
  @NonNull
  public final StatusHolderView sbIndex;

  @NonNull
  public final DslTabLayout tlIndex;

  @NonNull
  public final TextView tvIndexSearch;

  @NonNull
  public final ViewPager vpIndex;

  /**
   * Private, so every instance comes from bind with all eight views found.
   */
  private FragmentIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnIndexDownload, @NonNull Flow btnIndexSearch,
      @NonNull MaterialCardView cardIndexTop, @NonNull ImageView ivIndexSearch,
      @NonNull StatusHolderView sbIndex, @NonNull DslTabLayout tlIndex,
      @NonNull TextView tvIndexSearch, @NonNull ViewPager vpIndex) {
    this.rootView = rootView;
    this.btnIndexDownload = btnIndexDownload;
    this.btnIndexSearch = btnIndexSearch;
    this.cardIndexTop = cardIndexTop;
    this.ivIndexSearch = ivIndexSearch;
    this.sbIndex = sbIndex;
    this.tlIndex = tlIndex;
    this.tvIndexSearch = tvIndexSearch;
    this.vpIndex = vpIndex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_index, parent, false);
    if (attachToParent) {
      // Attaching by hand needs a non-null parent; otherwise this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Lookups follow field order, and the first null breaks out with id set to it; with
    // btnIndexDownload and vpIndex both missing, btnIndexDownload is reported.
    missingId: {
      id = R.id.btnIndexDownload;
      ImageView btnIndexDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnIndexDownload == null) {
        break missingId;
      }

      id = R.id.btnIndexSearch;
      Flow btnIndexSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnIndexSearch == null) {
        break missingId;
      }

      id = R.id.cardIndexTop;
      MaterialCardView cardIndexTop = ViewBindings.findChildViewById(rootView, id);
      if (cardIndexTop == null) {
        break missingId;
      }

      id = R.id.ivIndexSearch;
      ImageView ivIndexSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivIndexSearch == null) {
        break missingId;
      }

      id = R.id.sbIndex;
      StatusHolderView sbIndex = ViewBindings.findChildViewById(rootView, id);
      if (sbIndex == null) {
        break missingId;
      }

      id = R.id.tlIndex;
      DslTabLayout tlIndex = ViewBindings.findChildViewById(rootView, id);
      if (tlIndex == null) {
        break missingId;
      }

      id = R.id.tvIndexSearch;
      TextView tvIndexSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexSearch == null) {
        break missingId;
      }

      id = R.id.vpIndex;
      ViewPager vpIndex = ViewBindings.findChildViewById(rootView, id);
      if (vpIndex == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a ConstraintLayout.
      return new FragmentIndexBinding((ConstraintLayout) rootView, btnIndexDownload, btnIndexSearch,
          cardIndexTop, ivIndexSearch, sbIndex, tlIndex, tvIndexSearch, vpIndex);
    }
    // The failing id is turned into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
