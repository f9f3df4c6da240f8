/*
 * Binds a row of eight required views: a BLView, an ImageView, a ProgressBtnView from this module,
 * a plain View, a ShapeableImageView and three TextViews. bind searches the given root for each id
 * and builds the instance only after all eight are found. inflate adds
 * rv_item_personal_reserve_apk to a parent and binds that parent. Callers then read the views from
 * the final public fields and get the root back from getRoot.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLView;

import game.hero.ui.element.traditional.R;
import game.hero.ui.element.traditional.weight.ProgressBtnView;

public final class RvItemPersonalReserveApkBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BLView bgRvItemPersonalReserveApk;

  @NonNull
  public final ImageView btnRvItemPersonalReserveApkMore;

  @NonNull
  public final ProgressBtnView btnRvItemPersonalReserveApkProgress;

  /**
   * Typed as plain View, so the lookup accepts a view of any class under this id.
   */
  @NonNull
  public final View dividerRvItemPersonalReserveApk;

  @NonNull
  public final ShapeableImageView ivRvItemPersonalReserveApkIcon;

  @NonNull
  public final TextView tvRvItemPersonalReserveApkCount;

  @NonNull
  public final TextView tvRvItemPersonalReserveApkLabel;

  @NonNull
  public final TextView tvRvItemPersonalReserveApkTime;

  /**
   * Private; bind is the only caller and passes the views in the same order as the fields.
   */
  private RvItemPersonalReserveApkBinding(@NonNull View rootView,
      @NonNull BLView bgRvItemPersonalReserveApk,
      @NonNull ImageView btnRvItemPersonalReserveApkMore,
      @NonNull ProgressBtnView btnRvItemPersonalReserveApkProgress,
      @NonNull View dividerRvItemPersonalReserveApk,
      @NonNull ShapeableImageView ivRvItemPersonalReserveApkIcon,
      @NonNull TextView tvRvItemPersonalReserveApkCount,
      @NonNull TextView tvRvItemPersonalReserveApkLabel,
      @NonNull TextView tvRvItemPersonalReserveApkTime) {
    this.rootView = rootView;
    this.bgRvItemPersonalReserveApk = bgRvItemPersonalReserveApk;
    this.btnRvItemPersonalReserveApkMore = btnRvItemPersonalReserveApkMore;
    this.btnRvItemPersonalReserveApkProgress = btnRvItemPersonalReserveApkProgress;
    this.dividerRvItemPersonalReserveApk = dividerRvItemPersonalReserveApk;
    this.ivRvItemPersonalReserveApkIcon = ivRvItemPersonalReserveApkIcon;
    this.tvRvItemPersonalReserveApkCount = tvRvItemPersonalReserveApkCount;
    this.tvRvItemPersonalReserveApkLabel = tvRvItemPersonalReserveApkLabel;
    this.tvRvItemPersonalReserveApkTime = tvRvItemPersonalReserveApkTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemPersonalReserveApkBinding bind(@NonNull View rootView) {
    // Set before every search and read after the labelled block, so on failure it carries the id
    // of the lookup that failed.
    int id;
    missingId: {
      id = R.id.bgRvItemPersonalReserveApk;
      BLView bgRvItemPersonalReserveApk = ViewBindings.findChildViewById(rootView, id);
      if (bgRvItemPersonalReserveApk == null) {
        break missingId;
      }

      id = R.id.btnRvItemPersonalReserveApkMore;
      ImageView btnRvItemPersonalReserveApkMore = ViewBindings.findChildViewById(rootView, id);
      if (btnRvItemPersonalReserveApkMore == null) {
        break missingId;
      }

      id = R.id.btnRvItemPersonalReserveApkProgress;
      // The declared type here must match the view in the layout. findChildViewById casts its
      // result to this type, so a different class under this id fails with a ClassCastException
      // rather than the missing-id error.
      ProgressBtnView btnRvItemPersonalReserveApkProgress = ViewBindings.findChildViewById(rootView, id);
      if (btnRvItemPersonalReserveApkProgress == null) {
        break missingId;
      }

      id = R.id.dividerRvItemPersonalReserveApk;
      View dividerRvItemPersonalReserveApk = ViewBindings.findChildViewById(rootView, id);
      if (dividerRvItemPersonalReserveApk == null) {
        break missingId;
      }

      id = R.id.ivRvItemPersonalReserveApkIcon;
      ShapeableImageView ivRvItemPersonalReserveApkIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemPersonalReserveApkIcon == null) {
        break missingId;
      }

      id = R.id.tvRvItemPersonalReserveApkCount;
      TextView tvRvItemPersonalReserveApkCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemPersonalReserveApkCount == null) {
        break missingId;
      }

      id = R.id.tvRvItemPersonalReserveApkLabel;
      TextView tvRvItemPersonalReserveApkLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemPersonalReserveApkLabel == null) {
        break missingId;
      }

      id = R.id.tvRvItemPersonalReserveApkTime;
      TextView tvRvItemPersonalReserveApkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemPersonalReserveApkTime == null) {
        break missingId;
      }

      return new RvItemPersonalReserveApkBinding(rootView, bgRvItemPersonalReserveApk,
          btnRvItemPersonalReserveApkMore, btnRvItemPersonalReserveApkProgress,
          dividerRvItemPersonalReserveApk, ivRvItemPersonalReserveApkIcon,
          tvRvItemPersonalReserveApkCount, tvRvItemPersonalReserveApkLabel,
          tvRvItemPersonalReserveApkTime);
    }
    // Only a missing view reaches this line. For example, if the first five views are found but
    // the count TextView is not, the message names tvRvItemPersonalReserveApkCount's resource, and
    // the label and time lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RvItemPersonalReserveApkBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws NullPointerException("parent") and nothing is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This call attaches the layout to parent, so the binding's root is parent and bind looks for
    // the eight ids among its children.
    inflater.inflate(R.layout.rv_item_personal_reserve_apk, parent);
    return bind(parent);
  }
}
