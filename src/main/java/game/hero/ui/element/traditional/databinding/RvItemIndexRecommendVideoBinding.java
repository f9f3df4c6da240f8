package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import game.hero.ui.element.traditional.R;
import game.hero.ui.element.traditional.page.home.index.recommend.IndexRecommendVideoView;

public final class RvItemIndexRecommendVideoBinding implements ViewBinding {
  /**
   * The view passed to bind and returned by getRoot. No lookups are made from it after
   * construction.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView blurRvItemIndexRecommendVideo;

  @NonNull
  public final ConstraintLayout clRvItemIndexRecommendVideo;

  @NonNull
  public final Flow flowRvItemIndexRecommendVideoApk;

  @NonNull
  public final ShapeableImageView ivRvItemIndexRecommendVideoIcon;

  /**
   * Typed as IndexRecommendVideoView, so the view in the layout under this id must be of that
   * class or a subclass for bind to succeed.
   */
  @NonNull
  public final IndexRecommendVideoView playerRvItemIndexRecommendVideo;

  @NonNull
  public final Space spaceRvItemIndexRecommendVideoBlurBottom;

  @NonNull
  public final TextView tvRvItemIndexRecommendVideoDesc;

  @NonNull
  public final TextView tvRvItemIndexRecommendVideoLabel;

  private RvItemIndexRecommendVideoBinding(@NonNull View rootView,
      @NonNull ImageView blurRvItemIndexRecommendVideo,
      @NonNull ConstraintLayout clRvItemIndexRecommendVideo,
      @NonNull Flow flowRvItemIndexRecommendVideoApk,
      @NonNull ShapeableImageView ivRvItemIndexRecommendVideoIcon,
      @NonNull IndexRecommendVideoView playerRvItemIndexRecommendVideo,
      @NonNull Space spaceRvItemIndexRecommendVideoBlurBottom,
      @NonNull TextView tvRvItemIndexRecommendVideoDesc,
      @NonNull TextView tvRvItemIndexRecommendVideoLabel) {
    this.rootView = rootView;
    this.blurRvItemIndexRecommendVideo = blurRvItemIndexRecommendVideo;
    this.clRvItemIndexRecommendVideo = clRvItemIndexRecommendVideo;
    this.flowRvItemIndexRecommendVideoApk = flowRvItemIndexRecommendVideoApk;
    this.ivRvItemIndexRecommendVideoIcon = ivRvItemIndexRecommendVideoIcon;
    this.playerRvItemIndexRecommendVideo = playerRvItemIndexRecommendVideo;
    this.spaceRvItemIndexRecommendVideoBlurBottom = spaceRvItemIndexRecommendVideoBlurBottom;
    this.tvRvItemIndexRecommendVideoDesc = tvRvItemIndexRecommendVideoDesc;
    this.tvRvItemIndexRecommendVideoLabel = tvRvItemIndexRecommendVideoLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Returns a binding whose root is parent itself rather than a freshly created child.
   */
  @NonNull
  public static RvItemIndexRecommendVideoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Enforces at run time what @NonNull only declares, failing with the message "parent" before
    // anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root the inflater attaches the layout's views to parent, which is what lets
    // bind(parent) locate them below it.
    inflater.inflate(R.layout.rv_item_index_recommend_video, parent);
    return bind(parent);
  }

  @NonNull
  public static RvItemIndexRecommendVideoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each sets id first, so a break leaves id pointing at the view
    // that was not found. The statement after this block is reached only through such a break.
    missingId: {
      id = R.id.blurRvItemIndexRecommendVideo;
      ImageView blurRvItemIndexRecommendVideo = ViewBindings.findChildViewById(rootView, id);
      if (blurRvItemIndexRecommendVideo == null) {
        break missingId;
      }

      id = R.id.clRvItemIndexRecommendVideo;
      ConstraintLayout clRvItemIndexRecommendVideo = ViewBindings.findChildViewById(rootView, id);
      if (clRvItemIndexRecommendVideo == null) {
        break missingId;
      }

      id = R.id.flowRvItemIndexRecommendVideoApk;
      Flow flowRvItemIndexRecommendVideoApk = ViewBindings.findChildViewById(rootView, id);
      if (flowRvItemIndexRecommendVideoApk == null) {
        break missingId;
      }

      id = R.id.ivRvItemIndexRecommendVideoIcon;
      ShapeableImageView ivRvItemIndexRecommendVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemIndexRecommendVideoIcon == null) {
        break missingId;
      }

      id = R.id.playerRvItemIndexRecommendVideo;
      // The generic lookup casts to IndexRecommendVideoView. A view of another type under this id
      // would raise ClassCastException instead of the missing-view error.
      IndexRecommendVideoView playerRvItemIndexRecommendVideo = ViewBindings.findChildViewById(rootView, id);
      if (playerRvItemIndexRecommendVideo == null) {
        break missingId;
      }

      id = R.id.spaceRvItemIndexRecommendVideoBlurBottom;
      Space spaceRvItemIndexRecommendVideoBlurBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceRvItemIndexRecommendVideoBlurBottom == null) {
        break missingId;
      }

      id = R.id.tvRvItemIndexRecommendVideoDesc;
      TextView tvRvItemIndexRecommendVideoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemIndexRecommendVideoDesc == null) {
        break missingId;
      }

      id = R.id.tvRvItemIndexRecommendVideoLabel;
      TextView tvRvItemIndexRecommendVideoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemIndexRecommendVideoLabel == null) {
        break missingId;
      }

      // All eight references are non-null at this point, so the constructed binding never holds a
      // missing view.
      return new RvItemIndexRecommendVideoBinding(rootView, blurRvItemIndexRecommendVideo,
          clRvItemIndexRecommendVideo, flowRvItemIndexRecommendVideoApk,
          ivRvItemIndexRecommendVideoIcon, playerRvItemIndexRecommendVideo,
          spaceRvItemIndexRecommendVideoBlurBottom, tvRvItemIndexRecommendVideoDesc,
          tvRvItemIndexRecommendVideoLabel);
    }
    // Example: if the player view is absent, the first four lookups succeed and id holds
    // R.id.playerRvItemIndexRecommendVideo. getResourceName then gives the full name placed after
    // "Missing required view with ID: ".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
