/*
 * Holds the icon, progress button, label and status views of the album detail APK item so callers
 * reach them through fields. inflate adds the layout's views to the given parent and binds that
 * parent, which becomes the root reported by getRoot. bind can also be used alone on a view that
 * already holds the four children. It searches the IDs in declaration order and builds the holder
 * only when each is found; otherwise it throws a NullPointerException naming the first missing ID.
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
import game.hero.ui.element.traditional.weight.ProgressBtnView;

public final class RvItemAlbumDetailApkBinding implements ViewBinding {
  /**
   * Root passed to bind; for holders made by inflate it is the caller's parent, so it may also
   * contain views that do not come from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ShapeableImageView ivRvItemAlbumDetailIcon;

  @NonNull
  public final ProgressBtnView pbvRvItemAlbumDetailProgress;

  @NonNull
  public final TextView tvRvItemAlbumDetailLabel;

  @NonNull
  public final TextView tvRvItemAlbumDetailStatus;

  private RvItemAlbumDetailApkBinding(@NonNull View rootView,
      @NonNull ShapeableImageView ivRvItemAlbumDetailIcon,
      @NonNull ProgressBtnView pbvRvItemAlbumDetailProgress,
      @NonNull TextView tvRvItemAlbumDetailLabel, @NonNull TextView tvRvItemAlbumDetailStatus) {
    this.rootView = rootView;
    this.ivRvItemAlbumDetailIcon = ivRvItemAlbumDetailIcon;
    this.pbvRvItemAlbumDetailProgress = pbvRvItemAlbumDetailProgress;
    this.tvRvItemAlbumDetailLabel = tvRvItemAlbumDetailLabel;
    this.tvRvItemAlbumDetailStatus = tvRvItemAlbumDetailStatus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemAlbumDetailApkBinding bind(@NonNull View rootView) {
    int id;
    // If the progress view is missing after the icon was found, the break happens with id equal to
    // the progress view's ID, and the label and status lookups never run.
    missingId: {
      id = R.id.ivRvItemAlbumDetailIcon;
      ShapeableImageView ivRvItemAlbumDetailIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemAlbumDetailIcon == null) {
        break missingId;
      }

      id = R.id.pbvRvItemAlbumDetailProgress;
      ProgressBtnView pbvRvItemAlbumDetailProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbvRvItemAlbumDetailProgress == null) {
        break missingId;
      }

      id = R.id.tvRvItemAlbumDetailLabel;
      TextView tvRvItemAlbumDetailLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemAlbumDetailLabel == null) {
        break missingId;
      }

      id = R.id.tvRvItemAlbumDetailStatus;
      TextView tvRvItemAlbumDetailStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemAlbumDetailStatus == null) {
        break missingId;
      }

      return new RvItemAlbumDetailApkBinding(rootView, ivRvItemAlbumDetailIcon,
          pbvRvItemAlbumDetailProgress, tvRvItemAlbumDetailLabel, tvRvItemAlbumDetailStatus);
    }
    // The resource name is looked up only on the failure path, so a successful bind does no name
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RvItemAlbumDetailApkBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull does not stop a null at run time, so this check throws a NullPointerException with
    // the message "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent and no attach flag adds the views to parent, and bind(parent) below
    // depends on that to find them.
    inflater.inflate(R.layout.rv_item_album_detail_apk, parent);
    return RvItemAlbumDetailApkBinding.bind(parent);
  }
}
