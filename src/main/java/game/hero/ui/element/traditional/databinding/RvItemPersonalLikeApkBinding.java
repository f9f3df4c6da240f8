/*
 * Gives typed access to eight required views of the rv_item_personal_like_apk layout, among them a
 * BLView background, a ProgressBtnView and a ShapeableImageView. inflate adds the layout's
 * children to the given parent and binds that parent, so the parent is the root. bind resolves the
 * children in field order, keeps the ID of the current lookup in id, and throws on the first one
 * it cannot find. Otherwise it builds an instance whose final fields all hold found views.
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

public final class RvItemPersonalLikeApkBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Declared as the library's BLView, so bind's cast requires this ID to be that type in the
   * layout.
   */
  @NonNull
  public final BLView bgRvItemPersonalLikeApk;

  @NonNull
  public final ImageView btnRvItemPersonalLikeApkMore;

  /**
   * Typed as the module's ProgressBtnView so callers can use its own methods without casting.
   */
  @NonNull
  public final ProgressBtnView btnRvItemPersonalLikeApkProgress;

  @NonNull
  public final View dividerRvItemPersonalLikeApk;

  @NonNull
  public final ShapeableImageView ivRvItemPersonalLikeApkIcon;

  @NonNull
  public final TextView tvRvItemPersonalLikeApkCount;

  @NonNull
  public final TextView tvRvItemPersonalLikeApkLabel;

  @NonNull
  public final TextView tvRvItemPersonalLikeApkMore;

  /**
   * Private; bind is the only caller and passes only views it has already found.
   */
  private RvItemPersonalLikeApkBinding(@NonNull View rootView, @NonNull BLView bgRvItemPersonalLikeApk,
      @NonNull ImageView btnRvItemPersonalLikeApkMore,
      @NonNull ProgressBtnView btnRvItemPersonalLikeApkProgress,
      @NonNull View dividerRvItemPersonalLikeApk,
      @NonNull ShapeableImageView ivRvItemPersonalLikeApkIcon,
      @NonNull TextView tvRvItemPersonalLikeApkCount, @NonNull TextView tvRvItemPersonalLikeApkLabel,
      @NonNull TextView tvRvItemPersonalLikeApkMore) {
    this.rootView = rootView;
    this.bgRvItemPersonalLikeApk = bgRvItemPersonalLikeApk;
    this.btnRvItemPersonalLikeApkMore = btnRvItemPersonalLikeApkMore;
    this.btnRvItemPersonalLikeApkProgress = btnRvItemPersonalLikeApkProgress;
    this.dividerRvItemPersonalLikeApk = dividerRvItemPersonalLikeApk;
    this.ivRvItemPersonalLikeApkIcon = ivRvItemPersonalLikeApkIcon;
    this.tvRvItemPersonalLikeApkCount = tvRvItemPersonalLikeApkCount;
    this.tvRvItemPersonalLikeApkLabel = tvRvItemPersonalLikeApkLabel;
    this.tvRvItemPersonalLikeApkMore = tvRvItemPersonalLikeApkMore;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemPersonalLikeApkBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation does not reject null at runtime, so this test fails early with the
    // parameter name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated children to parent, which is why bind receives parent rather than a
    // separate root view.
    inflater.inflate(R.layout.rv_item_personal_like_apk, parent);
    return RvItemPersonalLikeApkBinding.bind(parent);
  }

  @NonNull
  public static RvItemPersonalLikeApkBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID in id before searching; a null result breaks out of the block
    // with that ID still set. For example, if the divider is absent, the first three lookups
    // succeed, id is R.id.dividerRvItemPersonalLikeApk, and the last four lookups never run.
    missingId: {
      id = R.id.bgRvItemPersonalLikeApk;
      BLView bgRvItemPersonalLikeApk = ViewBindings.findChildViewById(rootView, id);
      if (bgRvItemPersonalLikeApk == null) {
        break missingId;
      }

      id = R.id.btnRvItemPersonalLikeApkMore;
      ImageView btnRvItemPersonalLikeApkMore = ViewBindings.findChildViewById(rootView, id);
      if (btnRvItemPersonalLikeApkMore == null) {
        break missingId;
      }

      id = R.id.btnRvItemPersonalLikeApkProgress;
      // The result is cast to ProgressBtnView on assignment, so a view with this ID but another
      // type fails with a cast error, not a null.
      ProgressBtnView btnRvItemPersonalLikeApkProgress = ViewBindings.findChildViewById(rootView, id);
      if (btnRvItemPersonalLikeApkProgress == null) {
        break missingId;
      }

      id = R.id.dividerRvItemPersonalLikeApk;
      View dividerRvItemPersonalLikeApk = ViewBindings.findChildViewById(rootView, id);
      if (dividerRvItemPersonalLikeApk == null) {
        break missingId;
      }

      id = R.id.ivRvItemPersonalLikeApkIcon;
      // Cast to the Material ShapeableImageView, so a plain ImageView with this ID would not
      // satisfy the binding.
      ShapeableImageView ivRvItemPersonalLikeApkIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemPersonalLikeApkIcon == null) {
        break missingId;
      }

      id = R.id.tvRvItemPersonalLikeApkCount;
      TextView tvRvItemPersonalLikeApkCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemPersonalLikeApkCount == null) {
        break missingId;
      }

      id = R.id.tvRvItemPersonalLikeApkLabel;
      TextView tvRvItemPersonalLikeApkLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemPersonalLikeApkLabel == null) {
        break missingId;
      }

      id = R.id.tvRvItemPersonalLikeApkMore;
      TextView tvRvItemPersonalLikeApkMore = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemPersonalLikeApkMore == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view.
      return new RvItemPersonalLikeApkBinding(rootView, bgRvItemPersonalLikeApk,
          btnRvItemPersonalLikeApkMore, btnRvItemPersonalLikeApkProgress,
          dividerRvItemPersonalLikeApk, ivRvItemPersonalLikeApkIcon, tvRvItemPersonalLikeApkCount,
          tvRvItemPersonalLikeApkLabel, tvRvItemPersonalLikeApkMore);
    }
    // Runs only after a break; getResourceName turns the failed numeric ID into a readable
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
