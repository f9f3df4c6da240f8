/*
 * Gives typed access to six views found under a root view, while inflate fills the parent from the
 * rv_item_personal_others_apk layout. inflate attaches that layout to a given parent and binds the
 * parent, so that layout must carry all six IDs resolved in bind. bind constructs the immutable
 * binding only after every lookup succeeds and otherwise throws, naming the first missing ID.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLView;

import game.hero.ui.element.traditional.R;
import game.hero.ui.element.traditional.weight.ProgressBtnView;

public final class RvItemWelteTecApkBinding implements ViewBinding {
  /**
   * The parent when created by inflate, otherwise the view given to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final BLView bgRvItemWelteTecApk;

  @NonNull
  public final ProgressBtnView btnRvItemWelteTecApkProgress;

  @NonNull
  public final View dividerRvItemWelteTecApk;

  @NonNull
  public final ShapeableImageView ivRvItemWelteTecApkIcon;

  @NonNull
  public final TextView tvRvItemWelteTecApkInfo;

  @NonNull
  public final TextView tvRvItemWelteTecApkLabel;

  private RvItemWelteTecApkBinding(@NonNull View rootView,
      @NonNull BLView bgRvItemWelteTecApk,
      @NonNull ProgressBtnView btnRvItemWelteTecApkProgress,
      @NonNull View dividerRvItemWelteTecApk,
      @NonNull ShapeableImageView ivRvItemWelteTecApkIcon,
      @NonNull TextView tvRvItemWelteTecApkInfo,
      @NonNull TextView tvRvItemWelteTecApkLabel) {
    this.rootView = rootView;
    this.bgRvItemWelteTecApk = bgRvItemWelteTecApk;
    this.btnRvItemWelteTecApkProgress = btnRvItemWelteTecApkProgress;
    this.dividerRvItemWelteTecApk = dividerRvItemWelteTecApk;
    this.ivRvItemWelteTecApkIcon = ivRvItemWelteTecApkIcon;
    this.tvRvItemWelteTecApkInfo = tvRvItemWelteTecApkInfo;
    this.tvRvItemWelteTecApkLabel = tvRvItemWelteTecApkLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout inflated here is rv_item_personal_others_apk, and binding succeeds only if it
   * defines every R.id looked up in bind.
   */
  @NonNull
  public static RvItemWelteTecApkBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check because @NonNull is not enforced at runtime, so a null parent fails before
    // inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null root makes inflate attach the views to parent, which bind then searches.
    inflater.inflate(R.layout.rv_item_personal_others_apk, parent);
    return bind(parent);
  }

  @NonNull
  public static RvItemWelteTecApkBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block so the first missing view ID is reported.
    int id;
    missingId: {
      id = R.id.bgRvItemWelteTecApk;
      BLView bgRvItemWelteTecApk = ViewBindings.findChildViewById(rootView, id);
      if (bgRvItemWelteTecApk == null) {
        break missingId;
      }

      id = R.id.btnRvItemWelteTecApkProgress;
      // The generic result is cast to ProgressBtnView, so a view of another class under this ID
      // throws ClassCastException rather than reaching the null check.
      ProgressBtnView btnRvItemWelteTecApkProgress = ViewBindings.findChildViewById(rootView, id);
      if (btnRvItemWelteTecApkProgress == null) {
        break missingId;
      }

      id = R.id.dividerRvItemWelteTecApk;
      View dividerRvItemWelteTecApk = ViewBindings.findChildViewById(rootView, id);
      if (dividerRvItemWelteTecApk == null) {
        break missingId;
      }

      id = R.id.ivRvItemWelteTecApkIcon;
      ShapeableImageView ivRvItemWelteTecApkIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemWelteTecApkIcon == null) {
        break missingId;
      }

      id = R.id.tvRvItemWelteTecApkInfo;
      TextView tvRvItemWelteTecApkInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemWelteTecApkInfo == null) {
        break missingId;
      }

      id = R.id.tvRvItemWelteTecApkLabel;
      TextView tvRvItemWelteTecApkLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemWelteTecApkLabel == null) {
        break missingId;
      }

      // Runs only when all six lookups returned views.
      return new RvItemWelteTecApkBinding(rootView,
          bgRvItemWelteTecApk, btnRvItemWelteTecApkProgress,
          dividerRvItemWelteTecApk, ivRvItemWelteTecApkIcon,
          tvRvItemWelteTecApkInfo, tvRvItemWelteTecApkLabel);
    }
    // id is the ID whose lookup failed. For example, if only the info text is absent, the first
    // four checks pass and the message names R.id.tvRvItemWelteTecApkInfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
