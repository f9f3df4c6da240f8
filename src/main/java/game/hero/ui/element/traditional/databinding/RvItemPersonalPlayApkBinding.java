/*
 * Gives typed access to the eight views of the rv_item_personal_play_apk layout. inflate attaches
 * that layout's views to a given parent and hands the parent to bind, while bind can also be
 * called on any view that already contains them. bind resolves each required ID in a fixed order
 * and builds the binding only if all are found; otherwise it throws, naming the first missing ID.
 * Fields are final and set once, so a binding never changes after it is built.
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

public final class RvItemPersonalPlayApkBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It is the view given to bind, which is the caller's parent when
   * built through inflate, so it may also hold views that are not part of this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final BLView bgRvItemPersonalPlayApk;

  @NonNull
  public final ImageView btnRvItemPersonalPlayApkMore;

  @NonNull
  public final ProgressBtnView btnRvItemPersonalPlayApkProgress;

  @NonNull
  public final View dividerRvItemPersonalPlayApk;

  @NonNull
  public final ShapeableImageView ivRvItemPersonalPlayApkIcon;

  @NonNull
  public final TextView tvRvItemPersonalPlayApkLabel;

  @NonNull
  public final TextView tvRvItemPersonalPlayApkTip;

  @NonNull
  public final TextView tvRvItemPersonalPlayApkVersion;

  private RvItemPersonalPlayApkBinding(@NonNull View rootView,
      @NonNull BLView bgRvItemPersonalPlayApk, @NonNull ImageView btnRvItemPersonalPlayApkMore,
      @NonNull ProgressBtnView btnRvItemPersonalPlayApkProgress,
      @NonNull View dividerRvItemPersonalPlayApk,
      @NonNull ShapeableImageView ivRvItemPersonalPlayApkIcon,
      @NonNull TextView tvRvItemPersonalPlayApkLabel,
      @NonNull TextView tvRvItemPersonalPlayApkTip,
      @NonNull TextView tvRvItemPersonalPlayApkVersion) {
    this.rootView = rootView;
    this.bgRvItemPersonalPlayApk = bgRvItemPersonalPlayApk;
    this.btnRvItemPersonalPlayApkMore = btnRvItemPersonalPlayApkMore;
    this.btnRvItemPersonalPlayApkProgress = btnRvItemPersonalPlayApkProgress;
    this.dividerRvItemPersonalPlayApk = dividerRvItemPersonalPlayApk;
    this.ivRvItemPersonalPlayApkIcon = ivRvItemPersonalPlayApkIcon;
    this.tvRvItemPersonalPlayApkLabel = tvRvItemPersonalPlayApkLabel;
    this.tvRvItemPersonalPlayApkTip = tvRvItemPersonalPlayApkTip;
    this.tvRvItemPersonalPlayApkVersion = tvRvItemPersonalPlayApkVersion;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Needs a non-null parent and always attaches to it. No variant here inflates without attaching,
   * so the parent ends up holding the row's views and becomes the binding's root.
   */
  @NonNull
  public static RvItemPersonalPlayApkBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at runtime, so this explicit test makes a null parent
    // fail with the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate adds the inflated views to parent, which is
    // why bind can find them by searching under parent.
    inflater.inflate(R.layout.rv_item_personal_play_apk, parent);
    return bind(parent);
  }

  @NonNull
  public static RvItemPersonalPlayApkBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block so the first missing view ID is reported.
    int id;
    missingId: {
      id = R.id.bgRvItemPersonalPlayApk;
      // The generic result is cast to the declared local type. A view with this ID but of another
      // class therefore throws ClassCastException instead of taking the null branch.
      BLView bgRvItemPersonalPlayApk = ViewBindings.findChildViewById(rootView, id);
      if (bgRvItemPersonalPlayApk == null) {
        break missingId;
      }

      id = R.id.btnRvItemPersonalPlayApkMore;
      ImageView btnRvItemPersonalPlayApkMore = ViewBindings.findChildViewById(rootView, id);
      if (btnRvItemPersonalPlayApkMore == null) {
        break missingId;
      }

      id = R.id.btnRvItemPersonalPlayApkProgress;
      ProgressBtnView btnRvItemPersonalPlayApkProgress = ViewBindings.findChildViewById(rootView, id);
      if (btnRvItemPersonalPlayApkProgress == null) {
        break missingId;
      }

      id = R.id.dividerRvItemPersonalPlayApk;
      View dividerRvItemPersonalPlayApk = ViewBindings.findChildViewById(rootView, id);
      if (dividerRvItemPersonalPlayApk == null) {
        break missingId;
      }

      id = R.id.ivRvItemPersonalPlayApkIcon;
      ShapeableImageView ivRvItemPersonalPlayApkIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemPersonalPlayApkIcon == null) {
        break missingId;
      }

      id = R.id.tvRvItemPersonalPlayApkLabel;
      TextView tvRvItemPersonalPlayApkLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemPersonalPlayApkLabel == null) {
        break missingId;
      }

      id = R.id.tvRvItemPersonalPlayApkTip;
      TextView tvRvItemPersonalPlayApkTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemPersonalPlayApkTip == null) {
        break missingId;
      }

      id = R.id.tvRvItemPersonalPlayApkVersion;
      TextView tvRvItemPersonalPlayApkVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemPersonalPlayApkVersion == null) {
        break missingId;
      }

      return new RvItemPersonalPlayApkBinding(rootView, bgRvItemPersonalPlayApk,
          btnRvItemPersonalPlayApkMore, btnRvItemPersonalPlayApkProgress,
          dividerRvItemPersonalPlayApk, ivRvItemPersonalPlayApkIcon, tvRvItemPersonalPlayApkLabel,
          tvRvItemPersonalPlayApkTip, tvRvItemPersonalPlayApkVersion);
    }
    // id still holds the ID of the failed lookup because each assignment comes before its lookup.
    // For example, if the tip text view is absent, id equals R.id.tvRvItemPersonalPlayApkTip and
    // getResourceName yields its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers never receive a partly bound instance, so a broken layout surfaces at bind time
    // rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
