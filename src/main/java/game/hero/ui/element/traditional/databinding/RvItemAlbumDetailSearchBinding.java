/*
 * Holds the single required child view of the rv_item_album_detail_search layout in a typed
 * object. bind looks that view up by id and throws with the resource name if it is absent, inflate
 * adds the layout to a parent and binds against that parent, and getRoot returns whichever view
 * bind received.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLView;

import game.hero.ui.element.traditional.R;

public final class RvItemAlbumDetailSearchBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BLView spaceHolderSearch;

  private RvItemAlbumDetailSearchBinding(@NonNull View rootView,
      @NonNull BLView spaceHolderSearch) {
    this.rootView = rootView;
    this.spaceHolderSearch = spaceHolderSearch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemAlbumDetailSearchBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id still in `id` for the error message.
    int id;
    missingId: {
      id = R.id.spaceHolderSearch;
      BLView spaceHolderSearch = ViewBindings.findChildViewById(rootView, id);
      if (spaceHolderSearch == null) {
        break missingId;
      }

      // Reached only after the lookup succeeded, so the binding is never built around a null view.
      return new RvItemAlbumDetailSearchBinding((View) rootView, spaceHolderSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RvItemAlbumDetailSearchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so a null parent is refused here before
    // inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.rv_item_album_detail_search, parent);
    // The two-argument inflate attaches the new views to parent, so the lookup runs on parent and
    // getRoot returns parent itself.
    return bind(parent);
  }
}
