/*
 * Binds the six views of the rv_item_manage_apk_btn layout: four BLTextView buttons
 * (btnSolveRioHideDetail, btnSolveRioHideIndex, btnSolveRioSetAdvertise, btnSolveRioSetRecommend),
 * a plain divider View and a ConstraintLayout Flow helper. inflate attaches that layout's views to
 * a parent and passes the parent to bind. bind checks the ids one after another in field order and
 * either wraps all six or throws naming the first absent one. Callers then read the public fields
 * directly.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;

import game.hero.ui.element.traditional.R;

public final class RvItemSolveRioBtnBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BLTextView btnSolveRioHideDetail;

  @NonNull
  public final BLTextView btnSolveRioHideIndex;

  @NonNull
  public final BLTextView btnSolveRioSetAdvertise;

  @NonNull
  public final BLTextView btnSolveRioSetRecommend;

  /**
   * This field is typed as a plain View, so any view class under dividerSolveRioBtn satisfies the
   * lookup.
   */
  @NonNull
  public final View dividerSolveRioBtn;

  /**
   * A Flow is a ConstraintLayout helper that positions the views it references; this binding only
   * holds it and does not change which views those are.
   */
  @NonNull
  public final Flow flowSolveRioBtn;

  private RvItemSolveRioBtnBinding(@NonNull View rootView,
      @NonNull BLTextView btnSolveRioHideDetail, @NonNull BLTextView btnSolveRioHideIndex,
      @NonNull BLTextView btnSolveRioSetAdvertise, @NonNull BLTextView btnSolveRioSetRecommend,
      @NonNull View dividerSolveRioBtn, @NonNull Flow flowSolveRioBtn) {
    this.rootView = rootView;
    this.btnSolveRioHideDetail = btnSolveRioHideDetail;
    this.btnSolveRioHideIndex = btnSolveRioHideIndex;
    this.btnSolveRioSetAdvertise = btnSolveRioSetAdvertise;
    this.btnSolveRioSetRecommend = btnSolveRioSetRecommend;
    this.dividerSolveRioBtn = dividerSolveRioBtn;
    this.flowSolveRioBtn = flowSolveRioBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemSolveRioBtnBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Every view that bind requires must come from rv_item_manage_apk_btn, the layout attached
    // here.
    inflater.inflate(R.layout.rv_item_manage_apk_btn, parent);
    return bind(parent);
  }

  @NonNull
  public static RvItemSolveRioBtnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btnSolveRioHideDetail;
      BLTextView btnSolveRioHideDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnSolveRioHideDetail == null) {
        break missingId;
      }

      id = R.id.btnSolveRioHideIndex;
      BLTextView btnSolveRioHideIndex = ViewBindings.findChildViewById(rootView, id);
      if (btnSolveRioHideIndex == null) {
        break missingId;
      }

      id = R.id.btnSolveRioSetAdvertise;
      BLTextView btnSolveRioSetAdvertise = ViewBindings.findChildViewById(rootView, id);
      if (btnSolveRioSetAdvertise == null) {
        break missingId;
      }

      id = R.id.btnSolveRioSetRecommend;
      BLTextView btnSolveRioSetRecommend = ViewBindings.findChildViewById(rootView, id);
      if (btnSolveRioSetRecommend == null) {
        break missingId;
      }

      id = R.id.dividerSolveRioBtn;
      View dividerSolveRioBtn = ViewBindings.findChildViewById(rootView, id);
      if (dividerSolveRioBtn == null) {
        break missingId;
      }

      // Flow is checked last, so a layout lacking both the divider and the Flow reports
      // dividerSolveRioBtn, and this lookup runs only after all four buttons and the divider were
      // found.
      id = R.id.flowSolveRioBtn;
      Flow flowSolveRioBtn = ViewBindings.findChildViewById(rootView, id);
      if (flowSolveRioBtn == null) {
        break missingId;
      }

      return new RvItemSolveRioBtnBinding(rootView, btnSolveRioHideDetail, btnSolveRioHideIndex,
          btnSolveRioSetAdvertise, btnSolveRioSetRecommend, dividerSolveRioBtn, flowSolveRioBtn);
    }
    // Only the first missing id is reported, so fixing it and running again may surface the next
    // one further down the order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
