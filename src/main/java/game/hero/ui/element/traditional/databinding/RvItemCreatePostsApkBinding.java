/*
 * Gives typed access to the four views of an item layout: a delete button image, a shaped icon and
 * two text views. inflate adds the layout's views straight into a caller-supplied parent and then
 * passes that parent to bind. bind looks up each child by id in a fixed order and builds an
 * instance only when all four are present. The first absent id stops the search and is reported by
 * its resource name in a NullPointerException. All fields are final, so an instance keeps pointing
 * at the same views.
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

import game.hero.ui.element.traditional.R;

public final class RvItemCreatePostsApkBinding implements ViewBinding {
  /**
   * The view handed to bind; for an instance made through inflate this is the caller's parent
   * rather than a newly created view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView btnRvItemCreatePostsApkDel;

  @NonNull
  public final ShapeableImageView ivRvItemCreatePostsApkIcon;

  @NonNull
  public final TextView tvRvItemCreatePostsApkInfo;

  @NonNull
  public final TextView tvRvItemCreatePostsApkLabel;

  private RvItemCreatePostsApkBinding(@NonNull View rootView,
      @NonNull ImageView btnRvItemCreatePostsApkDel,
      @NonNull ShapeableImageView ivRvItemCreatePostsApkIcon,
      @NonNull TextView tvRvItemCreatePostsApkInfo,
      @NonNull TextView tvRvItemCreatePostsApkLabel) {
    this.rootView = rootView;
    this.btnRvItemCreatePostsApkDel = btnRvItemCreatePostsApkDel;
    this.ivRvItemCreatePostsApkIcon = ivRvItemCreatePostsApkIcon;
    this.tvRvItemCreatePostsApkInfo = tvRvItemCreatePostsApkInfo;
    this.tvRvItemCreatePostsApkLabel = tvRvItemCreatePostsApkLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemCreatePostsApkBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with a named message because the layout's views are added to parent, and parent
    // then becomes the root that bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, LayoutInflater attaches the inflated views to parent; the returned
    // view is ignored because lookups run against parent itself.
    inflater.inflate(R.layout.rv_item_create_posts_apk, parent);
    return bind(parent);
  }

  @NonNull
  public static RvItemCreatePostsApkBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, so after a break it still identifies the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.btnRvItemCreatePostsApkDel;
      ImageView btnRvItemCreatePostsApkDel = ViewBindings.findChildViewById(rootView, id);
      if (btnRvItemCreatePostsApkDel == null) {
        break missingId;
      }

      id = R.id.ivRvItemCreatePostsApkIcon;
      ShapeableImageView ivRvItemCreatePostsApkIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemCreatePostsApkIcon == null) {
        break missingId;
      }

      id = R.id.tvRvItemCreatePostsApkInfo;
      TextView tvRvItemCreatePostsApkInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemCreatePostsApkInfo == null) {
        break missingId;
      }

      id = R.id.tvRvItemCreatePostsApkLabel;
      TextView tvRvItemCreatePostsApkLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemCreatePostsApkLabel == null) {
        break missingId;
      }

      return new RvItemCreatePostsApkBinding(rootView,
          btnRvItemCreatePostsApkDel, ivRvItemCreatePostsApkIcon, tvRvItemCreatePostsApkInfo,
          tvRvItemCreatePostsApkLabel);
    }
    // Example: if the delete button exists but the icon does not, the break leaves id at the
    // icon's id, the message carries that resource name, and the two text views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
