/*
 * Gives typed access to the ten views of the rv_item_album_posts_list_top layout: a background
 * image, a Flow, four plain holder views, a user image, a BLTextView and two text views. inflate
 * attaches the layout to the given parent and binds the parent as root, and bind also works on any
 * view that already holds these children. Each ID is looked up in field order, and the first one
 * missing ends binding with a NullPointerException naming it.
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
import com.noober.background.view.BLTextView;

import game.hero.ui.element.traditional.R;

public final class RvItemZallaViaListTopBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ShapeableImageView bgRvItemZallaViaListTop;

  @NonNull
  public final Flow flowRvItemZallaViaListUser;

  /**
   * The four holder fields use the same ID names as those in RvItemQuadeRixAlbumBinding and are
   * typed as plain View, so any widget class with these IDs satisfies bind.
   */
  @NonNull
  public final View holderAlbumIconLarge;

  @NonNull
  public final View holderAlbumIconSmall;

  @NonNull
  public final View holderAlbumIconSmallHorizontal;

  @NonNull
  public final View holderAlbumIconSmallVertical;

  @NonNull
  public final ShapeableImageView ivRvItemZallaViaListUser;

  /**
   * Typed as BLTextView, so the view with this ID must be of that class, or bind fails with a
   * ClassCastException at the lookup.
   */
  @NonNull
  public final BLTextView tvRvItemAlbumIconApkCount;

  @NonNull
  public final TextView tvRvItemZallaViaListTitle;

  @NonNull
  public final TextView tvRvItemZallaViaListUser;

  private RvItemZallaViaListTopBinding(@NonNull View rootView,
      @NonNull ShapeableImageView bgRvItemZallaViaListTop,
      @NonNull Flow flowRvItemZallaViaListUser, @NonNull View holderAlbumIconLarge,
      @NonNull View holderAlbumIconSmall, @NonNull View holderAlbumIconSmallHorizontal,
      @NonNull View holderAlbumIconSmallVertical,
      @NonNull ShapeableImageView ivRvItemZallaViaListUser,
      @NonNull BLTextView tvRvItemAlbumIconApkCount,
      @NonNull TextView tvRvItemZallaViaListTitle, @NonNull TextView tvRvItemZallaViaListUser) {
    this.rootView = rootView;
    this.bgRvItemZallaViaListTop = bgRvItemZallaViaListTop;
    this.flowRvItemZallaViaListUser = flowRvItemZallaViaListUser;
    this.holderAlbumIconLarge = holderAlbumIconLarge;
    this.holderAlbumIconSmall = holderAlbumIconSmall;
    this.holderAlbumIconSmallHorizontal = holderAlbumIconSmallHorizontal;
    this.holderAlbumIconSmallVertical = holderAlbumIconSmallVertical;
    this.ivRvItemZallaViaListUser = ivRvItemZallaViaListUser;
    this.tvRvItemAlbumIconApkCount = tvRvItemAlbumIconApkCount;
    this.tvRvItemZallaViaListTitle = tvRvItemZallaViaListTitle;
    this.tvRvItemZallaViaListUser = tvRvItemZallaViaListUser;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemZallaViaListTopBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation, so this explicit check rejects a null parent with the
    // message "parent" before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the new views under parent, which
    // is then bound, so getRoot returns parent.
    inflater.inflate(R.layout.rv_item_album_posts_list_top, parent);
    return bind(parent);
  }

  @NonNull
  public static RvItemZallaViaListTopBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // Each failed lookup breaks out of this block to the error code below, and success returns
    // from inside it, so the throw runs only after a null lookup.
    missingId: {
      id = R.id.bgRvItemZallaViaListTop;
      // Example: with a root lacking every ID, this first lookup returns null and id is
      // bgRvItemZallaViaListTop, so the error names that ID without trying the other nine.
      ShapeableImageView bgRvItemZallaViaListTop = ViewBindings.findChildViewById(rootView, id);
      if (bgRvItemZallaViaListTop == null) {
        break missingId;
      }

      id = R.id.flowRvItemZallaViaListUser;
      Flow flowRvItemZallaViaListUser = ViewBindings.findChildViewById(rootView, id);
      if (flowRvItemZallaViaListUser == null) {
        break missingId;
      }

      id = R.id.holderAlbumIconLarge;
      View holderAlbumIconLarge = ViewBindings.findChildViewById(rootView, id);
      if (holderAlbumIconLarge == null) {
        break missingId;
      }

      id = R.id.holderAlbumIconSmall;
      View holderAlbumIconSmall = ViewBindings.findChildViewById(rootView, id);
      if (holderAlbumIconSmall == null) {
        break missingId;
      }

      id = R.id.holderAlbumIconSmallHorizontal;
      View holderAlbumIconSmallHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (holderAlbumIconSmallHorizontal == null) {
        break missingId;
      }

      id = R.id.holderAlbumIconSmallVertical;
      View holderAlbumIconSmallVertical = ViewBindings.findChildViewById(rootView, id);
      if (holderAlbumIconSmallVertical == null) {
        break missingId;
      }

      id = R.id.ivRvItemZallaViaListUser;
      ShapeableImageView ivRvItemZallaViaListUser = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemZallaViaListUser == null) {
        break missingId;
      }

      id = R.id.tvRvItemAlbumIconApkCount;
      BLTextView tvRvItemAlbumIconApkCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemAlbumIconApkCount == null) {
        break missingId;
      }

      id = R.id.tvRvItemZallaViaListTitle;
      TextView tvRvItemZallaViaListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemZallaViaListTitle == null) {
        break missingId;
      }

      id = R.id.tvRvItemZallaViaListUser;
      TextView tvRvItemZallaViaListUser = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemZallaViaListUser == null) {
        break missingId;
      }

      // All ten lookups have succeeded by this point, matching the constructor's ten non-null view
      // parameters after the root.
      return new RvItemZallaViaListTopBinding(rootView, bgRvItemZallaViaListTop,
          flowRvItemZallaViaListUser, holderAlbumIconLarge, holderAlbumIconSmall,
          holderAlbumIconSmallHorizontal, holderAlbumIconSmallVertical, ivRvItemZallaViaListUser,
          tvRvItemAlbumIconApkCount, tvRvItemZallaViaListTitle, tvRvItemZallaViaListUser);
    }
    // The numeric id is turned into its resource name so the exception message shows which
    // required child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
