/*
 * Exposes the views of a square apk row as typed final fields: two Flow helpers, an icon image and
 * two text views. inflate adds the layout's views to the parent and passes that parent to bind, so
 * getRoot later returns the caller's own container. bind checks each required id beneath the root
 * in field order and builds the holder only when all five are found.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import game.hero.ui.element.traditional.R;

public final class IncludeRvItemSquareApkBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Flow flowRvItemSquareApk;

  @NonNull
  public final Flow flowRvItemSquareApkInfo;

  /**
   * ShapeableImageView is a Material ImageView that can clip its content to a shape; bind requires
   * this exact class for the id.
   */
  @NonNull
  public final ShapeableImageView ivRvItemSquareApkIcon;

  @NonNull
  public final TextView tvRvItemSquareApkCount;

  @NonNull
  public final TextView tvRvItemSquareApkLabel;

  private IncludeRvItemSquareApkBinding(@NonNull View rootView,
      @NonNull Flow flowRvItemSquareApk, @NonNull Flow flowRvItemSquareApkInfo,
      @NonNull ShapeableImageView ivRvItemSquareApkIcon, @NonNull TextView tvRvItemSquareApkCount,
      @NonNull TextView tvRvItemSquareApkLabel) {
    this.rootView = rootView;
    this.flowRvItemSquareApk = flowRvItemSquareApk;
    this.flowRvItemSquareApkInfo = flowRvItemSquareApkInfo;
    this.ivRvItemSquareApkIcon = ivRvItemSquareApkIcon;
    this.tvRvItemSquareApkCount = tvRvItemSquareApkCount;
    this.tvRvItemSquareApkLabel = tvRvItemSquareApkLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRvItemSquareApkBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Runs even though the parameter is annotated @NonNull, since the annotation does not stop a
    // null argument at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.include_rv_item_square_apk, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeRvItemSquareApkBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup share one error path; if tvRvItemSquareApkCount
    // is missing, the first three lookups succeed and id holds R.id.tvRvItemSquareApkCount when
    // the block is left.
    missingId: {
      id = R.id.flowRvItemSquareApk;
      Flow flowRvItemSquareApk = ViewBindings.findChildViewById(rootView, id);
      if (flowRvItemSquareApk == null) {
        break missingId;
      }

      id = R.id.flowRvItemSquareApkInfo;
      Flow flowRvItemSquareApkInfo = ViewBindings.findChildViewById(rootView, id);
      if (flowRvItemSquareApkInfo == null) {
        break missingId;
      }

      id = R.id.ivRvItemSquareApkIcon;
      ShapeableImageView ivRvItemSquareApkIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemSquareApkIcon == null) {
        break missingId;
      }

      id = R.id.tvRvItemSquareApkCount;
      TextView tvRvItemSquareApkCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemSquareApkCount == null) {
        break missingId;
      }

      id = R.id.tvRvItemSquareApkLabel;
      TextView tvRvItemSquareApkLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemSquareApkLabel == null) {
        break missingId;
      }

      // The views are passed in the same order as the constructor parameters; swapping two of the
      // same type, such as the two Flow views, would still compile but bind the wrong views.
      return new IncludeRvItemSquareApkBinding(rootView, flowRvItemSquareApk,
          flowRvItemSquareApkInfo, ivRvItemSquareApkIcon, tvRvItemSquareApkCount,
          tvRvItemSquareApkLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the first id not found, and no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
