/*
 * Binds an item layout that shows one package entry, an image and five text views, to typed final
 * fields. bind searches under the root for the six ids in declaration order: image, label, more,
 * pkg, status, tip. It constructs the binding only when all six are found; the first miss ends the
 * search and throws a NullPointerException naming that id. inflate uses the layout
 * rv_item_manager_verify_apk, whose name does not match the class name, attaches it to the parent
 * and binds the parent. bind itself accepts any root that holds the six ids.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import game.hero.ui.element.traditional.R;

public final class RvItemQualaNexApkBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ShapeableImageView ivRvItemQualaNexApk;

  @NonNull
  public final TextView tvRvItemQualaNexApkLabel;

  @NonNull
  public final TextView tvRvItemQualaNexApkMore;

  @NonNull
  public final TextView tvRvItemQualaNexApkPkg;

  @NonNull
  public final TextView tvRvItemQualaNexApkStatus;

  @NonNull
  public final TextView tvRvItemQualaNexApkTip;

  /**
   * Private, so the six non-null fields always come from successful lookups in bind.
   */
  private RvItemQualaNexApkBinding(@NonNull View rootView,
      @NonNull ShapeableImageView ivRvItemQualaNexApk,
      @NonNull TextView tvRvItemQualaNexApkLabel,
      @NonNull TextView tvRvItemQualaNexApkMore, @NonNull TextView tvRvItemQualaNexApkPkg,
      @NonNull TextView tvRvItemQualaNexApkStatus,
      @NonNull TextView tvRvItemQualaNexApkTip) {
    this.rootView = rootView;
    this.ivRvItemQualaNexApk = ivRvItemQualaNexApk;
    this.tvRvItemQualaNexApkLabel = tvRvItemQualaNexApkLabel;
    this.tvRvItemQualaNexApkMore = tvRvItemQualaNexApkMore;
    this.tvRvItemQualaNexApkPkg = tvRvItemQualaNexApkPkg;
    this.tvRvItemQualaNexApkStatus = tvRvItemQualaNexApkStatus;
    this.tvRvItemQualaNexApkTip = tvRvItemQualaNexApkTip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemQualaNexApkBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookup order sets the reported id. If only the more and tip views are missing, the search
    // stops at tvRvItemQualaNexApkMore, and the tip view is never checked.
    missingId: {
      id = R.id.ivRvItemQualaNexApk;
      ShapeableImageView ivRvItemQualaNexApk = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemQualaNexApk == null) {
        break missingId;
      }

      id = R.id.tvRvItemQualaNexApkLabel;
      TextView tvRvItemQualaNexApkLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemQualaNexApkLabel == null) {
        break missingId;
      }

      id = R.id.tvRvItemQualaNexApkMore;
      TextView tvRvItemQualaNexApkMore = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemQualaNexApkMore == null) {
        break missingId;
      }

      id = R.id.tvRvItemQualaNexApkPkg;
      TextView tvRvItemQualaNexApkPkg = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemQualaNexApkPkg == null) {
        break missingId;
      }

      id = R.id.tvRvItemQualaNexApkStatus;
      TextView tvRvItemQualaNexApkStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemQualaNexApkStatus == null) {
        break missingId;
      }

      id = R.id.tvRvItemQualaNexApkTip;
      TextView tvRvItemQualaNexApkTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemQualaNexApkTip == null) {
        break missingId;
      }

      return new RvItemQualaNexApkBinding(rootView, ivRvItemQualaNexApk,
          tvRvItemQualaNexApkLabel, tvRvItemQualaNexApkMore, tvRvItemQualaNexApkPkg,
          tvRvItemQualaNexApkStatus, tvRvItemQualaNexApkTip);
    }
    // Reached only through a break; id then holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RvItemQualaNexApkBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at run time because the @NonNull annotation does not reject a null argument by
    // itself.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated layout to parent; the inflater's return value is dropped because bind
    // looks up the views under parent, which also becomes the binding's root.
    inflater.inflate(R.layout.rv_item_manager_verify_apk, parent);
    return bind(parent);
  }
}
