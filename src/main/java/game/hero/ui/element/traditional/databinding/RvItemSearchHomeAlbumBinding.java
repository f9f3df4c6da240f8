/*
 * Binds the search-home album list-item layout to typed fields: a background view, four holder
 * views, a BLTextView count and three text views. inflate inflates the layout into a parent and
 * then calls bind on that parent, which becomes the binding's root. bind can also be applied
 * directly to a tree that already holds these ids. All nine lookups run once, in declaration
 * order, and their results go into final public fields. Any missing id ends construction with an
 * exception naming that id.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;

import game.hero.ui.element.traditional.R;

/**
 * The constructor is private, and bind calls it only after every lookup succeeds, so none of the
 * nine fields is ever null on a live instance.
 */
public final class RvItemSearchHomeAlbumBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The background and the four holder fields are typed as plain View, so a view of any type with
   * a matching id satisfies the lookup.
   */
  @NonNull
  public final View bgRvItemSearchHomeAlbum;

  @NonNull
  public final View holderAlbumIconLarge;

  @NonNull
  public final View holderAlbumIconSmall;

  @NonNull
  public final View holderAlbumIconSmallHorizontal;

  @NonNull
  public final View holderAlbumIconSmallVertical;

  @NonNull
  public final BLTextView tvRvItemSearchHomeCyriRaCount;

  @NonNull
  public final TextView tvRvItemSearchHomeAlbumDesc;

  @NonNull
  public final TextView tvRvItemSearchHomeAlbumDload;

  @NonNull
  public final TextView tvRvItemSearchHomeAlbumTitle;

  private RvItemSearchHomeAlbumBinding(@NonNull View rootView,
      @NonNull View bgRvItemSearchHomeAlbum, @NonNull View holderAlbumIconLarge,
      @NonNull View holderAlbumIconSmall, @NonNull View holderAlbumIconSmallHorizontal,
      @NonNull View holderAlbumIconSmallVertical,
      @NonNull BLTextView tvRvItemSearchHomeCyriRaCount,
      @NonNull TextView tvRvItemSearchHomeAlbumDesc,
      @NonNull TextView tvRvItemSearchHomeAlbumDload,
      @NonNull TextView tvRvItemSearchHomeAlbumTitle) {
    // The constructor only stores its arguments. The order of the arguments must match the order
    // in which bind passes them, because several of them share the type View and would not be
    // caught if swapped.
    this.rootView = rootView;
    this.bgRvItemSearchHomeAlbum = bgRvItemSearchHomeAlbum;
    this.holderAlbumIconLarge = holderAlbumIconLarge;
    this.holderAlbumIconSmall = holderAlbumIconSmall;
    this.holderAlbumIconSmallHorizontal = holderAlbumIconSmallHorizontal;
    this.holderAlbumIconSmallVertical = holderAlbumIconSmallVertical;
    this.tvRvItemSearchHomeCyriRaCount = tvRvItemSearchHomeCyriRaCount;
    this.tvRvItemSearchHomeAlbumDesc = tvRvItemSearchHomeAlbumDesc;
    this.tvRvItemSearchHomeAlbumDload = tvRvItemSearchHomeAlbumDload;
    this.tvRvItemSearchHomeAlbumTitle = tvRvItemSearchHomeAlbumTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemSearchHomeAlbumBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Nine lookups run in sequence inside one labelled block. For example, if holderAlbumIconSmall
    // is absent, the two earlier lookups succeed, id stays at R.id.holderAlbumIconSmall, and the
    // remaining six are never attempted.
    missingId: {
      id = R.id.bgRvItemSearchHomeAlbum;
      View bgRvItemSearchHomeAlbum = ViewBindings.findChildViewById(rootView, id);
      if (bgRvItemSearchHomeAlbum == null) {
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

      // This is the only lookup cast to BLTextView. A view with this id of another type would
      // raise a cast error here instead of the missing-id message.
      id = R.id.tvRvItemSearchHomeCyriRaCount;
      BLTextView tvRvItemSearchHomeCyriRaCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemSearchHomeCyriRaCount == null) {
        break missingId;
      }

      id = R.id.tvRvItemSearchHomeAlbumDesc;
      TextView tvRvItemSearchHomeAlbumDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemSearchHomeAlbumDesc == null) {
        break missingId;
      }

      id = R.id.tvRvItemSearchHomeAlbumDload;
      TextView tvRvItemSearchHomeAlbumDload = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemSearchHomeAlbumDload == null) {
        break missingId;
      }

      id = R.id.tvRvItemSearchHomeAlbumTitle;
      TextView tvRvItemSearchHomeAlbumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemSearchHomeAlbumTitle == null) {
        break missingId;
      }

      return new RvItemSearchHomeAlbumBinding(rootView, bgRvItemSearchHomeAlbum,
          holderAlbumIconLarge, holderAlbumIconSmall, holderAlbumIconSmallHorizontal,
          holderAlbumIconSmallVertical, tvRvItemSearchHomeCyriRaCount, tvRvItemSearchHomeAlbumDesc,
          tvRvItemSearchHomeAlbumDload, tvRvItemSearchHomeAlbumTitle);
    }
    // Reached only through a break, so id always holds the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RvItemSearchHomeAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with the message parent, because the @NonNull annotation is not
    // enforced at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the inflated views are attached to parent, so bind is given parent
    // and the binding's root is the caller's view group.
    inflater.inflate(R.layout.rv_item_search_home_album, parent);
    return RvItemSearchHomeAlbumBinding.bind(parent);
  }
}
