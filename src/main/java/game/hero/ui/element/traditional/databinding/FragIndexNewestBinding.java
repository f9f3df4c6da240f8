/*
 * Binds the frag_index_newest layout to a holder with two BL text buttons, a top card, a Flow
 * helper and a ViewPager. inflate creates the tree and passes its root to bind. bind looks up the
 * five children in declaration order and returns a holder only when every one is found; otherwise
 * it throws a NullPointerException naming the first missing id. getRoot returns the same
 * ConstraintLayout the children were found under.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.card.MaterialCardView;
import com.noober.background.view.BLTextView;

import game.hero.ui.element.traditional.R;

@SuppressWarnings({"RedundantSuppression", "MismatchedQueryAndUpdateOfCollection"})
public final class FragIndexNewestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView btnIndexNewest;

  @NonNull
  public final BLTextView btnIndexReserve;

  @NonNull
  public final MaterialCardView cardIndexNewestTop;

  // Flow is a ConstraintLayout helper view that arranges the views it references. It is looked up
  // by id like any other child here.
  @NonNull
  public final Flow flowIndexNewestTab;

  // This is the classic androidx ViewPager, not the ViewPager2 used by FragImageWatcherBinding.
  @NonNull
  public final ViewPager vpIndexNewest;

  private FragIndexNewestBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView btnIndexNewest, @NonNull BLTextView btnIndexReserve,
      @NonNull MaterialCardView cardIndexNewestTop, @NonNull Flow flowIndexNewestTab,
      @NonNull ViewPager vpIndexNewest) {
    this.rootView = rootView;
    this.btnIndexNewest = btnIndexNewest;
    this.btnIndexReserve = btnIndexReserve;
    this.cardIndexNewestTop = cardIndexNewestTop;
    this.flowIndexNewestTab = flowIndexNewestTab;
    this.vpIndexNewest = vpIndexNewest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragIndexNewestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent-based layout params, so the
    // caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragIndexNewestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_index_newest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragIndexNewestBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    // There are five lookups, and each one leaves the block on null. For example, if only
    // vpIndexNewest is missing, the first four succeed and the message names R.id.vpIndexNewest,
    // since id was last set to it.
    missingId: {
      id = R.id.btnIndexNewest;
      BLTextView btnIndexNewest = ViewBindings.findChildViewById(rootView, id);
      if (btnIndexNewest == null) {
        break missingId;
      }

      id = R.id.btnIndexReserve;
      BLTextView btnIndexReserve = ViewBindings.findChildViewById(rootView, id);
      if (btnIndexReserve == null) {
        break missingId;
      }

      id = R.id.cardIndexNewestTop;
      MaterialCardView cardIndexNewestTop = ViewBindings.findChildViewById(rootView, id);
      if (cardIndexNewestTop == null) {
        break missingId;
      }

      id = R.id.flowIndexNewestTab;
      Flow flowIndexNewestTab = ViewBindings.findChildViewById(rootView, id);
      if (flowIndexNewestTab == null) {
        break missingId;
      }

      id = R.id.vpIndexNewest;
      ViewPager vpIndexNewest = ViewBindings.findChildViewById(rootView, id);
      if (vpIndexNewest == null) {
        break missingId;
      }

      return new FragIndexNewestBinding((ConstraintLayout) rootView, btnIndexNewest, btnIndexReserve,
          cardIndexNewestTop, flowIndexNewestTab, vpIndexNewest);
    }
    // This line is reached only through break, so id holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
