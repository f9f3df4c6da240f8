/*
 * Maps five views of a group list item into final fields: a button text view, a divider, a shaped
 * icon, and count and title text views. inflate adds the layout to a required parent and then
 * binds that parent. bind finds each child by id in the order the fields are declared. Success
 * produces a single instance whose getRoot returns the searched view. A missing id throws a
 * NullPointerException that names the first view not found.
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

import game.hero.ui.element.traditional.R;

public final class RvItemCreatePostsGroupListBinding implements ViewBinding {
  /**
   * The root that bind searched; for inflate it is the parent passed in, which now contains this
   * layout's views.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final BLTextView btnRvItemCreatePostsGroupList;

  @NonNull
  public final View dividerRvItemCreatePostsGroupList;

  @NonNull
  public final ShapeableImageView ivRvItemCreatePostsGroupListIcon;

  @NonNull
  public final TextView tvRvItemCreatePostsGroupListCount;

  @NonNull
  public final TextView tvRvItemCreatePostsGroupListTitle;

  private RvItemCreatePostsGroupListBinding(@NonNull View rootView,
      @NonNull BLTextView btnRvItemCreatePostsGroupList,
      @NonNull View dividerRvItemCreatePostsGroupList,
      @NonNull ShapeableImageView ivRvItemCreatePostsGroupListIcon,
      @NonNull TextView tvRvItemCreatePostsGroupListCount,
      @NonNull TextView tvRvItemCreatePostsGroupListTitle) {
    this.rootView = rootView;
    this.btnRvItemCreatePostsGroupList = btnRvItemCreatePostsGroupList;
    this.dividerRvItemCreatePostsGroupList = dividerRvItemCreatePostsGroupList;
    this.ivRvItemCreatePostsGroupListIcon = ivRvItemCreatePostsGroupListIcon;
    this.tvRvItemCreatePostsGroupListCount = tvRvItemCreatePostsGroupListCount;
    this.tvRvItemCreatePostsGroupListTitle = tvRvItemCreatePostsGroupListTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemCreatePostsGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit null check so a missing parent fails with the message parent instead of failing
    // later inside the lookups.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate call attaches the new views under parent, so the following bind
    // sees them as descendants of parent.
    inflater.inflate(R.layout.rv_item_create_posts_group_list, parent);
    return bind(parent);
  }

  @NonNull
  public static RvItemCreatePostsGroupListBinding bind(@NonNull View rootView) {
    // Updated before every lookup; when a lookup returns null, this value is what the error path
    // converts into a resource name.
    int id;
    missingId: {
      id = R.id.btnRvItemCreatePostsGroupList;
      BLTextView btnRvItemCreatePostsGroupList = ViewBindings.findChildViewById(rootView, id);
      if (btnRvItemCreatePostsGroupList == null) {
        break missingId;
      }

      // Typed as a plain View, so any view class placed under this id passes the check; only its
      // absence fails.
      id = R.id.dividerRvItemCreatePostsGroupList;
      View dividerRvItemCreatePostsGroupList = ViewBindings.findChildViewById(rootView, id);
      if (dividerRvItemCreatePostsGroupList == null) {
        break missingId;
      }

      id = R.id.ivRvItemCreatePostsGroupListIcon;
      ShapeableImageView ivRvItemCreatePostsGroupListIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemCreatePostsGroupListIcon == null) {
        break missingId;
      }

      id = R.id.tvRvItemCreatePostsGroupListCount;
      TextView tvRvItemCreatePostsGroupListCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemCreatePostsGroupListCount == null) {
        break missingId;
      }

      id = R.id.tvRvItemCreatePostsGroupListTitle;
      TextView tvRvItemCreatePostsGroupListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemCreatePostsGroupListTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null, which makes the NonNull field
      // annotations hold for every instance.
      return new RvItemCreatePostsGroupListBinding(rootView,
          btnRvItemCreatePostsGroupList, dividerRvItemCreatePostsGroupList,
          ivRvItemCreatePostsGroupListIcon, tvRvItemCreatePostsGroupListCount,
          tvRvItemCreatePostsGroupListTitle);
    }
    // Example: with the divider absent, id still holds the divider's id after the break, so the
    // message names that resource even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
