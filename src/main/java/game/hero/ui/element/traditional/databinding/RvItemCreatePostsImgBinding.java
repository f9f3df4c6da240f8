/*
 * Holds typed references to six views of an image item layout, including a ConstraintLayout Group
 * and several image and text views. inflate places the layout inside a required parent and then
 * calls bind on that parent. bind resolves the ids one after another in field order. An instance
 * exists only if all six views resolve. Any absent view ends the process with a
 * NullPointerException that names the first missing resource.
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
import com.noober.background.view.BLImageView;

import game.hero.ui.element.traditional.R;

public final class RvItemCreatePostsImgBinding implements ViewBinding {
  /**
   * The searched root returned by getRoot; after inflate it is the caller's parent, not a view
   * created by this class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ShapeableImageView bgRvItemCreatePostsVideo;

  @NonNull
  public final BLImageView btnRvItemCreatePostsImg;

  /**
   * A ConstraintLayout Group; changing its visibility applies to every view it references, so
   * several views can be shown or hidden with a single call.
   */
  @NonNull
  public final Group groupRvItemCreatePostsVideo;

  @NonNull
  public final ShapeableImageView ivRvItemCreatePostsImg;

  @NonNull
  public final ImageView ivRvItemCreatePostsVideo;

  @NonNull
  public final TextView tvRvItemCreatePostsUload;

  private RvItemCreatePostsImgBinding(@NonNull View rootView,
      @NonNull ShapeableImageView bgRvItemCreatePostsVideo,
      @NonNull BLImageView btnRvItemCreatePostsImg, @NonNull Group groupRvItemCreatePostsVideo,
      @NonNull ShapeableImageView ivRvItemCreatePostsImg,
      @NonNull ImageView ivRvItemCreatePostsVideo, @NonNull TextView tvRvItemCreatePostsUload) {
    this.rootView = rootView;
    this.bgRvItemCreatePostsVideo = bgRvItemCreatePostsVideo;
    this.btnRvItemCreatePostsImg = btnRvItemCreatePostsImg;
    this.groupRvItemCreatePostsVideo = groupRvItemCreatePostsVideo;
    this.ivRvItemCreatePostsImg = ivRvItemCreatePostsImg;
    this.ivRvItemCreatePostsVideo = ivRvItemCreatePostsVideo;
    this.tvRvItemCreatePostsUload = tvRvItemCreatePostsUload;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemCreatePostsImgBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null up front because parent is both the attachment point for the inflated views and
    // the root for the lookups that follow.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to parent places the layout's views inside it, so bind(parent) can find them; the
    // return value is not needed.
    inflater.inflate(R.layout.rv_item_create_posts_img, parent);
    return bind(parent);
  }

  @NonNull
  public static RvItemCreatePostsImgBinding bind(@NonNull View rootView) {
    // Set before each lookup and read only on the error path, so it always holds the id of the
    // view that came back null.
    int id;
    missingId: {
      id = R.id.bgRvItemCreatePostsVideo;
      ShapeableImageView bgRvItemCreatePostsVideo = ViewBindings.findChildViewById(rootView, id);
      if (bgRvItemCreatePostsVideo == null) {
        break missingId;
      }

      id = R.id.btnRvItemCreatePostsImg;
      BLImageView btnRvItemCreatePostsImg = ViewBindings.findChildViewById(rootView, id);
      if (btnRvItemCreatePostsImg == null) {
        break missingId;
      }

      id = R.id.groupRvItemCreatePostsVideo;
      Group groupRvItemCreatePostsVideo = ViewBindings.findChildViewById(rootView, id);
      if (groupRvItemCreatePostsVideo == null) {
        break missingId;
      }

      id = R.id.ivRvItemCreatePostsImg;
      ShapeableImageView ivRvItemCreatePostsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemCreatePostsImg == null) {
        break missingId;
      }

      id = R.id.ivRvItemCreatePostsVideo;
      ImageView ivRvItemCreatePostsVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemCreatePostsVideo == null) {
        break missingId;
      }

      // Last lookup in the sequence; if it fails, all five views before it were already found, yet
      // no instance is built.
      id = R.id.tvRvItemCreatePostsUload;
      TextView tvRvItemCreatePostsUload = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemCreatePostsUload == null) {
        break missingId;
      }

      return new RvItemCreatePostsImgBinding(rootView, bgRvItemCreatePostsVideo,
          btnRvItemCreatePostsImg, groupRvItemCreatePostsVideo, ivRvItemCreatePostsImg,
          ivRvItemCreatePostsVideo, tvRvItemCreatePostsUload);
    }
    // Example: if only the Group is missing, bind stops at the third lookup, and this name comes
    // from the Group's id; the later image and text lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
