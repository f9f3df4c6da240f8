/*
 * Binds the rv_item_group_plus_user_select layout: two background views, an image view, a Material
 * ShapeableImageView for an avatar, and a nickname text view. inflate attaches the layout's
 * contents to the caller's parent and binds that parent, so the parent is the root. bind checks
 * the five ids in declaration order and fails on the first that is absent. A built instance always
 * has all five fields set.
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

public final class RvItemGroupPlusUserSelectBinding implements ViewBinding {
  /**
   * The view passed to bind; when created through inflate it is the parent, which may hold other
   * children besides these.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final BLView bgRvItemGroupPlusSelect;

  @NonNull
  public final BLView bgRvItemGroupPlusSelectDot;

  @NonNull
  public final ImageView ivRvItemGroupPlusSelect;

  @NonNull
  public final ShapeableImageView ivRvItemGroupPlusSelectAvatar;

  @NonNull
  public final TextView tvRvItemGroupPlusSelectNick;

  /**
   * Only reachable from bind, after all five lookups have returned non-null views.
   */
  private RvItemGroupPlusUserSelectBinding(@NonNull View rootView,
      @NonNull BLView bgRvItemGroupPlusSelect, @NonNull BLView bgRvItemGroupPlusSelectDot,
      @NonNull ImageView ivRvItemGroupPlusSelect,
      @NonNull ShapeableImageView ivRvItemGroupPlusSelectAvatar,
      @NonNull TextView tvRvItemGroupPlusSelectNick) {
    this.rootView = rootView;
    this.bgRvItemGroupPlusSelect = bgRvItemGroupPlusSelect;
    this.bgRvItemGroupPlusSelectDot = bgRvItemGroupPlusSelectDot;
    this.ivRvItemGroupPlusSelect = ivRvItemGroupPlusSelect;
    this.ivRvItemGroupPlusSelectAvatar = ivRvItemGroupPlusSelectAvatar;
    this.tvRvItemGroupPlusSelectNick = tvRvItemGroupPlusSelectNick;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Each call inflates into parent and attaches the result, so calling it twice on one parent
   * leaves two copies of these views there.
   */
  @NonNull
  public static RvItemGroupPlusUserSelectBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards the @NonNull parameter explicitly, since the annotation alone does not stop a null at
    // run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.rv_item_group_plus_user_select, parent);
    // The binding wraps parent itself, so getRoot returns parent rather than the newly inflated
    // view.
    return RvItemGroupPlusUserSelectBinding.bind(parent);
  }

  @NonNull
  public static RvItemGroupPlusUserSelectBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id and is reported if that view is missing.
    int id;
    // A break from any check below lands after this block, where id names the view that was not
    // found.
    missingId: {
      id = R.id.bgRvItemGroupPlusSelect;
      BLView bgRvItemGroupPlusSelect = ViewBindings.findChildViewById(rootView, id);
      if (bgRvItemGroupPlusSelect == null) {
        break missingId;
      }

      id = R.id.bgRvItemGroupPlusSelectDot;
      BLView bgRvItemGroupPlusSelectDot = ViewBindings.findChildViewById(rootView, id);
      if (bgRvItemGroupPlusSelectDot == null) {
        break missingId;
      }

      id = R.id.ivRvItemGroupPlusSelect;
      ImageView ivRvItemGroupPlusSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemGroupPlusSelect == null) {
        break missingId;
      }

      id = R.id.ivRvItemGroupPlusSelectAvatar;
      // The lookup's return type is inferred from this variable. A view found under this id but of
      // another class would fail with a ClassCastException here, not with the missing-view
      // message.
      ShapeableImageView ivRvItemGroupPlusSelectAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemGroupPlusSelectAvatar == null) {
        break missingId;
      }

      id = R.id.tvRvItemGroupPlusSelectNick;
      TextView tvRvItemGroupPlusSelectNick = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemGroupPlusSelectNick == null) {
        break missingId;
      }

      return new RvItemGroupPlusUserSelectBinding(rootView, bgRvItemGroupPlusSelect,
          bgRvItemGroupPlusSelectDot, ivRvItemGroupPlusSelect, ivRvItemGroupPlusSelectAvatar,
          tvRvItemGroupPlusSelectNick);
    }
    // Example: if ivRvItemGroupPlusSelectAvatar is absent, the first three lookups pass and id
    // stays at the avatar id. tvRvItemGroupPlusSelectNick is never checked, and the message names
    // only the avatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
