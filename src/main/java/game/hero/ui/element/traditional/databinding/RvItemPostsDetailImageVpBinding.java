/*
 * Binds the two child views of the image pager item layout, a ViewPager2 and a DotsIndicator, to
 * typed fields so callers need no repeated lookups by id. inflate adds the layout's views directly
 * into the given parent and then calls bind on that parent, so the parent itself is what getRoot
 * returns. bind looks each view up by id in declared order and fails with a NullPointerException
 * naming the first id it cannot find.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import game.hero.ui.element.traditional.R;

public final class RvItemPostsDetailImageVpBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * This class does not attach the indicator to the pager; the two fields are only references
   * found in the same root.
   */
  @NonNull
  public final DotsIndicator dotsRvItemPostsDetailImage;

  @NonNull
  public final ViewPager2 vp2RvItemPostsDetailImage;

  private RvItemPostsDetailImageVpBinding(@NonNull View rootView,
      @NonNull DotsIndicator dotsRvItemPostsDetailImage,
      @NonNull ViewPager2 vp2RvItemPostsDetailImage) {
    this.rootView = rootView;
    this.dotsRvItemPostsDetailImage = dotsRvItemPostsDetailImage;
    this.vp2RvItemPostsDetailImage = vp2RvItemPostsDetailImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemPostsDetailImageVpBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the id that failed.
    missingId: {
      id = R.id.dotsRvItemPostsDetailImage;
      DotsIndicator dotsRvItemPostsDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (dotsRvItemPostsDetailImage == null) {
        break missingId;
      }

      id = R.id.vp2RvItemPostsDetailImage;
      ViewPager2 vp2RvItemPostsDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (vp2RvItemPostsDetailImage == null) {
        break missingId;
      }

      return new RvItemPostsDetailImageVpBinding(rootView, dotsRvItemPostsDetailImage,
          vp2RvItemPostsDetailImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RvItemPostsDetailImageVpBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.rv_item_posts_detail_image_vp, parent);
    return bind(parent);
  }
}
