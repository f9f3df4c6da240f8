/*
 * Wraps the views of a square album row: one Flow, four Placeholder slots and two text views.
 * inflate adds the layout's views to the parent and binds that parent. bind looks up all seven ids
 * in field order and constructs the holder only when every one is present; otherwise it throws,
 * naming the first missing id. The fields are final and set once, so a binding stays tied to the
 * views it found at bind time.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Placeholder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;

import game.hero.ui.element.traditional.R;

public final class IncludeRvItemSquareAlbumBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Flow flowRvItemSquareAlbum;

  /**
   * Placeholder is a ConstraintLayout helper that can take over the position of another view; each
   * of the four is a separate required view, so a layout that lacks any of them fails in bind.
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
   * This count field is a BLTextView, while the title is a plain TextView; bind relies on the
   * layout declaring the matching class for each id.
   */
  @NonNull
  public final BLTextView tvRvItemSquareCyriRaCount;

  @NonNull
  public final TextView tvRvItemSquareAlbumTitle;

  /**
   * Receives the seven views plus the root in field order and only stores them.
   */
  private IncludeRvItemSquareAlbumBinding(@NonNull View rootView,
      @NonNull Flow flowRvItemSquareAlbum, @NonNull Placeholder holderAlbumIconLarge,
      @NonNull Placeholder holderAlbumIconSmall,
      @NonNull Placeholder holderAlbumIconSmallHorizontal,
      @NonNull Placeholder holderAlbumIconSmallVertical,
      @NonNull BLTextView tvRvItemSquareCyriRaCount, @NonNull TextView tvRvItemSquareAlbumTitle) {
    this.rootView = rootView;
    this.flowRvItemSquareAlbum = flowRvItemSquareAlbum;
    this.holderAlbumIconLarge = holderAlbumIconLarge;
    this.holderAlbumIconSmall = holderAlbumIconSmall;
    this.holderAlbumIconSmallHorizontal = holderAlbumIconSmallHorizontal;
    this.holderAlbumIconSmallVertical = holderAlbumIconSmallVertical;
    this.tvRvItemSquareCyriRaCount = tvRvItemSquareCyriRaCount;
    this.tvRvItemSquareAlbumTitle = tvRvItemSquareAlbumTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRvItemSquareAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at runtime, so this explicit test is what stops a null parent from
    // reaching inflate and bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.include_rv_item_square_album, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeRvItemSquareAlbumBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: the Flow and the large and small placeholders are present but
    // holderAlbumIconSmallHorizontal is not, so id is last set to that placeholder's id, its
    // lookup yields null, and the break skips the remaining three lookups and the constructor.
    missingId: {
      id = R.id.flowRvItemSquareAlbum;
      Flow flowRvItemSquareAlbum = ViewBindings.findChildViewById(rootView, id);
      if (flowRvItemSquareAlbum == null) {
        break missingId;
      }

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

      id = R.id.tvRvItemSquareCyriRaCount;
      // A view with this id that is not a BLTextView would raise ClassCastException here rather
      // than the missing-view error below.
      BLTextView tvRvItemSquareCyriRaCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemSquareCyriRaCount == null) {
        break missingId;
      }

      id = R.id.tvRvItemSquareAlbumTitle;
      TextView tvRvItemSquareAlbumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemSquareAlbumTitle == null) {
        break missingId;
      }

      return new IncludeRvItemSquareAlbumBinding(rootView, flowRvItemSquareAlbum,
          holderAlbumIconLarge, holderAlbumIconSmall, holderAlbumIconSmallHorizontal,
          holderAlbumIconSmallVertical, tvRvItemSquareCyriRaCount, tvRvItemSquareAlbumTitle);
    }
    // Resources.getResourceName throws Resources.NotFoundException for an id unknown to rootView's
    // resources; otherwise it supplies the full name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
