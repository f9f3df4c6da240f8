/*
 * Binds the fragment_home_personal_stock layout, whose root must be a ConstraintLayout, to ten
 * typed child fields. inflate turns the layout into a view tree and hands the root to bind. bind
 * looks the ten ids up one after another and builds the binding only when all are present, so
 * callers can use every field without null checks. The fields are final and set once, so a freshly
 * inflated tree needs its own bind call.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.noober.background.view.BLTextView;

import game.hero.ui.element.traditional.R;

public final class FragmentHomePersonalStockBinding implements ViewBinding {
  /**
   * The layout's root, returned unchanged by getRoot; bind gets it by casting the view it was
   * given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgHomePersonalStockUploadBg;

  @NonNull
  public final BLTextView btnHomePersonalStockAll;

  @NonNull
  public final BLTextView btnHomePersonalStockBackup;

  @NonNull
  public final BLTextView btnHomePersonalStockStock;

  @NonNull
  public final BLTextView btnHomePersonalStockUpdate;

  @NonNull
  public final BLTextView btnHomePersonalStockUploadApk;

  /**
   * A Flow is itself a View subclass with an id, so it is found and bound like the other children.
   */
  @NonNull
  public final Flow flowHomePersonalStockTab;

  @NonNull
  public final Space spaceHomePersonalStockUploadBgBottom;

  @NonNull
  public final TextView tvHomePersonalStockUploadApkTip;

  @NonNull
  public final ViewPager vpHomePersonalStock;

  /**
   * Private, with bind as the only caller, so each argument has already been found before the
   * object exists.
   */
  private FragmentHomePersonalStockBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgHomePersonalStockUploadBg, @NonNull BLTextView btnHomePersonalStockAll,
      @NonNull BLTextView btnHomePersonalStockBackup, @NonNull BLTextView btnHomePersonalStockStock,
      @NonNull BLTextView btnHomePersonalStockUpdate,
      @NonNull BLTextView btnHomePersonalStockUploadApk, @NonNull Flow flowHomePersonalStockTab,
      @NonNull Space spaceHomePersonalStockUploadBgBottom,
      @NonNull TextView tvHomePersonalStockUploadApkTip, @NonNull ViewPager vpHomePersonalStock) {
    this.rootView = rootView;
    this.bgHomePersonalStockUploadBg = bgHomePersonalStockUploadBg;
    this.btnHomePersonalStockAll = btnHomePersonalStockAll;
    this.btnHomePersonalStockBackup = btnHomePersonalStockBackup;
    this.btnHomePersonalStockStock = btnHomePersonalStockStock;
    this.btnHomePersonalStockUpdate = btnHomePersonalStockUpdate;
    this.btnHomePersonalStockUploadApk = btnHomePersonalStockUploadApk;
    this.flowHomePersonalStockTab = flowHomePersonalStockTab;
    this.spaceHomePersonalStockUploadBgBottom = spaceHomePersonalStockUploadBgBottom;
    this.tvHomePersonalStockUploadApkTip = tvHomePersonalStockUploadApkTip;
    this.vpHomePersonalStock = vpHomePersonalStock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePersonalStockBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is left
    // unattached; the three-argument form supplies one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePersonalStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_personal_stock, parent, false);
    if (attachToParent) {
      // Adding by hand after inflation means bind always gets the layout's own root; inflating
      // with attachToRoot true would return the parent instead.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePersonalStockBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // The labelled block lets a failed lookup leave with id still holding the id that failed. The
    // checks run in field order, so if both bgHomePersonalStockUploadBg and vpHomePersonalStock
    // are missing, only the first is reported.
    missingId: {
      id = R.id.bgHomePersonalStockUploadBg;
      View bgHomePersonalStockUploadBg = ViewBindings.findChildViewById(rootView, id);
      if (bgHomePersonalStockUploadBg == null) {
        break missingId;
      }

      id = R.id.btnHomePersonalStockAll;
      BLTextView btnHomePersonalStockAll = ViewBindings.findChildViewById(rootView, id);
      if (btnHomePersonalStockAll == null) {
        break missingId;
      }

      id = R.id.btnHomePersonalStockBackup;
      BLTextView btnHomePersonalStockBackup = ViewBindings.findChildViewById(rootView, id);
      if (btnHomePersonalStockBackup == null) {
        break missingId;
      }

      id = R.id.btnHomePersonalStockStock;
      BLTextView btnHomePersonalStockStock = ViewBindings.findChildViewById(rootView, id);
      if (btnHomePersonalStockStock == null) {
        break missingId;
      }

      id = R.id.btnHomePersonalStockUpdate;
      BLTextView btnHomePersonalStockUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnHomePersonalStockUpdate == null) {
        break missingId;
      }

      id = R.id.btnHomePersonalStockUploadApk;
      BLTextView btnHomePersonalStockUploadApk = ViewBindings.findChildViewById(rootView, id);
      if (btnHomePersonalStockUploadApk == null) {
        break missingId;
      }

      id = R.id.flowHomePersonalStockTab;
      Flow flowHomePersonalStockTab = ViewBindings.findChildViewById(rootView, id);
      if (flowHomePersonalStockTab == null) {
        break missingId;
      }

      id = R.id.spaceHomePersonalStockUploadBgBottom;
      Space spaceHomePersonalStockUploadBgBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceHomePersonalStockUploadBgBottom == null) {
        break missingId;
      }

      id = R.id.tvHomePersonalStockUploadApkTip;
      TextView tvHomePersonalStockUploadApkTip = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePersonalStockUploadApkTip == null) {
        break missingId;
      }

      id = R.id.vpHomePersonalStock;
      ViewPager vpHomePersonalStock = ViewBindings.findChildViewById(rootView, id);
      if (vpHomePersonalStock == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if the view
      // passed to bind is not a ConstraintLayout.
      return new FragmentHomePersonalStockBinding((ConstraintLayout) rootView,
          bgHomePersonalStockUploadBg, btnHomePersonalStockAll, btnHomePersonalStockBackup,
          btnHomePersonalStockStock, btnHomePersonalStockUpdate, btnHomePersonalStockUploadApk,
          flowHomePersonalStockTab, spaceHomePersonalStockUploadBgBottom,
          tvHomePersonalStockUploadApkTip, vpHomePersonalStock);
    }
    // getResourceName turns the numeric id into its package:type/name form, so when only the pager
    // is missing the message ends in id/vpHomePersonalStock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
