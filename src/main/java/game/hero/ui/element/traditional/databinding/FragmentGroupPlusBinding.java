/*
 * Holds typed references to the fragment_group_plus layout: a root ConstraintLayout with a Flow, a
 * BLTextView, a plain View, an EditText, an EpoxyRecyclerView, a Space, a DslTabLayout and a
 * ViewPager. Callers inflate through either inflate overload, which both funnel into bind, or call
 * bind on an existing tree. bind resolves all eight children in field order before constructing,
 * so every public field of an instance is non-null and fixed.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.angcyo.tablayout.DslTabLayout;
import com.noober.background.view.BLTextView;

import game.hero.ui.element.traditional.R;

public final class FragmentGroupPlusBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Flow bgGroupPlusBottom;

  @NonNull
  public final BLTextView btnGroupPlusContinue;

  @NonNull
  public final View dividerGroupPlusSearch;

  @NonNull
  public final EditText etGroupPlusSearch;

  @NonNull
  public final EpoxyRecyclerView rvGroupPlusSelect;

  @NonNull
  public final Space spaceGroupPlusSearch;

  @NonNull
  public final DslTabLayout tlGroupPlus;

  @NonNull
  public final ViewPager vpGroupPlus;

  private FragmentGroupPlusBinding(@NonNull ConstraintLayout rootView,
      @NonNull Flow bgGroupPlusBottom, @NonNull BLTextView btnGroupPlusContinue,
      @NonNull View dividerGroupPlusSearch, @NonNull EditText etGroupPlusSearch,
      @NonNull EpoxyRecyclerView rvGroupPlusSelect, @NonNull Space spaceGroupPlusSearch,
      @NonNull DslTabLayout tlGroupPlus, @NonNull ViewPager vpGroupPlus) {
    this.rootView = rootView;
    this.bgGroupPlusBottom = bgGroupPlusBottom;
    this.btnGroupPlusContinue = btnGroupPlusContinue;
    this.dividerGroupPlusSearch = dividerGroupPlusSearch;
    this.etGroupPlusSearch = etGroupPlusSearch;
    this.rvGroupPlusSelect = rvGroupPlusSelect;
    this.spaceGroupPlusSearch = spaceGroupPlusSearch;
    this.tlGroupPlus = tlGroupPlus;
    this.vpGroupPlus = vpGroupPlus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupPlusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent LayoutParams are built for the root and the result
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root rather than the
    // parent. The parent, if given, only shapes the LayoutParams. Requesting attachment without a
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_group_plus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupPlusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, used in the error message.
    int id;
    missingId: {
      id = R.id.bgGroupPlusBottom;
      // The generic lookup result is cast to the declared type on assignment. A view carrying this
      // id but of another class throws ClassCastException, not the missing-view error.
      Flow bgGroupPlusBottom = ViewBindings.findChildViewById(rootView, id);
      if (bgGroupPlusBottom == null) {
        break missingId;
      }

      id = R.id.btnGroupPlusContinue;
      BLTextView btnGroupPlusContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnGroupPlusContinue == null) {
        break missingId;
      }

      id = R.id.dividerGroupPlusSearch;
      // Typed as plain View, so any view class under this id is accepted.
      View dividerGroupPlusSearch = ViewBindings.findChildViewById(rootView, id);
      if (dividerGroupPlusSearch == null) {
        break missingId;
      }

      id = R.id.etGroupPlusSearch;
      EditText etGroupPlusSearch = ViewBindings.findChildViewById(rootView, id);
      if (etGroupPlusSearch == null) {
        break missingId;
      }

      id = R.id.rvGroupPlusSelect;
      EpoxyRecyclerView rvGroupPlusSelect = ViewBindings.findChildViewById(rootView, id);
      if (rvGroupPlusSelect == null) {
        break missingId;
      }

      id = R.id.spaceGroupPlusSearch;
      Space spaceGroupPlusSearch = ViewBindings.findChildViewById(rootView, id);
      if (spaceGroupPlusSearch == null) {
        break missingId;
      }

      id = R.id.tlGroupPlus;
      DslTabLayout tlGroupPlus = ViewBindings.findChildViewById(rootView, id);
      if (tlGroupPlus == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the constructor means all eight ids resolved under
      // rootView.
      id = R.id.vpGroupPlus;
      ViewPager vpGroupPlus = ViewBindings.findChildViewById(rootView, id);
      if (vpGroupPlus == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new FragmentGroupPlusBinding((ConstraintLayout) rootView, bgGroupPlusBottom,
          btnGroupPlusContinue, dividerGroupPlusSearch, etGroupPlusSearch, rvGroupPlusSelect,
          spaceGroupPlusSearch, tlGroupPlus, vpGroupPlus);
    }
    // The id still holds the value of the lookup that broke out of the block. For example, if only
    // tlGroupPlus is absent, the message ends with id/tlGroupPlus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
