/*
 * Gives typed access to the four views of the rv_item_posts_detail_group layout: a Flow helper, a
 * ShapeableImageView and two TextViews. inflate adds the layout's views to a required parent and
 * binds that parent; bind alone works on any view that already contains them. bind looks the four
 * up by id in a fixed order and builds the binding only when all are found, otherwise it throws
 * naming the first missing id.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import game.hero.ui.element.traditional.R;

public final class RvItemPostsDetailGroupBinding implements ViewBinding {
  /**
   * The view given to bind; after inflate it is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Flow flowRvItemPostsDetailGroupContent;

  @NonNull
  public final ShapeableImageView ivRvItemPostsDetailGroupAvatar;

  @NonNull
  public final TextView tvRvItemPostsDetailGroupCount;

  @NonNull
  public final TextView tvRvItemPostsDetailGroupTitle;

  /**
   * Private so the only way in is bind, which has already null-checked all four views.
   */
  private RvItemPostsDetailGroupBinding(@NonNull View rootView,
      @NonNull Flow flowRvItemPostsDetailGroupContent,
      @NonNull ShapeableImageView ivRvItemPostsDetailGroupAvatar,
      @NonNull TextView tvRvItemPostsDetailGroupCount,
      @NonNull TextView tvRvItemPostsDetailGroupTitle) {
    this.rootView = rootView;
    this.flowRvItemPostsDetailGroupContent = flowRvItemPostsDetailGroupContent;
    this.ivRvItemPostsDetailGroupAvatar = ivRvItemPostsDetailGroupAvatar;
    this.tvRvItemPostsDetailGroupCount = tvRvItemPostsDetailGroupCount;
    this.tvRvItemPostsDetailGroupTitle = tvRvItemPostsDetailGroupTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the bound view as-is, which for the inflate path is the parent that was passed in.
    return rootView;
  }

  @NonNull
  public static RvItemPostsDetailGroupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null up front with a named message, since @NonNull is not enforced at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent so bind(parent) can find them among its children.
    inflater.inflate(R.layout.rv_item_posts_detail_group, parent);
    return bind(parent);
  }

  @NonNull
  public static RvItemPostsDetailGroupBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id for the error message.
    int id;
    // Stops at the first missing view; if the avatar is absent, id stays
    // R.id.ivRvItemPostsDetailGroupAvatar and count and title are not searched.
    missingId: {
      id = R.id.flowRvItemPostsDetailGroupContent;
      // Null means no child of rootView has this id; a child of another class fails instead with
      // ClassCastException.
      Flow flowRvItemPostsDetailGroupContent = ViewBindings.findChildViewById(rootView, id);
      if (flowRvItemPostsDetailGroupContent == null) {
        break missingId;
      }

      id = R.id.ivRvItemPostsDetailGroupAvatar;
      ShapeableImageView ivRvItemPostsDetailGroupAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemPostsDetailGroupAvatar == null) {
        break missingId;
      }

      id = R.id.tvRvItemPostsDetailGroupCount;
      TextView tvRvItemPostsDetailGroupCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemPostsDetailGroupCount == null) {
        break missingId;
      }

      id = R.id.tvRvItemPostsDetailGroupTitle;
      TextView tvRvItemPostsDetailGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemPostsDetailGroupTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view.
      return new RvItemPostsDetailGroupBinding(rootView, flowRvItemPostsDetailGroupContent,
          ivRvItemPostsDetailGroupAvatar, tvRvItemPostsDetailGroupCount, tvRvItemPostsDetailGroupTitle);
    }
    // Runs only after a break; the message gives the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
