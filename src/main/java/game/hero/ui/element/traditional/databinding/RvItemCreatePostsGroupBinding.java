/*
 * Holds direct references to the four views of a group item layout: a delete image, a shaped icon,
 * and count and title text views. inflate attaches the layout to a required parent and binds
 * against that parent. bind can also be called on any already inflated view tree, and it checks
 * the ids in declaration order. It returns an instance only when every lookup succeeds. Otherwise
 * it throws a NullPointerException naming the first missing id.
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

public final class RvItemCreatePostsGroupBinding implements ViewBinding {
  /**
   * Returned by getRoot; when inflate made this binding, it is the parent ViewGroup, so callers
   * that add the root somewhere must account for it already holding the views.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView btnRvItemCreatePostsGroupDel;

  @NonNull
  public final ShapeableImageView ivRvItemCreatePostsGroupIcon;

  @NonNull
  public final TextView tvRvItemCreatePostsGroupCount;

  @NonNull
  public final TextView tvRvItemCreatePostsGroupTitle;

  private RvItemCreatePostsGroupBinding(@NonNull View rootView,
      @NonNull ImageView btnRvItemCreatePostsGroupDel,
      @NonNull ShapeableImageView ivRvItemCreatePostsGroupIcon,
      @NonNull TextView tvRvItemCreatePostsGroupCount,
      @NonNull TextView tvRvItemCreatePostsGroupTitle) {
    this.rootView = rootView;
    this.btnRvItemCreatePostsGroupDel = btnRvItemCreatePostsGroupDel;
    this.ivRvItemCreatePostsGroupIcon = ivRvItemCreatePostsGroupIcon;
    this.tvRvItemCreatePostsGroupCount = tvRvItemCreatePostsGroupCount;
    this.tvRvItemCreatePostsGroupTitle = tvRvItemCreatePostsGroupTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemCreatePostsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards the only container the layout can be attached to; without it there would be no root
    // for bind to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, which is why bind is given parent and not the return
    // value of this call.
    inflater.inflate(R.layout.rv_item_create_posts_group, parent);
    return bind(parent);
  }

  @NonNull
  public static RvItemCreatePostsGroupBinding bind(@NonNull View rootView) {
    // Carries the last id tried out of the labeled block, so the error path can report the exact
    // view that failed.
    int id;
    missingId: {
      // Lookups run in a fixed order, and a break ends the block immediately, so when several
      // views are missing only the earliest one in this sequence is reported.
      id = R.id.btnRvItemCreatePostsGroupDel;
      ImageView btnRvItemCreatePostsGroupDel = ViewBindings.findChildViewById(rootView, id);
      if (btnRvItemCreatePostsGroupDel == null) {
        break missingId;
      }

      id = R.id.ivRvItemCreatePostsGroupIcon;
      ShapeableImageView ivRvItemCreatePostsGroupIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemCreatePostsGroupIcon == null) {
        break missingId;
      }

      id = R.id.tvRvItemCreatePostsGroupCount;
      TextView tvRvItemCreatePostsGroupCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemCreatePostsGroupCount == null) {
        break missingId;
      }

      id = R.id.tvRvItemCreatePostsGroupTitle;
      TextView tvRvItemCreatePostsGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemCreatePostsGroupTitle == null) {
        break missingId;
      }

      return new RvItemCreatePostsGroupBinding(rootView,
          btnRvItemCreatePostsGroupDel, ivRvItemCreatePostsGroupIcon, tvRvItemCreatePostsGroupCount,
          tvRvItemCreatePostsGroupTitle);
    }
    // Turns the numeric id into its resource name so the exception text identifies the view; this
    // runs only after a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
