/*
 * Binds the recommend video layout, whose root is a RelativeLayout, to its clickable FrameLayout
 * and its mute ImageView. Here inflate creates a new root from the layout, adds it to a parent
 * only when asked, and then passes that root to bind. bind looks up both children and casts the
 * root to RelativeLayout.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import game.hero.ui.element.traditional.R;

public final class IndexRecommendVideoViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout clickIndexRecommendVideo;

  @NonNull
  public final ImageView ivIndexRecommendVideoMute;

  private IndexRecommendVideoViewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout clickIndexRecommendVideo, @NonNull ImageView ivIndexRecommendVideoMute) {
    this.rootView = rootView;
    this.clickIndexRecommendVideo = clickIndexRecommendVideo;
    this.ivIndexRecommendVideoMute = ivIndexRecommendVideoMute;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the returned root is detached and the caller
   * must add it to a view tree.
   */
  @NonNull
  public static IndexRecommendVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndexRecommendVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root while still letting parent, when
    // given, supply layout parameters; attachment happens only through the addView call below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.index_recommend_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndexRecommendVideoViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clickIndexRecommendVideo;
      FrameLayout clickIndexRecommendVideo = ViewBindings.findChildViewById(rootView, id);
      if (clickIndexRecommendVideo == null) {
        break missingId;
      }

      id = R.id.ivIndexRecommendVideoMute;
      ImageView ivIndexRecommendVideoMute = ViewBindings.findChildViewById(rootView, id);
      if (ivIndexRecommendVideoMute == null) {
        break missingId;
      }

      // The cast expects rootView to be a RelativeLayout; any other view type makes it throw
      // ClassCastException.
      return new IndexRecommendVideoViewBinding((RelativeLayout) rootView,
          clickIndexRecommendVideo, ivIndexRecommendVideoMute);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
