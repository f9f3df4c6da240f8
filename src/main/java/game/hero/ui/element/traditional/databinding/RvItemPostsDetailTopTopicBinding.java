/*
 * Wraps the single required BLTextView of the rv_item_posts_detail_top_topic layout. bind fails
 * with a NullPointerException if that view is absent under the root. inflate attaches the layout
 * to a parent and binds the parent as the root.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;

import game.hero.ui.element.traditional.R;

public final class RvItemPostsDetailTopTopicBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BLTextView tvRvItemPostsDetailTopTopic;

  private RvItemPostsDetailTopTopicBinding(@NonNull View rootView,
      @NonNull BLTextView tvRvItemPostsDetailTopTopic) {
    this.rootView = rootView;
    this.tvRvItemPostsDetailTopTopic = tvRvItemPostsDetailTopTopic;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is only one lookup, so any missing-view error here always names
   * tvRvItemPostsDetailTopTopic. A view with that id that is not a BLTextView fails with
   * ClassCastException instead.
   */
  @NonNull
  public static RvItemPostsDetailTopTopicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvRvItemPostsDetailTopTopic;
      BLTextView tvRvItemPostsDetailTopTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemPostsDetailTopTopic == null) {
        break missingId;
      }

      return new RvItemPostsDetailTopTopicBinding(rootView,
          tvRvItemPostsDetailTopTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RvItemPostsDetailTopTopicBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The guard rejects a null parent before inflating anything.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.rv_item_posts_detail_top_topic, parent);
    // Binding parent makes parent the value getRoot returns.
    return RvItemPostsDetailTopTopicBinding.bind(parent);
  }
}
