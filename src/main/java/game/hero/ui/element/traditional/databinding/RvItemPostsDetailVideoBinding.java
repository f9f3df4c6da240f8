/*
 * Gives typed access to the background view, the StandardGSYVideoPlayer and the Space of the
 * rv_item_posts_detail_video layout. bind looks up all three under a root and stops at the first
 * missing one with a NullPointerException naming its id. inflate attaches the layout to a parent,
 * then binds that parent as the root.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import game.hero.ui.element.traditional.R;

public final class RvItemPostsDetailVideoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View bgRvItemPostsDetailVideo;

  /**
   * The child must be a StandardGSYVideoPlayer or a subclass of it. Any other view class with this
   * id makes bind throw ClassCastException.
   */
  @NonNull
  public final StandardGSYVideoPlayer playerRvItemPostsDetailVideo;

  /**
   * The Space is required like the other children, so removing it from the layout makes bind fail.
   */
  @NonNull
  public final Space spaceRvItemPostsDetailVideo;

  private RvItemPostsDetailVideoBinding(@NonNull View rootView,
      @NonNull View bgRvItemPostsDetailVideo,
      @NonNull StandardGSYVideoPlayer playerRvItemPostsDetailVideo,
      @NonNull Space spaceRvItemPostsDetailVideo) {
    this.rootView = rootView;
    this.bgRvItemPostsDetailVideo = bgRvItemPostsDetailVideo;
    this.playerRvItemPostsDetailVideo = playerRvItemPostsDetailVideo;
    this.spaceRvItemPostsDetailVideo = spaceRvItemPostsDetailVideo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Lookups go background, player, then space. For example, with the player and space both
   * missing, the error names only the player, of the form package:id/playerRvItemPostsDetailVideo.
   */
  @NonNull
  public static RvItemPostsDetailVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bgRvItemPostsDetailVideo;
      View bgRvItemPostsDetailVideo = ViewBindings.findChildViewById(rootView, id);
      if (bgRvItemPostsDetailVideo == null) {
        break missingId;
      }

      id = R.id.playerRvItemPostsDetailVideo;
      StandardGSYVideoPlayer playerRvItemPostsDetailVideo = ViewBindings.findChildViewById(rootView, id);
      if (playerRvItemPostsDetailVideo == null) {
        break missingId;
      }

      id = R.id.spaceRvItemPostsDetailVideo;
      Space spaceRvItemPostsDetailVideo = ViewBindings.findChildViewById(rootView, id);
      if (spaceRvItemPostsDetailVideo == null) {
        break missingId;
      }

      return new RvItemPostsDetailVideoBinding(rootView,
          bgRvItemPostsDetailVideo, playerRvItemPostsDetailVideo, spaceRvItemPostsDetailVideo);
    }
    // id holds the identifier of the failed lookup, because each step sets it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RvItemPostsDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The runtime null check runs before the layout is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating into parent attaches the views there, so repeated calls on one parent add
    // duplicate ids.
    inflater.inflate(R.layout.rv_item_posts_detail_video, parent);
    // The binding's root is parent itself.
    return RvItemPostsDetailVideoBinding.bind(parent);
  }
}
