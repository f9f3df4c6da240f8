/*
 * Binds the include_common_album_icon layout, whose views are added straight into a
 * caller-supplied container instead of under a root of their own. inflate adds the layout's
 * children to parent and then binds parent itself, so the binding's root is that container. bind
 * requires five ShapeableImageViews, one large and four small, and throws on the first missing
 * one, so every field is non-null in any instance.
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

public final class IncludeCommonAlbumIconBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whichever container the children were placed into, not
   * an element from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ShapeableImageView ivAlbumIconLarge;

  @NonNull
  public final ShapeableImageView ivAlbumIconSmall1;

  @NonNull
  public final ShapeableImageView ivAlbumIconSmall2;

  @NonNull
  public final ShapeableImageView ivAlbumIconSmall3;

  @NonNull
  public final ShapeableImageView ivAlbumIconSmall4;

  private IncludeCommonAlbumIconBinding(@NonNull View rootView,
      @NonNull ShapeableImageView ivAlbumIconLarge,
      @NonNull ShapeableImageView ivAlbumIconSmall1,
      @NonNull ShapeableImageView ivAlbumIconSmall2,
      @NonNull ShapeableImageView ivAlbumIconSmall3,
      @NonNull ShapeableImageView ivAlbumIconSmall4) {
    this.rootView = rootView;
    this.ivAlbumIconLarge = ivAlbumIconLarge;
    this.ivAlbumIconSmall1 = ivAlbumIconSmall1;
    this.ivAlbumIconSmall2 = ivAlbumIconSmall2;
    this.ivAlbumIconSmall3 = ivAlbumIconSmall3;
    this.ivAlbumIconSmall4 = ivAlbumIconSmall4;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCommonAlbumIconBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so a null parent is rejected here with
    // a message naming the argument, before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's children to parent, and no separate root view
    // comes back to bind.
    inflater.inflate(R.layout.include_common_album_icon, parent);
    // Binding parent, not an inflated root, is what lets the lookups find the children that were
    // just added to it.
    return bind(parent);
  }

  @NonNull
  public static IncludeCommonAlbumIconBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run large first, then small 1 to 4. If small 2 and small 4 are both missing, the
    // exception names small 2, since the first failure breaks out of the block.
    missingId: {
      id = R.id.ivAlbumIconLarge;
      ShapeableImageView ivAlbumIconLarge = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbumIconLarge == null) {
        break missingId;
      }

      id = R.id.ivAlbumIconSmall1;
      ShapeableImageView ivAlbumIconSmall1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbumIconSmall1 == null) {
        break missingId;
      }

      id = R.id.ivAlbumIconSmall2;
      ShapeableImageView ivAlbumIconSmall2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbumIconSmall2 == null) {
        break missingId;
      }

      id = R.id.ivAlbumIconSmall3;
      ShapeableImageView ivAlbumIconSmall3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbumIconSmall3 == null) {
        break missingId;
      }

      id = R.id.ivAlbumIconSmall4;
      ShapeableImageView ivAlbumIconSmall4 = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbumIconSmall4 == null) {
        break missingId;
      }

      // rootView is passed uncast because this layout sets no root type.
      return new IncludeCommonAlbumIconBinding(rootView, ivAlbumIconLarge, ivAlbumIconSmall1,
          ivAlbumIconSmall2, ivAlbumIconSmall3, ivAlbumIconSmall4);
    }
    // id holds the ID of the first missing image view at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
