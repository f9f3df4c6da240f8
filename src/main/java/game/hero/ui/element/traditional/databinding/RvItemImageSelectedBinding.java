/*
 * Binds the rv_item_image_selected layout: a delete image view and a ShapeableImageView showing
 * the selected image. inflate attaches the layout's contents to a parent and binds that parent,
 * which then acts as root. bind looks up the delete view first and the image second, and throws on
 * the first missing one.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLImageView;

import game.hero.ui.element.traditional.R;

/**
 * Both fields are set only by the private constructor, which bind calls after both lookups
 * succeed.
 */
public final class RvItemImageSelectedBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BLImageView ivRvItemImageDelete;

  @NonNull
  public final ShapeableImageView ivRvItemImageSelect;

  private RvItemImageSelectedBinding(@NonNull View rootView,
      @NonNull BLImageView ivRvItemImageDelete, @NonNull ShapeableImageView ivRvItemImageSelect) {
    this.rootView = rootView;
    this.ivRvItemImageDelete = ivRvItemImageDelete;
    this.ivRvItemImageSelect = ivRvItemImageSelect;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Always attaches to parent, so calling it again on the same parent adds a second delete view
   * and image view.
   */
  @NonNull
  public static RvItemImageSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not checked at run time, so this check reports a null parent by name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.rv_item_image_selected, parent);
    return RvItemImageSelectedBinding.bind(parent);
  }

  @NonNull
  public static RvItemImageSelectedBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id and is reported if that view is missing.
    int id;
    // A break from either check skips the return and reaches the error path with id naming the
    // failed lookup.
    missingId: {
      id = R.id.ivRvItemImageDelete;
      BLImageView ivRvItemImageDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemImageDelete == null) {
        break missingId;
      }

      id = R.id.ivRvItemImageSelect;
      ShapeableImageView ivRvItemImageSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemImageSelect == null) {
        break missingId;
      }

      return new RvItemImageSelectedBinding(rootView, ivRvItemImageDelete, ivRvItemImageSelect);
    }
    // Example: if ivRvItemImageDelete is absent, id is still that delete id and
    // ivRvItemImageSelect is never looked up. The message names the delete view even if both are
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
