/*
 * Binds the pieces of the "more" item layout, a Flow helper, an ImageView and a TextView, to typed
 * fields. inflate places the layout's views directly inside the supplied parent and binds against
 * that parent, so getRoot returns the parent rather than a separately inflated view. bind resolves
 * the three ids in order and throws a NullPointerException carrying the resource name of the first
 * one that is absent.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import game.hero.ui.element.traditional.R;

public final class RvItemPostsDetailMoreBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * A ConstraintLayout Flow positions the views it references rather than showing content of its
   * own.
   */
  @NonNull
  public final Flow btnPostsDetailMore;

  @NonNull
  public final ImageView ivPostsDetailMore;

  @NonNull
  public final TextView tvPostsDetailMore;

  private RvItemPostsDetailMoreBinding(@NonNull View rootView, @NonNull Flow btnPostsDetailMore,
      @NonNull ImageView ivPostsDetailMore, @NonNull TextView tvPostsDetailMore) {
    this.rootView = rootView;
    this.btnPostsDetailMore = btnPostsDetailMore;
    this.ivPostsDetailMore = ivPostsDetailMore;
    this.tvPostsDetailMore = tvPostsDetailMore;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemPostsDetailMoreBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup so that after a break it names exactly the missing
    // view; for example, if only tvPostsDetailMore is absent, the first two lookups pass and the
    // message ends with that view's resource name.
    int id;
    missingId: {
      id = R.id.btnPostsDetailMore;
      Flow btnPostsDetailMore = ViewBindings.findChildViewById(rootView, id);
      if (btnPostsDetailMore == null) {
        break missingId;
      }

      id = R.id.ivPostsDetailMore;
      ImageView ivPostsDetailMore = ViewBindings.findChildViewById(rootView, id);
      if (ivPostsDetailMore == null) {
        break missingId;
      }

      id = R.id.tvPostsDetailMore;
      TextView tvPostsDetailMore = ViewBindings.findChildViewById(rootView, id);
      if (tvPostsDetailMore == null) {
        break missingId;
      }

      return new RvItemPostsDetailMoreBinding(rootView, btnPostsDetailMore, ivPostsDetailMore,
          tvPostsDetailMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RvItemPostsDetailMoreBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check gives a clear error because @NonNull is not enforced at run time, and the
    // layout can only be bound here once it sits inside a parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.rv_item_posts_detail_more, parent);
    return bind(parent);
  }
}
