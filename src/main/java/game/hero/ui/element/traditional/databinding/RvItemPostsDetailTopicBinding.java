/*
 * Wraps the single required topic TextView of the rv_item_posts_detail_topic layout. bind throws a
 * NullPointerException naming the id if the view is absent. inflate attaches the layout to a
 * parent and binds that parent as the root.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import game.hero.ui.element.traditional.R;

public final class RvItemPostsDetailTopicBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvRvItemPostsDetailTopic;

  private RvItemPostsDetailTopicBinding(@NonNull View rootView,
      @NonNull TextView tvRvItemPostsDetailTopic) {
    this.rootView = rootView;
    this.tvRvItemPostsDetailTopic = tvRvItemPostsDetailTopic;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is one lookup, so the error can only name tvRvItemPostsDetailTopic. Any TextView
   * subclass with that id is accepted.
   */
  @NonNull
  public static RvItemPostsDetailTopicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvRvItemPostsDetailTopic;
      TextView tvRvItemPostsDetailTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemPostsDetailTopic == null) {
        break missingId;
      }

      return new RvItemPostsDetailTopicBinding(rootView,
          tvRvItemPostsDetailTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RvItemPostsDetailTopicBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This rejects a null parent even though the annotation forbids it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views become children of parent, because a non-null root makes this inflate attach them.
    inflater.inflate(R.layout.rv_item_posts_detail_topic, parent);
    // getRoot on the result returns parent.
    return RvItemPostsDetailTopicBinding.bind(parent);
  }
}
