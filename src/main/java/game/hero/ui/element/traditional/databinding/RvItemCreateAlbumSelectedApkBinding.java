/*
 * Binds the rv_item_create_album_selected_apk layout and exposes six required children: three
 * ImageViews, a ShapeableImageView, a TextView and a BLTextView. inflate attaches the layout to
 * the supplied parent and passes that parent to bind. bind finds the six views by ID and throws if
 * any is absent, so a returned binding never holds a null field.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLTextView;

import game.hero.ui.element.traditional.R;

public final class RvItemCreateAlbumSelectedApkBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView btnRvItemCreateAlbumDrag;

  @NonNull
  public final ImageView btnRvItemCreateAlbumMinus;

  @NonNull
  public final ImageView btnRvItemCreateAlbumTop;

  @NonNull
  public final ShapeableImageView ivRvItemCreateAlbumIcon;

  @NonNull
  public final TextView tvRvItemCreateAlbumLabel;

  @NonNull
  public final BLTextView tvRvItemCreateAlbumStatus;

  /**
   * The constructor is private, so every instance comes through bind and has passed its null
   * checks.
   */
  private RvItemCreateAlbumSelectedApkBinding(@NonNull View rootView,
      @NonNull ImageView btnRvItemCreateAlbumDrag, @NonNull ImageView btnRvItemCreateAlbumMinus,
      @NonNull ImageView btnRvItemCreateAlbumTop, @NonNull ShapeableImageView ivRvItemCreateAlbumIcon,
      @NonNull TextView tvRvItemCreateAlbumLabel,
      @NonNull BLTextView tvRvItemCreateAlbumStatus) {
    this.rootView = rootView;
    this.btnRvItemCreateAlbumDrag = btnRvItemCreateAlbumDrag;
    this.btnRvItemCreateAlbumMinus = btnRvItemCreateAlbumMinus;
    this.btnRvItemCreateAlbumTop = btnRvItemCreateAlbumTop;
    this.ivRvItemCreateAlbumIcon = ivRvItemCreateAlbumIcon;
    this.tvRvItemCreateAlbumLabel = tvRvItemCreateAlbumLabel;
    this.tvRvItemCreateAlbumStatus = tvRvItemCreateAlbumStatus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemCreateAlbumSelectedApkBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its ID.
    int id;
    // The block breaks at the first null lookup. If, say, only btnRvItemCreateAlbumTop is missing,
    // the drag and minus lookups succeed and the third lookup breaks with id set to its ID. The
    // icon, label and status views are then never searched for.
    missingId: {
      id = R.id.btnRvItemCreateAlbumDrag;
      ImageView btnRvItemCreateAlbumDrag = ViewBindings.findChildViewById(rootView, id);
      if (btnRvItemCreateAlbumDrag == null) {
        break missingId;
      }

      id = R.id.btnRvItemCreateAlbumMinus;
      ImageView btnRvItemCreateAlbumMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnRvItemCreateAlbumMinus == null) {
        break missingId;
      }

      id = R.id.btnRvItemCreateAlbumTop;
      ImageView btnRvItemCreateAlbumTop = ViewBindings.findChildViewById(rootView, id);
      if (btnRvItemCreateAlbumTop == null) {
        break missingId;
      }

      id = R.id.ivRvItemCreateAlbumIcon;
      ShapeableImageView ivRvItemCreateAlbumIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemCreateAlbumIcon == null) {
        break missingId;
      }

      id = R.id.tvRvItemCreateAlbumLabel;
      TextView tvRvItemCreateAlbumLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemCreateAlbumLabel == null) {
        break missingId;
      }

      id = R.id.tvRvItemCreateAlbumStatus;
      // The status view must be a BLTextView; a view of any other class with this ID passes the
      // null check but fails the generic assignment with a ClassCastException.
      BLTextView tvRvItemCreateAlbumStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemCreateAlbumStatus == null) {
        break missingId;
      }

      return new RvItemCreateAlbumSelectedApkBinding(rootView, btnRvItemCreateAlbumDrag,
          btnRvItemCreateAlbumMinus, btnRvItemCreateAlbumTop, ivRvItemCreateAlbumIcon,
          tvRvItemCreateAlbumLabel, tvRvItemCreateAlbumStatus);
    }
    // Converting the ID to its resource name can itself throw Resources.NotFoundException if the
    // ID is not defined in the root's resources. In that case, that exception is thrown instead of
    // the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RvItemCreateAlbumSelectedApkBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views are attached under parent and then parent itself is bound, so getRoot
    // returns the caller's ViewGroup and not a separate item view.
    inflater.inflate(R.layout.rv_item_create_album_selected_apk, parent);
    return bind(parent);
  }
}
