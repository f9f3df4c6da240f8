/*
 * Holds typed references to the eight views of the rv_item_chat_group_file_album layout, among
 * them four ConstraintLayout Placeholder slots, two plain View holders and a BLTextView. inflate
 * places the layout's views inside the given parent and then binds that parent, so the parent
 * becomes the binding's root. bind looks up each id in declaration order. It either returns a
 * complete binding or throws a NullPointerException naming the first id it could not resolve.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Placeholder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

import game.hero.ui.element.traditional.R;

/**
 * All fields are final and public, so callers read the views directly, and the references cannot
 * change after bind builds the instance.
 */
public final class RvItemChatGroupFileAlbumBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BLView bgRvItemChatGroupFile;

  /**
   * A Placeholder only marks a position; a caller can show another view there through
   * setContentId, and this binding just exposes the slot.
   */
  @NonNull
  public final Placeholder holderAlbumIconLarge;

  @NonNull
  public final Placeholder holderAlbumIconSmall;

  @NonNull
  public final Placeholder holderAlbumIconSmallHorizontal;

  @NonNull
  public final Placeholder holderAlbumIconSmallVertical;

  /**
   * Typed as View, so the lookup accepts whatever widget carries this id.
   */
  @NonNull
  public final View holderRvItemChatGroupFileBottom;

  @NonNull
  public final View holderRvItemChatGroupFileDelete;

  @NonNull
  public final BLTextView tvAlbumIconApkCount;

  private RvItemChatGroupFileAlbumBinding(@NonNull View rootView,
      @NonNull BLView bgRvItemChatGroupFile, @NonNull Placeholder holderAlbumIconLarge,
      @NonNull Placeholder holderAlbumIconSmall,
      @NonNull Placeholder holderAlbumIconSmallHorizontal,
      @NonNull Placeholder holderAlbumIconSmallVertical,
      @NonNull View holderRvItemChatGroupFileBottom,
      @NonNull View holderRvItemChatGroupFileDelete, @NonNull BLTextView tvAlbumIconApkCount) {
    this.rootView = rootView;
    this.bgRvItemChatGroupFile = bgRvItemChatGroupFile;
    this.holderAlbumIconLarge = holderAlbumIconLarge;
    this.holderAlbumIconSmall = holderAlbumIconSmall;
    this.holderAlbumIconSmallHorizontal = holderAlbumIconSmallHorizontal;
    this.holderAlbumIconSmallVertical = holderAlbumIconSmallVertical;
    this.holderRvItemChatGroupFileBottom = holderRvItemChatGroupFileBottom;
    this.holderRvItemChatGroupFileDelete = holderRvItemChatGroupFileDelete;
    this.tvAlbumIconApkCount = tvAlbumIconApkCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemChatGroupFileAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit null check because the annotation is not enforced at run time for Java callers.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this inflate overload attaches the views to it, which is why parent,
    // not the returned view, goes to bind.
    inflater.inflate(R.layout.rv_item_chat_group_file_album, parent);
    return bind(parent);
  }

  @NonNull
  public static RvItemChatGroupFileAlbumBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a null lookup breaks out to the error path with id holding the failing id,
    // and full success returns from inside the block.
    missingId: {
      id = R.id.bgRvItemChatGroupFile;
      BLView bgRvItemChatGroupFile = ViewBindings.findChildViewById(rootView, id);
      if (bgRvItemChatGroupFile == null) {
        break missingId;
      }

      // Each Placeholder is required; a layout lacking any one of them fails here rather than
      // leaving a null field.
      id = R.id.holderAlbumIconLarge;
      Placeholder holderAlbumIconLarge = ViewBindings.findChildViewById(rootView, id);
      if (holderAlbumIconLarge == null) {
        break missingId;
      }

      id = R.id.holderAlbumIconSmall;
      Placeholder holderAlbumIconSmall = ViewBindings.findChildViewById(rootView, id);
      if (holderAlbumIconSmall == null) {
        break missingId;
      }

      id = R.id.holderAlbumIconSmallHorizontal;
      Placeholder holderAlbumIconSmallHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (holderAlbumIconSmallHorizontal == null) {
        break missingId;
      }

      id = R.id.holderAlbumIconSmallVertical;
      Placeholder holderAlbumIconSmallVertical = ViewBindings.findChildViewById(rootView, id);
      if (holderAlbumIconSmallVertical == null) {
        break missingId;
      }

      id = R.id.holderRvItemChatGroupFileBottom;
      View holderRvItemChatGroupFileBottom = ViewBindings.findChildViewById(rootView, id);
      if (holderRvItemChatGroupFileBottom == null) {
        break missingId;
      }

      id = R.id.holderRvItemChatGroupFileDelete;
      View holderRvItemChatGroupFileDelete = ViewBindings.findChildViewById(rootView, id);
      if (holderRvItemChatGroupFileDelete == null) {
        break missingId;
      }

      id = R.id.tvAlbumIconApkCount;
      BLTextView tvAlbumIconApkCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumIconApkCount == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new RvItemChatGroupFileAlbumBinding(rootView, bgRvItemChatGroupFile,
          holderAlbumIconLarge, holderAlbumIconSmall, holderAlbumIconSmallHorizontal,
          holderAlbumIconSmallVertical, holderRvItemChatGroupFileBottom,
          holderRvItemChatGroupFileDelete, tvAlbumIconApkCount);
    }
    // Turns the raw integer id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
