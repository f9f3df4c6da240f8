/*
 * Gives typed access to the single ShapeableImageView of the rv_item_apk_icon layout, either by
 * inflating that layout into a parent and binding the parent, or by binding an existing view
 * through bind, which throws if the image view is not found beneath it.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import game.hero.ui.element.traditional.R;

public final class RvItemApkIconBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ShapeableImageView ivRvItemApkIcon;

  private RvItemApkIconBinding(@NonNull View rootView,
      @NonNull ShapeableImageView ivRvItemApkIcon) {
    this.rootView = rootView;
    this.ivRvItemApkIcon = ivRvItemApkIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemApkIconBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.rv_item_apk_icon, parent);
    return bind(parent);
  }

  @NonNull
  public static RvItemApkIconBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.ivRvItemApkIcon;
      // findChildViewById is generic, so if a view with this ID exists but is not a
      // ShapeableImageView, the assignment fails with a ClassCastException rather than the
      // missing-view error.
      ShapeableImageView ivRvItemApkIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemApkIcon == null) {
        break missingId;
      }

      return new RvItemApkIconBinding(rootView, ivRvItemApkIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
