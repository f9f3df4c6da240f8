package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import game.hero.ui.element.traditional.R;

public final class RvItemIndexRecommendApkBinding implements ViewBinding {
  /**
   * Returned by getRoot. After inflate this is the parent passed in, since the layout's views are
   * attached to it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clIndexItemRecommend;

  @NonNull
  public final ImageView ivRvItemIndexRecommendApkBlur;

  @NonNull
  public final ImageView ivRvItemIndexRecommendApkCover;

  @NonNull
  public final ShapeableImageView ivRvItemIndexRecommendApkIcon;

  @NonNull
  public final TextView tvRvItemIndexRecommendApkDesc;

  @NonNull
  public final TextView tvRvItemIndexRecommendApkLabel;

  private RvItemIndexRecommendApkBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clIndexItemRecommend, @NonNull ImageView ivRvItemIndexRecommendApkBlur,
      @NonNull ImageView ivRvItemIndexRecommendApkCover,
      @NonNull ShapeableImageView ivRvItemIndexRecommendApkIcon,
      @NonNull TextView tvRvItemIndexRecommendApkDesc,
      @NonNull TextView tvRvItemIndexRecommendApkLabel) {
    this.rootView = rootView;
    this.clIndexItemRecommend = clIndexItemRecommend;
    this.ivRvItemIndexRecommendApkBlur = ivRvItemIndexRecommendApkBlur;
    this.ivRvItemIndexRecommendApkCover = ivRvItemIndexRecommendApkCover;
    this.ivRvItemIndexRecommendApkIcon = ivRvItemIndexRecommendApkIcon;
    this.tvRvItemIndexRecommendApkDesc = tvRvItemIndexRecommendApkDesc;
    this.tvRvItemIndexRecommendApkLabel = tvRvItemIndexRecommendApkLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemIndexRecommendApkBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check is needed because @NonNull is not enforced at run time, so a null parent
    // fails here rather than inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing a non-null parent makes the inflater attach the new views to it, so bind(parent)
    // finds them.
    inflater.inflate(R.layout.rv_item_index_recommend_apk, parent);
    return bind(parent);
  }

  @NonNull
  public static RvItemIndexRecommendApkBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view being sought. Only
    // a full set of six successful lookups reaches the return.
    missingId: {
      id = R.id.clIndexItemRecommend;
      ConstraintLayout clIndexItemRecommend = ViewBindings.findChildViewById(rootView, id);
      if (clIndexItemRecommend == null) {
        break missingId;
      }

      id = R.id.ivRvItemIndexRecommendApkBlur;
      ImageView ivRvItemIndexRecommendApkBlur = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemIndexRecommendApkBlur == null) {
        break missingId;
      }

      id = R.id.ivRvItemIndexRecommendApkCover;
      ImageView ivRvItemIndexRecommendApkCover = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemIndexRecommendApkCover == null) {
        break missingId;
      }

      id = R.id.ivRvItemIndexRecommendApkIcon;
      // The found view is cast to ShapeableImageView through the generic return type. A view of
      // another class under this id would throw ClassCastException here.
      ShapeableImageView ivRvItemIndexRecommendApkIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemIndexRecommendApkIcon == null) {
        break missingId;
      }

      id = R.id.tvRvItemIndexRecommendApkDesc;
      TextView tvRvItemIndexRecommendApkDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemIndexRecommendApkDesc == null) {
        break missingId;
      }

      id = R.id.tvRvItemIndexRecommendApkLabel;
      TextView tvRvItemIndexRecommendApkLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemIndexRecommendApkLabel == null) {
        break missingId;
      }

      return new RvItemIndexRecommendApkBinding(rootView, clIndexItemRecommend,
          ivRvItemIndexRecommendApkBlur, ivRvItemIndexRecommendApkCover,
          ivRvItemIndexRecommendApkIcon, tvRvItemIndexRecommendApkDesc,
          tvRvItemIndexRecommendApkLabel);
    }
    // Example: if only tvRvItemIndexRecommendApkLabel is absent, the first five lookups succeed,
    // id stays R.id.tvRvItemIndexRecommendApkLabel, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
