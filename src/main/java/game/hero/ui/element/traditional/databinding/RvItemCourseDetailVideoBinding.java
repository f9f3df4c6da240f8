/*
 * Binds the rv_item_course_detail_video layout and holds a plain View, a StandardGSYVideoPlayer
 * and a TextView. inflate places the layout's views inside the caller's parent and then calls bind
 * on that parent. bind searches for the three IDs in declaration order and fails with an exception
 * naming the first one it cannot find.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import game.hero.ui.element.traditional.R;

public final class RvItemCourseDetailVideoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View bgRvItemCourseDetailVideo;

  /**
   * The field is typed as the player class, so callers reach its player methods without casting.
   */
  @NonNull
  public final StandardGSYVideoPlayer playerRvItemCourseDetailVideo;

  @NonNull
  public final TextView tvRvItemCourseDetailVideo;

  private RvItemCourseDetailVideoBinding(@NonNull View rootView,
      @NonNull View bgRvItemCourseDetailVideo,
      @NonNull StandardGSYVideoPlayer playerRvItemCourseDetailVideo,
      @NonNull TextView tvRvItemCourseDetailVideo) {
    this.rootView = rootView;
    this.bgRvItemCourseDetailVideo = bgRvItemCourseDetailVideo;
    this.playerRvItemCourseDetailVideo = playerRvItemCourseDetailVideo;
    this.tvRvItemCourseDetailVideo = tvRvItemCourseDetailVideo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemCourseDetailVideoBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.bgRvItemCourseDetailVideo;
      View bgRvItemCourseDetailVideo = ViewBindings.findChildViewById(rootView, id);
      if (bgRvItemCourseDetailVideo == null) {
        break missingId;
      }

      id = R.id.playerRvItemCourseDetailVideo;
      // The generic lookup assigns the found view to StandardGSYVideoPlayer without a check. A
      // view of another class that carries this ID fails here with a ClassCastException rather
      // than with the missing-view message.
      StandardGSYVideoPlayer playerRvItemCourseDetailVideo = ViewBindings.findChildViewById(rootView, id);
      if (playerRvItemCourseDetailVideo == null) {
        break missingId;
      }

      id = R.id.tvRvItemCourseDetailVideo;
      TextView tvRvItemCourseDetailVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemCourseDetailVideo == null) {
        break missingId;
      }

      return new RvItemCourseDetailVideoBinding(rootView, bgRvItemCourseDetailVideo,
          playerRvItemCourseDetailVideo, tvRvItemCourseDetailVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RvItemCourseDetailVideoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value of inflate is not used; the views are looked up under parent, which is
    // where they were attached.
    inflater.inflate(R.layout.rv_item_course_detail_video, parent);
    return bind(parent);
  }
}
