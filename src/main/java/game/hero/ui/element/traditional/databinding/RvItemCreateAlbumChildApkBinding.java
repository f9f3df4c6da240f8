/*
 * Binds the rv_item_create_album_child_apk layout and exposes its nine required children as final
 * fields: five TextViews, two image views, a BLTextView and a ConstraintLayout Group. bind
 * searches for them one by one, in the same order the constructor takes them, and creates the
 * binding only after all nine are found. inflate attaches the layout to the caller's parent and
 * binds that parent. Every field is set once in the private constructor, so bind and inflate are
 * the only ways to obtain an instance.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLTextView;

import game.hero.ui.element.traditional.R;

public final class RvItemCreateAlbumChildApkBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView btnRvItemCreateAlbum;

  /**
   * Group is a ConstraintLayout helper view. bind requires it like any other child, so a layout
   * lacking this ID fails even if every visible view is present.
   */
  @NonNull
  public final Group groupRvItemCreateAlbumBtn;

  @NonNull
  public final ShapeableImageView ivRvItemCreateAlbumIcon;

  @NonNull
  public final ImageView ivRvItemCreateAlbumIncrease;

  @NonNull
  public final BLTextView tvRvItemCreateAlbumBtnTip;

  @NonNull
  public final TextView tvRvItemCreateAlbumLabel;

  @NonNull
  public final TextView tvRvItemCreateAlbumTipBanned;

  @NonNull
  public final TextView tvRvItemCreateAlbumVersion;

  @NonNull
  public final TextView tvRvItemCreateAlbumVersionTip;

  private RvItemCreateAlbumChildApkBinding(@NonNull View rootView,
      @NonNull TextView btnRvItemCreateAlbum, @NonNull Group groupRvItemCreateAlbumBtn,
      @NonNull ShapeableImageView ivRvItemCreateAlbumIcon,
      @NonNull ImageView ivRvItemCreateAlbumIncrease,
      @NonNull BLTextView tvRvItemCreateAlbumBtnTip, @NonNull TextView tvRvItemCreateAlbumLabel,
      @NonNull TextView tvRvItemCreateAlbumTipBanned, @NonNull TextView tvRvItemCreateAlbumVersion,
      @NonNull TextView tvRvItemCreateAlbumVersionTip) {
    this.rootView = rootView;
    this.btnRvItemCreateAlbum = btnRvItemCreateAlbum;
    this.groupRvItemCreateAlbumBtn = groupRvItemCreateAlbumBtn;
    this.ivRvItemCreateAlbumIcon = ivRvItemCreateAlbumIcon;
    this.ivRvItemCreateAlbumIncrease = ivRvItemCreateAlbumIncrease;
    this.tvRvItemCreateAlbumBtnTip = tvRvItemCreateAlbumBtnTip;
    this.tvRvItemCreateAlbumLabel = tvRvItemCreateAlbumLabel;
    this.tvRvItemCreateAlbumTipBanned = tvRvItemCreateAlbumTipBanned;
    this.tvRvItemCreateAlbumVersion = tvRvItemCreateAlbumVersion;
    this.tvRvItemCreateAlbumVersionTip = tvRvItemCreateAlbumVersionTip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemCreateAlbumChildApkBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its ID.
    int id;
    // The nine lookups run in a fixed order and stop at the first null, so when several views are
    // absent only the earliest one is reported. For example, if both tvRvItemCreateAlbumLabel and
    // tvRvItemCreateAlbumVersion are missing, the block breaks at the sixth step with id set to
    // the label's ID, and the version lookup never runs.
    missingId: {
      id = R.id.btnRvItemCreateAlbum;
      TextView btnRvItemCreateAlbum = ViewBindings.findChildViewById(rootView, id);
      if (btnRvItemCreateAlbum == null) {
        break missingId;
      }

      id = R.id.groupRvItemCreateAlbumBtn;
      Group groupRvItemCreateAlbumBtn = ViewBindings.findChildViewById(rootView, id);
      if (groupRvItemCreateAlbumBtn == null) {
        break missingId;
      }

      id = R.id.ivRvItemCreateAlbumIcon;
      ShapeableImageView ivRvItemCreateAlbumIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemCreateAlbumIcon == null) {
        break missingId;
      }

      id = R.id.ivRvItemCreateAlbumIncrease;
      ImageView ivRvItemCreateAlbumIncrease = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemCreateAlbumIncrease == null) {
        break missingId;
      }

      id = R.id.tvRvItemCreateAlbumBtnTip;
      BLTextView tvRvItemCreateAlbumBtnTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemCreateAlbumBtnTip == null) {
        break missingId;
      }

      id = R.id.tvRvItemCreateAlbumLabel;
      TextView tvRvItemCreateAlbumLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemCreateAlbumLabel == null) {
        break missingId;
      }

      id = R.id.tvRvItemCreateAlbumTipBanned;
      TextView tvRvItemCreateAlbumTipBanned = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemCreateAlbumTipBanned == null) {
        break missingId;
      }

      id = R.id.tvRvItemCreateAlbumVersion;
      TextView tvRvItemCreateAlbumVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemCreateAlbumVersion == null) {
        break missingId;
      }

      id = R.id.tvRvItemCreateAlbumVersionTip;
      TextView tvRvItemCreateAlbumVersionTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemCreateAlbumVersionTip == null) {
        break missingId;
      }

      // Five of these arguments are TextViews, so the compiler cannot catch two of them passed in
      // swapped order; keep this order matched to the constructor's parameters.
      return new RvItemCreateAlbumChildApkBinding(rootView, btnRvItemCreateAlbum,
          groupRvItemCreateAlbumBtn, ivRvItemCreateAlbumIcon, ivRvItemCreateAlbumIncrease,
          tvRvItemCreateAlbumBtnTip, tvRvItemCreateAlbumLabel, tvRvItemCreateAlbumTipBanned,
          tvRvItemCreateAlbumVersion, tvRvItemCreateAlbumVersionTip);
    }
    // This line is reached only by a break, because a full set of lookups returns from inside the
    // block. id therefore always holds the ID of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RvItemCreateAlbumChildApkBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflating, because bind needs a real view tree to search
    // and the annotation alone does not stop null at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.rv_item_create_album_child_apk, parent);
    return bind(parent);
  }
}
