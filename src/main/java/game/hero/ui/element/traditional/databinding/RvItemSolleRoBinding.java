/*
 * Holds typed references to the sixteen child views of the rv_item_album_insert layout, so callers
 * can reach them without their own id lookups. The static bind method walks the ids one by one and
 * keeps the current id in a local, so the error can name the first missing view. Only when all
 * sixteen are found does it call the private constructor, which copies each view into a final
 * field. The static inflate method attaches the layout to a parent and then binds against that
 * parent, and getRoot hands back whichever view bind received.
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

import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

import game.hero.ui.element.traditional.R;

/**
 * Instances come only from bind, called directly or through inflate, so every field is non-null
 * once an object exists.
 */
public final class RvItemSolleRoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BLView bgRvItemSolleRo;

  @NonNull
  public final BLTextView btnRvItemSolleRo;

  @NonNull
  public final Flow flowRvItemSolleRoCollect;

  @NonNull
  public final Flow flowRvItemSolleRoCount;

  @NonNull
  public final Flow flowRvItemSolleRoPosts;

  /**
   * Typed as plain View, so any view class under this id satisfies the lookup; the same holds for
   * the three other holder fields below.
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
  public final ImageView ivRvItemSolleRoCollect;

  @NonNull
  public final ImageView ivRvItemSolleRoPosts;

  @NonNull
  public final BLTextView tvRvItemSolleRoAlbumCount;

  @NonNull
  public final TextView tvRvItemSolleRoCollect;

  @NonNull
  public final TextView tvRvItemSolleRoPosts;

  @NonNull
  public final TextView tvRvItemSolleRoTime;

  @NonNull
  public final TextView tvRvItemSolleRoTitle;

  /**
   * Private, so the all-found check in bind cannot be skipped; it only stores its arguments and
   * does no lookups of its own.
   */
  private RvItemSolleRoBinding(@NonNull View rootView, @NonNull BLView bgRvItemSolleRo,
      @NonNull BLTextView btnRvItemSolleRo, @NonNull Flow flowRvItemSolleRoCollect,
      @NonNull Flow flowRvItemSolleRoCount, @NonNull Flow flowRvItemSolleRoPosts,
      @NonNull View holderAlbumIconLarge, @NonNull View holderAlbumIconSmall,
      @NonNull View holderAlbumIconSmallHorizontal, @NonNull View holderAlbumIconSmallVertical,
      @NonNull ImageView ivRvItemSolleRoCollect, @NonNull ImageView ivRvItemSolleRoPosts,
      @NonNull BLTextView tvRvItemSolleRoAlbumCount,
      @NonNull TextView tvRvItemSolleRoCollect, @NonNull TextView tvRvItemSolleRoPosts,
      @NonNull TextView tvRvItemSolleRoTime, @NonNull TextView tvRvItemSolleRoTitle) {
    this.rootView = rootView;
    this.bgRvItemSolleRo = bgRvItemSolleRo;
    this.btnRvItemSolleRo = btnRvItemSolleRo;
    this.flowRvItemSolleRoCollect = flowRvItemSolleRoCollect;
    this.flowRvItemSolleRoCount = flowRvItemSolleRoCount;
    this.flowRvItemSolleRoPosts = flowRvItemSolleRoPosts;
    this.holderAlbumIconLarge = holderAlbumIconLarge;
    this.holderAlbumIconSmall = holderAlbumIconSmall;
    this.holderAlbumIconSmallHorizontal = holderAlbumIconSmallHorizontal;
    this.holderAlbumIconSmallVertical = holderAlbumIconSmallVertical;
    this.ivRvItemSolleRoCollect = ivRvItemSolleRoCollect;
    this.ivRvItemSolleRoPosts = ivRvItemSolleRoPosts;
    this.tvRvItemSolleRoAlbumCount = tvRvItemSolleRoAlbumCount;
    this.tvRvItemSolleRoCollect = tvRvItemSolleRoCollect;
    this.tvRvItemSolleRoPosts = tvRvItemSolleRoPosts;
    this.tvRvItemSolleRoTime = tvRvItemSolleRoTime;
    this.tvRvItemSolleRoTitle = tvRvItemSolleRoTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Searches for the sixteen ids in the same order as the fields and stops at the first one not
   * found; otherwise it returns a binding rooted at rootView. Each result is assigned to a typed
   * local, so a view found under an id but of an unrelated class fails with a ClassCastException
   * instead of the missing-view error.
   */
  @NonNull
  public static RvItemSolleRoBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id still in `id` for the error message.
    int id;
    missingId: {
      // Checks run in this order, so if several views are missing only the first in this sequence
      // is reported.
      id = R.id.bgRvItemSolleRo;
      BLView bgRvItemSolleRo = ViewBindings.findChildViewById(rootView, id);
      if (bgRvItemSolleRo == null) {
        break missingId;
      }

      id = R.id.btnRvItemSolleRo;
      BLTextView btnRvItemSolleRo = ViewBindings.findChildViewById(rootView, id);
      if (btnRvItemSolleRo == null) {
        break missingId;
      }

      id = R.id.flowRvItemSolleRoCollect;
      Flow flowRvItemSolleRoCollect = ViewBindings.findChildViewById(rootView, id);
      if (flowRvItemSolleRoCollect == null) {
        break missingId;
      }

      id = R.id.flowRvItemSolleRoCount;
      Flow flowRvItemSolleRoCount = ViewBindings.findChildViewById(rootView, id);
      if (flowRvItemSolleRoCount == null) {
        break missingId;
      }

      id = R.id.flowRvItemSolleRoPosts;
      Flow flowRvItemSolleRoPosts = ViewBindings.findChildViewById(rootView, id);
      if (flowRvItemSolleRoPosts == null) {
        break missingId;
      }

      // The four holder lookups ask only for View, so they can fail only when the id is missing,
      // never because the view has the wrong type.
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

      id = R.id.ivRvItemSolleRoCollect;
      ImageView ivRvItemSolleRoCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemSolleRoCollect == null) {
        break missingId;
      }

      id = R.id.ivRvItemSolleRoPosts;
      ImageView ivRvItemSolleRoPosts = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemSolleRoPosts == null) {
        break missingId;
      }

      id = R.id.tvRvItemSolleRoAlbumCount;
      BLTextView tvRvItemSolleRoAlbumCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemSolleRoAlbumCount == null) {
        break missingId;
      }

      id = R.id.tvRvItemSolleRoCollect;
      TextView tvRvItemSolleRoCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemSolleRoCollect == null) {
        break missingId;
      }

      id = R.id.tvRvItemSolleRoPosts;
      TextView tvRvItemSolleRoPosts = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemSolleRoPosts == null) {
        break missingId;
      }

      id = R.id.tvRvItemSolleRoTime;
      TextView tvRvItemSolleRoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemSolleRoTime == null) {
        break missingId;
      }

      id = R.id.tvRvItemSolleRoTitle;
      TextView tvRvItemSolleRoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemSolleRoTitle == null) {
        break missingId;
      }

      // Every local here has passed its null check, which is what lets the constructor's
      // parameters be treated as non-null.
      return new RvItemSolleRoBinding((View) rootView, bgRvItemSolleRo, btnRvItemSolleRo,
          flowRvItemSolleRoCollect, flowRvItemSolleRoCount, flowRvItemSolleRoPosts,
          holderAlbumIconLarge, holderAlbumIconSmall, holderAlbumIconSmallHorizontal,
          holderAlbumIconSmallVertical, ivRvItemSolleRoCollect, ivRvItemSolleRoPosts,
          tvRvItemSolleRoAlbumCount, tvRvItemSolleRoCollect, tvRvItemSolleRoPosts,
          tvRvItemSolleRoTime, tvRvItemSolleRoTitle);
    }
    // For example, if bgRvItemSolleRo and btnRvItemSolleRo are found but flowRvItemSolleRoCollect
    // is not, id still holds R.id.flowRvItemSolleRoCollect, and its full resource name is put into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RvItemSolleRoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not checked at runtime, so a null parent is refused explicitly before any
    // inflation work.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, inflate adds the inflated views to parent as
    // children rather than returning them detached.
    inflater.inflate(R.layout.rv_item_album_insert, parent);
    // Binding parent rather than an inflated child means getRoot returns parent, and the id search
    // runs over all of parent's children, including any it held before.
    return bind(parent);
  }
}
