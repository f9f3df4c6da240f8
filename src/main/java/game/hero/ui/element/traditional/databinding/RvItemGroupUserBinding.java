/*
 * Binds the rv_item_group_user layout: a background view, a text button view, an avatar
 * ShapeableImageView and a text view. inflate attaches the layout's contents to a parent and binds
 * that parent, so getRoot returns the parent. bind looks the four ids up in order, stops at the
 * first that is absent, and throws with its resource name. Otherwise it returns an instance whose
 * fields are all non-null.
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
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

import game.hero.ui.element.traditional.R;

public final class RvItemGroupUserBinding implements ViewBinding {
  /**
   * Root as given to bind; after inflate it is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final BLView bgRvItemGroupUser;

  @NonNull
  public final BLTextView btnRvItemGroupUser;

  @NonNull
  public final ShapeableImageView ivRvItemGroupUser;

  @NonNull
  public final TextView tvRvItemGroupUser;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private RvItemGroupUserBinding(@NonNull View rootView, @NonNull BLView bgRvItemGroupUser,
      @NonNull BLTextView btnRvItemGroupUser, @NonNull ShapeableImageView ivRvItemGroupUser,
      @NonNull TextView tvRvItemGroupUser) {
    this.rootView = rootView;
    this.bgRvItemGroupUser = bgRvItemGroupUser;
    this.btnRvItemGroupUser = btnRvItemGroupUser;
    this.ivRvItemGroupUser = ivRvItemGroupUser;
    this.tvRvItemGroupUser = tvRvItemGroupUser;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Always attaches to parent, so repeated calls on the same parent add more copies of these views
   * to it.
   */
  @NonNull
  public static RvItemGroupUserBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull does not enforce itself, so a null parent is rejected here with the argument name
    // as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.rv_item_group_user, parent);
    return RvItemGroupUserBinding.bind(parent);
  }

  @NonNull
  public static RvItemGroupUserBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id and is reported if that view is missing.
    int id;
    // Each check breaks out to the error path below, where id still holds the id of the failed
    // lookup.
    missingId: {
      id = R.id.bgRvItemGroupUser;
      // findChildViewById searches below rootView and does not match rootView itself, so a root
      // carrying this id does not satisfy the lookup.
      BLView bgRvItemGroupUser = ViewBindings.findChildViewById(rootView, id);
      if (bgRvItemGroupUser == null) {
        break missingId;
      }

      id = R.id.btnRvItemGroupUser;
      BLTextView btnRvItemGroupUser = ViewBindings.findChildViewById(rootView, id);
      if (btnRvItemGroupUser == null) {
        break missingId;
      }

      id = R.id.ivRvItemGroupUser;
      ShapeableImageView ivRvItemGroupUser = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemGroupUser == null) {
        break missingId;
      }

      id = R.id.tvRvItemGroupUser;
      TextView tvRvItemGroupUser = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemGroupUser == null) {
        break missingId;
      }

      return new RvItemGroupUserBinding(rootView, bgRvItemGroupUser, btnRvItemGroupUser,
          ivRvItemGroupUser, tvRvItemGroupUser);
    }
    // Example: if btnRvItemGroupUser is absent, bgRvItemGroupUser passes and id stays at the
    // button id. The two later ids are never looked up, and the exception names only the button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
