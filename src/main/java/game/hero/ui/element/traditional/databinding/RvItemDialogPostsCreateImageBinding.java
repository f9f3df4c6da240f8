/*
 * Binds three required image views of one list-item layout: a BLImageView, a ShapeableImageView
 * and a plain ImageView. bind finds them by id in that order and throws with the resource name of
 * the first one that is absent. inflate loads the layout into a given parent and binds the parent
 * itself as the root.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLImageView;

import game.hero.ui.element.traditional.R;

public final class RvItemDialogPostsCreateImageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BLImageView btnRvItemDialogZallaViaCreateImage;

  @NonNull
  public final ShapeableImageView ivRvItemDialogZallaViaCreateImage;

  @NonNull
  public final ImageView ivRvItemDialogZallaViaCreateImagePlus;

  private RvItemDialogPostsCreateImageBinding(@NonNull View rootView,
      @NonNull BLImageView btnRvItemDialogZallaViaCreateImage,
      @NonNull ShapeableImageView ivRvItemDialogZallaViaCreateImage,
      @NonNull ImageView ivRvItemDialogZallaViaCreateImagePlus) {
    this.rootView = rootView;
    this.btnRvItemDialogZallaViaCreateImage = btnRvItemDialogZallaViaCreateImage;
    this.ivRvItemDialogZallaViaCreateImage = ivRvItemDialogZallaViaCreateImage;
    this.ivRvItemDialogZallaViaCreateImagePlus = ivRvItemDialogZallaViaCreateImagePlus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemDialogPostsCreateImageBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // A null lookup exits the block early through break. Only a complete set of three views
    // reaches the constructor.
    missingId: {
      id = R.id.btnRvItemDialogZallaViaCreateImage;
      BLImageView btnRvItemDialogZallaViaCreateImage = ViewBindings.findChildViewById(rootView, id);
      if (btnRvItemDialogZallaViaCreateImage == null) {
        break missingId;
      }

      id = R.id.ivRvItemDialogZallaViaCreateImage;
      // The result is cast to ShapeableImageView on assignment. A view of another class with this
      // id raises ClassCastException rather than the missing-view exception.
      ShapeableImageView ivRvItemDialogZallaViaCreateImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemDialogZallaViaCreateImage == null) {
        break missingId;
      }

      id = R.id.ivRvItemDialogZallaViaCreateImagePlus;
      ImageView ivRvItemDialogZallaViaCreateImagePlus = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemDialogZallaViaCreateImagePlus == null) {
        break missingId;
      }

      return new RvItemDialogPostsCreateImageBinding(rootView, btnRvItemDialogZallaViaCreateImage,
          ivRvItemDialogZallaViaCreateImage, ivRvItemDialogZallaViaCreateImagePlus);
    }
    // Example: with the button and main image present but the plus icon absent, id is
    // R.id.ivRvItemDialogZallaViaCreateImagePlus. getResourceName turns it into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RvItemDialogPostsCreateImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is passed as the root, the new views become its children, and bind(parent)
    // then returns a binding whose root is parent.
    inflater.inflate(R.layout.rv_item_dialog_posts_create_image, parent);
    return bind(parent);
  }
}
