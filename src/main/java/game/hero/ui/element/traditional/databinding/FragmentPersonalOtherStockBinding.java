/*
 * Binds the fragment_personal_other_stock layout to a holder with three BLTextView buttons, a
 * ConstraintLayout Flow helper and a ViewPager under a ConstraintLayout root. Either inflate
 * overload inflates the layout and passes the root to bind. bind resolves the five ids in
 * declaration order, breaks out at the first absent one, and throws naming it. A holder comes back
 * only when all five are present.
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

import com.noober.background.view.BLTextView;

import game.hero.ui.element.traditional.R;

public final class FragmentPersonalOtherStockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView btnWelteTecStockAll;

  @NonNull
  public final BLTextView btnWelteTecStockStock;

  @NonNull
  public final BLTextView btnWelteTecStockUpdate;

  @NonNull
  public final Flow flowWelteTecStockTab;

  @NonNull
  public final ViewPager vpWelteTecStock;

  /**
   * Private; bind calls it only after all five lookups have succeeded, so no field is ever null.
   */
  private FragmentPersonalOtherStockBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView btnWelteTecStockAll,
      @NonNull BLTextView btnWelteTecStockStock,
      @NonNull BLTextView btnWelteTecStockUpdate, @NonNull Flow flowWelteTecStockTab,
      @NonNull ViewPager vpWelteTecStock) {
    this.rootView = rootView;
    this.btnWelteTecStockAll = btnWelteTecStockAll;
    this.btnWelteTecStockStock = btnWelteTecStockStock;
    this.btnWelteTecStockUpdate = btnWelteTecStockUpdate;
    this.flowWelteTecStockTab = flowWelteTecStockTab;
    this.vpWelteTecStock = vpWelteTecStock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root lacks parent layout params until the caller attaches it.
   */
  @NonNull
  public static FragmentPersonalOtherStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalOtherStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false, and the manual addView below does the attaching; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_personal_other_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing-view exception leaves the root already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalOtherStockBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The only normal exit is the return at the end of this block; every break leads to the throw.
    missingId: {
      // id is set before each lookup so that, after a break, it names the failing view; with
      // several absent, btnWelteTecStockAll is reported first because it is checked first.
      id = R.id.btnWelteTecStockAll;
      BLTextView btnWelteTecStockAll = ViewBindings.findChildViewById(rootView, id);
      if (btnWelteTecStockAll == null) {
        break missingId;
      }

      id = R.id.btnWelteTecStockStock;
      BLTextView btnWelteTecStockStock = ViewBindings.findChildViewById(rootView, id);
      if (btnWelteTecStockStock == null) {
        break missingId;
      }

      id = R.id.btnWelteTecStockUpdate;
      BLTextView btnWelteTecStockUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnWelteTecStockUpdate == null) {
        break missingId;
      }

      id = R.id.flowWelteTecStockTab;
      // The Flow is looked up like any other child; it must carry this id in the layout, or bind
      // fails here.
      Flow flowWelteTecStockTab = ViewBindings.findChildViewById(rootView, id);
      if (flowWelteTecStockTab == null) {
        break missingId;
      }

      id = R.id.vpWelteTecStock;
      // A view under this id that is not a ViewPager throws ClassCastException at this assignment
      // rather than taking the missing-view path.
      ViewPager vpWelteTecStock = ViewBindings.findChildViewById(rootView, id);
      if (vpWelteTecStock == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails if the layout's root element is of another type.
      return new FragmentPersonalOtherStockBinding((ConstraintLayout) rootView,
          btnWelteTecStockAll, btnWelteTecStockStock, btnWelteTecStockUpdate,
          flowWelteTecStockTab, vpWelteTecStock);
    }
    // Turns the numeric id of the first missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
