/*
 * Binds the background and count text of the album count item into one holder. inflate adds the
 * layout's views straight into the given parent and then calls bind on that parent, so the parent
 * becomes the root. bind searches for the background first and the text second, and throws a
 * NullPointerException naming the first of them it cannot find.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLView;

import game.hero.ui.element.traditional.R;

public final class RvItemAlbumCountBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BLView bgRvItemAlbumCount;

  @NonNull
  public final TextView tvRvItemAlbumCount;

  private RvItemAlbumCountBinding(@NonNull View rootView, @NonNull BLView bgRvItemAlbumCount,
      @NonNull TextView tvRvItemAlbumCount) {
    this.rootView = rootView;
    this.bgRvItemAlbumCount = bgRvItemAlbumCount;
    this.tvRvItemAlbumCount = tvRvItemAlbumCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemAlbumCountBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so the code after this block can report exactly
    // which of the two views was absent.
    missingId: {
      id = R.id.bgRvItemAlbumCount;
      BLView bgRvItemAlbumCount = ViewBindings.findChildViewById(rootView, id);
      if (bgRvItemAlbumCount == null) {
        break missingId;
      }

      id = R.id.tvRvItemAlbumCount;
      TextView tvRvItemAlbumCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemAlbumCount == null) {
        break missingId;
      }

      return new RvItemAlbumCountBinding(rootView, bgRvItemAlbumCount, tvRvItemAlbumCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RvItemAlbumCountBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent at run time, since here the layout can only be inflated into an
    // existing ViewGroup.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent during this call, before bind runs, which is why bind can
    // find them under parent.
    inflater.inflate(R.layout.rv_item_album_count, parent);
    return RvItemAlbumCountBinding.bind(parent);
  }
}
