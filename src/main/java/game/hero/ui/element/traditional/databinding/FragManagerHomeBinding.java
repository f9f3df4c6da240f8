/*
 * Binds the frag_manager_home layout to a holder for a DslTabLayout, three TextView tabs and a
 * ViewPager. inflate creates the tree without attaching it, attaches it by hand when asked, and
 * hands the root to bind. bind resolves the five children in a fixed order and throws a
 * NullPointerException naming the first one it cannot find, so no partly filled binding is
 * returned.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;

import game.hero.ui.element.traditional.R;

@SuppressWarnings({"RedundantSuppression", "MismatchedQueryAndUpdateOfCollection"})
public final class FragManagerHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  // The three tab TextViews are held separately from tlManagerHome. bind finds them under the same
  // root whether or not they sit inside the tab layout.
  @NonNull
  public final TextView tabManagerHomeVerifyApk;

  @NonNull
  public final TextView tabManagerHomeVerifyReport;

  @NonNull
  public final TextView tabManagerHomeVerifySquare;

  @NonNull
  public final DslTabLayout tlManagerHome;

  @NonNull
  public final ViewPager vpManagerHome;

  private FragManagerHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tabManagerHomeVerifyApk, @NonNull TextView tabManagerHomeVerifyReport,
      @NonNull TextView tabManagerHomeVerifySquare, @NonNull DslTabLayout tlManagerHome,
      @NonNull ViewPager vpManagerHome) {
    this.rootView = rootView;
    this.tabManagerHomeVerifyApk = tabManagerHomeVerifyApk;
    this.tabManagerHomeVerifyReport = tabManagerHomeVerifyReport;
    this.tabManagerHomeVerifySquare = tabManagerHomeVerifySquare;
    this.tlManagerHome = tlManagerHome;
    this.vpManagerHome = vpManagerHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragManagerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragManagerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attachToParent is true, so the value returned here is
    // the inflated root and not parent; parent only supplies layout params. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.frag_manager_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragManagerHomeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required child view that is missing.
    int id;
    // Each failed lookup jumps straight to the error path. For example, a layout without
    // tlManagerHome fails on the fourth lookup after the three TextViews were found, and those
    // views are dropped.
    missingId: {
      id = R.id.tabManagerHomeVerifyApk;
      TextView tabManagerHomeVerifyApk = ViewBindings.findChildViewById(rootView, id);
      if (tabManagerHomeVerifyApk == null) {
        break missingId;
      }

      id = R.id.tabManagerHomeVerifyReport;
      TextView tabManagerHomeVerifyReport = ViewBindings.findChildViewById(rootView, id);
      if (tabManagerHomeVerifyReport == null) {
        break missingId;
      }

      id = R.id.tabManagerHomeVerifySquare;
      TextView tabManagerHomeVerifySquare = ViewBindings.findChildViewById(rootView, id);
      if (tabManagerHomeVerifySquare == null) {
        break missingId;
      }

      id = R.id.tlManagerHome;
      DslTabLayout tlManagerHome = ViewBindings.findChildViewById(rootView, id);
      if (tlManagerHome == null) {
        break missingId;
      }

      id = R.id.vpManagerHome;
      ViewPager vpManagerHome = ViewBindings.findChildViewById(rootView, id);
      if (vpManagerHome == null) {
        break missingId;
      }

      // The unchecked cast requires the root to be a ConstraintLayout. Any other root type ends in
      // ClassCastException rather than the missing-view error.
      return new FragManagerHomeBinding((ConstraintLayout) rootView, tabManagerHomeVerifyApk,
          tabManagerHomeVerifyReport, tabManagerHomeVerifySquare, tlManagerHome, vpManagerHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
