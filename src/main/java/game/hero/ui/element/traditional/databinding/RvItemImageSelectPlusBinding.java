/*
 * Binds the single ShapeableImageView of the rv_item_image_select_plus layout. inflate attaches
 * the layout to a parent and binds that parent, and bind throws if the view is not found below the
 * root.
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

public final class RvItemImageSelectPlusBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ShapeableImageView ivRvItemImageSelectPlus;

  private RvItemImageSelectPlusBinding(@NonNull View rootView,
      @NonNull ShapeableImageView ivRvItemImageSelectPlus) {
    this.rootView = rootView;
    this.ivRvItemImageSelectPlus = ivRvItemImageSelectPlus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Attaches the inflated contents to parent, and the returned binding's root is parent itself.
   */
  @NonNull
  public static RvItemImageSelectPlusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is rejected here because the @NonNull annotation does not stop it at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.rv_item_image_select_plus, parent);
    return RvItemImageSelectPlusBinding.bind(parent);
  }

  @NonNull
  public static RvItemImageSelectPlusBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id and is reported if that view is missing.
    int id;
    // The only lookup; a miss breaks to the error path with id set to this view's id.
    missingId: {
      id = R.id.ivRvItemImageSelectPlus;
      ShapeableImageView ivRvItemImageSelectPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemImageSelectPlus == null) {
        break missingId;
      }

      return new RvItemImageSelectPlusBinding(rootView, ivRvItemImageSelectPlus);
    }
    // Resolves the id to its package:id/name form so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
