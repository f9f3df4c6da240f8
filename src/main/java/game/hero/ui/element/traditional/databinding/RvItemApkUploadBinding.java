/*
 * Holds typed references to the seven views of the rv_item_apk_upload layout so callers can reach
 * them without their own id lookups. inflate attaches the layout's views straight to the given
 * parent and hands that parent to bind, which resolves each required id in a fixed order. The
 * holder is built only once every lookup succeeds. The first missing id aborts the lookup and is
 * reported by resource name in a NullPointerException, so callers get either a fully filled
 * binding or an exception.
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
import com.noober.background.view.BLView;

import game.hero.ui.element.traditional.R;
import game.hero.ui.element.traditional.weight.ProgressBtnView;

public final class RvItemApkUploadBinding implements ViewBinding {
  /**
   * The view the ids were resolved against; after inflate this is the caller's parent, and getRoot
   * returns it unchanged.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final BLView bgRvItemApkUpload;

  @NonNull
  public final ProgressBtnView btnRvItemApkUploadProgress;

  @NonNull
  public final ShapeableImageView ivRvItemApkUploadIcon;

  @NonNull
  public final TextView tvRvItemApkUploadLabel;

  @NonNull
  public final TextView tvRvItemApkUploadPkgName;

  @NonNull
  public final TextView tvRvItemApkUploadStatus;

  @NonNull
  public final TextView tvRvItemApkUploadVersion;

  private RvItemApkUploadBinding(@NonNull View rootView, @NonNull BLView bgRvItemApkUpload,
      @NonNull ProgressBtnView btnRvItemApkUploadProgress,
      @NonNull ShapeableImageView ivRvItemApkUploadIcon, @NonNull TextView tvRvItemApkUploadLabel,
      @NonNull TextView tvRvItemApkUploadPkgName, @NonNull TextView tvRvItemApkUploadStatus,
      @NonNull TextView tvRvItemApkUploadVersion) {
    this.rootView = rootView;
    this.bgRvItemApkUpload = bgRvItemApkUpload;
    this.btnRvItemApkUploadProgress = btnRvItemApkUploadProgress;
    this.ivRvItemApkUploadIcon = ivRvItemApkUploadIcon;
    this.tvRvItemApkUploadLabel = tvRvItemApkUploadLabel;
    this.tvRvItemApkUploadPkgName = tvRvItemApkUploadPkgName;
    this.tvRvItemApkUploadStatus = tvRvItemApkUploadStatus;
    this.tvRvItemApkUploadVersion = tvRvItemApkUploadVersion;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemApkUploadBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at run time because the annotation does not stop a Java caller from passing null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so its return value is not needed
    // and parent itself is searched next.
    inflater.inflate(R.layout.rv_item_apk_upload, parent);
    return bind(parent);
  }

  @NonNull
  public static RvItemApkUploadBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out to the error path below with id still set to the view that was
    // not found; success returns from inside the block.
    missingId: {
      // Lookups run in field order, so if several views are absent, only the first of them (here
      // the background) is named in the exception.
      id = R.id.bgRvItemApkUpload;
      BLView bgRvItemApkUpload = ViewBindings.findChildViewById(rootView, id);
      if (bgRvItemApkUpload == null) {
        break missingId;
      }

      id = R.id.btnRvItemApkUploadProgress;
      ProgressBtnView btnRvItemApkUploadProgress = ViewBindings.findChildViewById(rootView, id);
      if (btnRvItemApkUploadProgress == null) {
        break missingId;
      }

      id = R.id.ivRvItemApkUploadIcon;
      ShapeableImageView ivRvItemApkUploadIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemApkUploadIcon == null) {
        break missingId;
      }

      id = R.id.tvRvItemApkUploadLabel;
      TextView tvRvItemApkUploadLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemApkUploadLabel == null) {
        break missingId;
      }

      id = R.id.tvRvItemApkUploadPkgName;
      TextView tvRvItemApkUploadPkgName = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemApkUploadPkgName == null) {
        break missingId;
      }

      id = R.id.tvRvItemApkUploadStatus;
      TextView tvRvItemApkUploadStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemApkUploadStatus == null) {
        break missingId;
      }

      id = R.id.tvRvItemApkUploadVersion;
      TextView tvRvItemApkUploadVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemApkUploadVersion == null) {
        break missingId;
      }

      return new RvItemApkUploadBinding(rootView, bgRvItemApkUpload, btnRvItemApkUploadProgress,
          ivRvItemApkUploadIcon, tvRvItemApkUploadLabel, tvRvItemApkUploadPkgName,
          tvRvItemApkUploadStatus, tvRvItemApkUploadVersion);
    }
    // Maps the numeric id to its resource name for the message; this String shares the label's
    // name without clashing, since labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
