/*
 * Binds the single ShapeableImageView of the rv_item_group_plus_user_simple layout. Instances come
 * from inflate, which attaches the layout to a parent and binds that parent, or from bind on an
 * existing view. bind throws if the avatar id cannot be found below the root.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import game.hero.ui.element.traditional.R;

public final class RvItemGroupPlusUserSimpleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ShapeableImageView ivRvItemGroupPlusAvatar;

  private RvItemGroupPlusUserSimpleBinding(@NonNull View rootView,
      @NonNull ShapeableImageView ivRvItemGroupPlusAvatar) {
    this.rootView = rootView;
    this.ivRvItemGroupPlusAvatar = ivRvItemGroupPlusAvatar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout is attached to parent, and parent, not the inflated view, becomes the root of the
   * returned binding.
   */
  @NonNull
  public static RvItemGroupPlusUserSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit null check, because @NonNull is only an annotation and does not reject null at run
    // time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.rv_item_group_plus_user_simple, parent);
    return RvItemGroupPlusUserSimpleBinding.bind(parent);
  }

  @NonNull
  public static RvItemGroupPlusUserSimpleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id and is reported if that view is missing.
    int id;
    // With only one lookup, any break here means the avatar view was missing.
    missingId: {
      id = R.id.ivRvItemGroupPlusAvatar;
      ShapeableImageView ivRvItemGroupPlusAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemGroupPlusAvatar == null) {
        break missingId;
      }

      return new RvItemGroupPlusUserSimpleBinding(rootView, ivRvItemGroupPlusAvatar);
    }
    // The resource name turns the numeric id into a readable package:id/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
