/*
 * Binds a row of eight required views: a BLView, an ImageView, a ProgressBtnView, a plain View, a
 * ShapeableImageView and three TextViews. bind is the only path to the constructor. It looks up
 * each id beneath the given root in field order and throws on the first one that is absent, so
 * every field of a returned instance is set. inflate adds rv_item_personal_stock_apk to the parent
 * and binds that parent, which getRoot then returns.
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

public final class RvItemPersonalStockApkBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BLView bgRvItemPersonalStockApk;

  @NonNull
  public final ImageView btnRvItemPersonalStockApkMore;

  @NonNull
  public final ProgressBtnView btnRvItemPersonalStockApkProgress;

  @NonNull
  public final View dividerRvItemPersonalStockApk;

  @NonNull
  public final ShapeableImageView ivRvItemPersonalStockApkIcon;

  @NonNull
  public final TextView tvRvItemPersonalStockApkLabel;

  @NonNull
  public final TextView tvRvItemPersonalStockApkMore;

  @NonNull
  public final TextView tvRvItemPersonalStockApkStatus;

  /**
   * Reachable only from bind, and only after all eight views have been found.
   */
  private RvItemPersonalStockApkBinding(@NonNull View rootView,
      @NonNull BLView bgRvItemPersonalStockApk,
      @NonNull ImageView btnRvItemPersonalStockApkMore,
      @NonNull ProgressBtnView btnRvItemPersonalStockApkProgress,
      @NonNull View dividerRvItemPersonalStockApk,
      @NonNull ShapeableImageView ivRvItemPersonalStockApkIcon,
      @NonNull TextView tvRvItemPersonalStockApkLabel,
      @NonNull TextView tvRvItemPersonalStockApkMore,
      @NonNull TextView tvRvItemPersonalStockApkStatus) {
    this.rootView = rootView;
    this.bgRvItemPersonalStockApk = bgRvItemPersonalStockApk;
    this.btnRvItemPersonalStockApkMore = btnRvItemPersonalStockApkMore;
    this.btnRvItemPersonalStockApkProgress = btnRvItemPersonalStockApkProgress;
    this.dividerRvItemPersonalStockApk = dividerRvItemPersonalStockApk;
    this.ivRvItemPersonalStockApkIcon = ivRvItemPersonalStockApkIcon;
    this.tvRvItemPersonalStockApkLabel = tvRvItemPersonalStockApkLabel;
    this.tvRvItemPersonalStockApkMore = tvRvItemPersonalStockApkMore;
    this.tvRvItemPersonalStockApkStatus = tvRvItemPersonalStockApkStatus;
  }

  /**
   * The root is whatever view bind was given; after inflate it is the parent.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemPersonalStockApkBinding bind(@NonNull View rootView) {
    // Holds whichever id is being searched. When a lookup fails, the block is left with this still
    // set, so the throw below reports that id.
    int id;
    missingId: {
      id = R.id.bgRvItemPersonalStockApk;
      BLView bgRvItemPersonalStockApk = ViewBindings.findChildViewById(rootView, id);
      if (bgRvItemPersonalStockApk == null) {
        break missingId;
      }

      id = R.id.btnRvItemPersonalStockApkMore;
      ImageView btnRvItemPersonalStockApkMore = ViewBindings.findChildViewById(rootView, id);
      if (btnRvItemPersonalStockApkMore == null) {
        break missingId;
      }

      id = R.id.btnRvItemPersonalStockApkProgress;
      // ProgressBtnView is a class of this module, and the found view is cast to it, so the layout
      // must use that class under this id.
      ProgressBtnView btnRvItemPersonalStockApkProgress = ViewBindings.findChildViewById(rootView, id);
      if (btnRvItemPersonalStockApkProgress == null) {
        break missingId;
      }

      id = R.id.dividerRvItemPersonalStockApk;
      View dividerRvItemPersonalStockApk = ViewBindings.findChildViewById(rootView, id);
      if (dividerRvItemPersonalStockApk == null) {
        break missingId;
      }

      id = R.id.ivRvItemPersonalStockApkIcon;
      ShapeableImageView ivRvItemPersonalStockApkIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemPersonalStockApkIcon == null) {
        break missingId;
      }

      id = R.id.tvRvItemPersonalStockApkLabel;
      TextView tvRvItemPersonalStockApkLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemPersonalStockApkLabel == null) {
        break missingId;
      }

      // btnRvItemPersonalStockApkMore and tvRvItemPersonalStockApkMore share a suffix but are
      // different resources, and both must be present.
      id = R.id.tvRvItemPersonalStockApkMore;
      TextView tvRvItemPersonalStockApkMore = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemPersonalStockApkMore == null) {
        break missingId;
      }

      id = R.id.tvRvItemPersonalStockApkStatus;
      TextView tvRvItemPersonalStockApkStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemPersonalStockApkStatus == null) {
        break missingId;
      }

      return new RvItemPersonalStockApkBinding(rootView, bgRvItemPersonalStockApk,
          btnRvItemPersonalStockApkMore, btnRvItemPersonalStockApkProgress,
          dividerRvItemPersonalStockApk, ivRvItemPersonalStockApkIcon, tvRvItemPersonalStockApkLabel,
          tvRvItemPersonalStockApkMore, tvRvItemPersonalStockApkStatus);
    }
    // If the first seven views are found and tvRvItemPersonalStockApkStatus is absent, this line
    // receives that id and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RvItemPersonalStockApkBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails at once with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to parent keeps the new views reachable from parent, which is then handed to bind
    // as the root.
    inflater.inflate(R.layout.rv_item_personal_stock_apk, parent);
    return bind(parent);
  }
}
