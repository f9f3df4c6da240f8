/*
 * Binds an album list item from rv_item_index_album and holds seven children, among them an
 * EpoxyRecyclerView for icons and a Flow for the author row. inflate attaches the layout into
 * parent and passes parent to bind, and that parent becomes the binding's root. bind resolves the
 * seven ids one by one in declaration order. A complete set produces a binding; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.imageview.ShapeableImageView;

import game.hero.ui.element.traditional.R;

public final class RvItemIndexAlbumBinding implements ViewBinding {
  /**
   * Root returned by getRoot; after inflate this is the parent that received the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Flow flowIndexAlbumAuthor;

  @NonNull
  public final ShapeableImageView ivIndexAlbumAuthorAvatar;

  @NonNull
  public final ImageView ivIndexAlbumCover;

  @NonNull
  public final EpoxyRecyclerView rvIndexAlbumIcon;

  @NonNull
  public final TextView tvIndexAlbumAuthorNick;

  @NonNull
  public final TextView tvIndexAlbumTime;

  @NonNull
  public final TextView tvIndexAlbumTitle;

  /**
   * Reached only from bind once all seven lookups have returned non-null views.
   */
  private RvItemIndexAlbumBinding(@NonNull View rootView, @NonNull Flow flowIndexAlbumAuthor,
      @NonNull ShapeableImageView ivIndexAlbumAuthorAvatar, @NonNull ImageView ivIndexAlbumCover,
      @NonNull EpoxyRecyclerView rvIndexAlbumIcon, @NonNull TextView tvIndexAlbumAuthorNick,
      @NonNull TextView tvIndexAlbumTime, @NonNull TextView tvIndexAlbumTitle) {
    this.rootView = rootView;
    this.flowIndexAlbumAuthor = flowIndexAlbumAuthor;
    this.ivIndexAlbumAuthorAvatar = ivIndexAlbumAuthorAvatar;
    this.ivIndexAlbumCover = ivIndexAlbumCover;
    this.rvIndexAlbumIcon = rvIndexAlbumIcon;
    this.tvIndexAlbumAuthorNick = tvIndexAlbumAuthorNick;
    this.tvIndexAlbumTime = tvIndexAlbumTime;
    this.tvIndexAlbumTitle = tvIndexAlbumTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemIndexAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front, since @NonNull alone does not stop one at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent, so bind is handed parent rather than
    // the inflated result.
    inflater.inflate(R.layout.rv_item_index_album, parent);
    return bind(parent);
  }

  @NonNull
  public static RvItemIndexAlbumBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // On any null lookup the break leaves this block and skips the return; id then names the view
    // that was absent.
    missingId: {
      id = R.id.flowIndexAlbumAuthor;
      Flow flowIndexAlbumAuthor = ViewBindings.findChildViewById(rootView, id);
      if (flowIndexAlbumAuthor == null) {
        break missingId;
      }

      id = R.id.ivIndexAlbumAuthorAvatar;
      ShapeableImageView ivIndexAlbumAuthorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivIndexAlbumAuthorAvatar == null) {
        break missingId;
      }

      id = R.id.ivIndexAlbumCover;
      // ivIndexAlbumCover is declared as a plain ImageView, so any ImageView subclass with this id
      // is accepted, while the other lookups require their own declared class or a subclass of it.
      ImageView ivIndexAlbumCover = ViewBindings.findChildViewById(rootView, id);
      if (ivIndexAlbumCover == null) {
        break missingId;
      }

      id = R.id.rvIndexAlbumIcon;
      EpoxyRecyclerView rvIndexAlbumIcon = ViewBindings.findChildViewById(rootView, id);
      if (rvIndexAlbumIcon == null) {
        break missingId;
      }

      id = R.id.tvIndexAlbumAuthorNick;
      TextView tvIndexAlbumAuthorNick = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexAlbumAuthorNick == null) {
        break missingId;
      }

      id = R.id.tvIndexAlbumTime;
      TextView tvIndexAlbumTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexAlbumTime == null) {
        break missingId;
      }

      id = R.id.tvIndexAlbumTitle;
      TextView tvIndexAlbumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexAlbumTitle == null) {
        break missingId;
      }

      return new RvItemIndexAlbumBinding(rootView, flowIndexAlbumAuthor, ivIndexAlbumAuthorAvatar,
          ivIndexAlbumCover, rvIndexAlbumIcon, tvIndexAlbumAuthorNick, tvIndexAlbumTime,
          tvIndexAlbumTitle);
    }
    // Only the first missing id is reported: if both the cover and the title are absent, the
    // message names the cover because it is looked up earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
