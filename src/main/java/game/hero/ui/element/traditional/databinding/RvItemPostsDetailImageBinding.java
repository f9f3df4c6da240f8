/*
 * Binds the rv_item_posts_detail_image layout's ImageView and BLTextView. inflate adds the
 * layout's views to a required parent and binds that parent, while bind looks up both views by id
 * in order and throws naming the first one it cannot find.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;

import game.hero.ui.element.traditional.R;

public final class RvItemPostsDetailImageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivRvItemPostsDetailImage;

  @NonNull
  public final BLTextView tvRvItemPostsDetailImageIndex;

  /**
   * Private so instances come only from bind with both views already found.
   */
  private RvItemPostsDetailImageBinding(@NonNull View rootView,
      @NonNull ImageView ivRvItemPostsDetailImage,
      @NonNull BLTextView tvRvItemPostsDetailImageIndex) {
    this.rootView = rootView;
    this.ivRvItemPostsDetailImage = ivRvItemPostsDetailImage;
    this.tvRvItemPostsDetailImageIndex = tvRvItemPostsDetailImageIndex;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemPostsDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit null check, because the annotation does not stop null at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to parent is what lets bind(parent) find both views as its children.
    inflater.inflate(R.layout.rv_item_posts_detail_image, parent);
    return bind(parent);
  }

  @NonNull
  public static RvItemPostsDetailImageBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id for the error message.
    int id;
    // If the image view is missing, id stays R.id.ivRvItemPostsDetailImage and the index view is
    // never searched.
    missingId: {
      id = R.id.ivRvItemPostsDetailImage;
      ImageView ivRvItemPostsDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemPostsDetailImage == null) {
        break missingId;
      }

      id = R.id.tvRvItemPostsDetailImageIndex;
      // A child with this id but another class fails with ClassCastException rather than the
      // missing-view message.
      BLTextView tvRvItemPostsDetailImageIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemPostsDetailImageIndex == null) {
        break missingId;
      }

      return new RvItemPostsDetailImageBinding(rootView, ivRvItemPostsDetailImage,
          tvRvItemPostsDetailImageIndex);
    }
    // Reached only after a break; the message carries the id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
