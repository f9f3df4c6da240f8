/*
 * Binds the rv_item_home_square_notice layout: a background view, two image views and a tip text
 * view. inflate attaches the layout to a parent and binds that parent, so the parent serves as the
 * root. bind checks the four ids in a fixed order. It either returns an instance with all of them
 * set or throws, naming the first that could not be found.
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

import com.noober.background.view.BLView;

import game.hero.ui.element.traditional.R;

public final class RvItemHomeSquareNoticeBinding implements ViewBinding {
  /**
   * The root given to bind; after inflate this is the parent that received the layout's views.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final BLView bgRvItemHomeSquareNotice;

  @NonNull
  public final ImageView ivRvItemHomeSquareNoticeText;

  @NonNull
  public final ImageView ivRvItemHomeSquareNoticeTip;

  @NonNull
  public final TextView tvRvItemHomeSquareNoticeTip;

  /**
   * Callers get instances only through bind, so every field here is non-null.
   */
  private RvItemHomeSquareNoticeBinding(@NonNull View rootView,
      @NonNull BLView bgRvItemHomeSquareNotice, @NonNull ImageView ivRvItemHomeSquareNoticeText,
      @NonNull ImageView ivRvItemHomeSquareNoticeTip,
      @NonNull TextView tvRvItemHomeSquareNoticeTip) {
    this.rootView = rootView;
    this.bgRvItemHomeSquareNotice = bgRvItemHomeSquareNotice;
    this.ivRvItemHomeSquareNoticeText = ivRvItemHomeSquareNoticeText;
    this.ivRvItemHomeSquareNoticeTip = ivRvItemHomeSquareNoticeTip;
    this.tvRvItemHomeSquareNoticeTip = tvRvItemHomeSquareNoticeTip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflation always attaches to parent, so each call adds a fresh set of these views to the same
   * parent.
   */
  @NonNull
  public static RvItemHomeSquareNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check, since @NonNull is not enforced at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.rv_item_home_square_notice, parent);
    // The parent, not the inflated view, is what bind searches and keeps as root.
    return RvItemHomeSquareNoticeBinding.bind(parent);
  }

  @NonNull
  public static RvItemHomeSquareNoticeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id and is reported if that view is missing.
    int id;
    // Breaking out of this labeled block skips the constructor call and leaves id naming the
    // failed lookup.
    missingId: {
      id = R.id.bgRvItemHomeSquareNotice;
      BLView bgRvItemHomeSquareNotice = ViewBindings.findChildViewById(rootView, id);
      if (bgRvItemHomeSquareNotice == null) {
        break missingId;
      }

      id = R.id.ivRvItemHomeSquareNoticeText;
      // The result is cast to ImageView by the assignment, so a view of an unrelated class under
      // this id fails with a ClassCastException rather than the missing-view error.
      ImageView ivRvItemHomeSquareNoticeText = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemHomeSquareNoticeText == null) {
        break missingId;
      }

      id = R.id.ivRvItemHomeSquareNoticeTip;
      ImageView ivRvItemHomeSquareNoticeTip = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemHomeSquareNoticeTip == null) {
        break missingId;
      }

      id = R.id.tvRvItemHomeSquareNoticeTip;
      TextView tvRvItemHomeSquareNoticeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemHomeSquareNoticeTip == null) {
        break missingId;
      }

      return new RvItemHomeSquareNoticeBinding(rootView, bgRvItemHomeSquareNotice,
          ivRvItemHomeSquareNoticeText, ivRvItemHomeSquareNoticeTip, tvRvItemHomeSquareNoticeTip);
    }
    // Example: if ivRvItemHomeSquareNoticeTip is absent, the first two lookups pass and id stays
    // at that tip id. tvRvItemHomeSquareNoticeTip is not checked, and the message names the image
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
