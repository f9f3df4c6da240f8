/*
 * Binds the single View of the rv_item_posts_detail_divider layout; inflate adds the layout's
 * views to a required parent and binds that parent, and bind throws with the id's resource name if
 * the view cannot be found among the root's children.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import game.hero.ui.element.traditional.R;

public final class RvItemPostsDetailDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Typed as plain View, so the binding offers only View methods for it.
   */
  @NonNull
  public final View dividerRvItemPostsDetailApk;

  private RvItemPostsDetailDividerBinding(@NonNull View rootView,
      @NonNull View dividerRvItemPostsDetailApk) {
    this.rootView = rootView;
    this.dividerRvItemPostsDetailApk = dividerRvItemPostsDetailApk;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemPostsDetailDividerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check, because the @NonNull annotation does not reject null at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching is needed because bind(parent) finds the divider only as a child of parent.
    inflater.inflate(R.layout.rv_item_posts_detail_divider, parent);
    return bind(parent);
  }

  @NonNull
  public static RvItemPostsDetailDividerBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.dividerRvItemPostsDetailApk;
      // Null also results when rootView is not a ViewGroup, since only its children are searched.
      View dividerRvItemPostsDetailApk = ViewBindings.findChildViewById(rootView, id);
      if (dividerRvItemPostsDetailApk == null) {
        break missingId;
      }

      return new RvItemPostsDetailDividerBinding(rootView, dividerRvItemPostsDetailApk);
    }
    // Reached only after the break; the thrown message names R.id.dividerRvItemPostsDetailApk by
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
