/*
 * Gives typed access to the eleven views of the rv_item_posts_detail_album layout: two
 * BLTextViews, two Flow helpers, four plain Views, a ShapeableImageView and two TextViews. A
 * caller either calls inflate, which adds the layout's views to a required parent and then binds
 * that parent, or calls bind on a view that already contains them. bind looks up each child by id
 * in a fixed order and builds the binding only when every lookup succeeds; otherwise it throws
 * with the missing id's resource name.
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

/**
 * All references are final and set once in the constructor, so after bind returns none of them is
 * null and none can be swapped.
 */
public final class RvItemPostsDetailAlbumBinding implements ViewBinding {
  /**
   * The exact view handed to bind; for an instance made by inflate this is the parent ViewGroup
   * itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final BLTextView btnRvItemPostsDetailAlbumDetail;

  @NonNull
  public final Flow flowRvItemPostsDetailAlbumContent;

  @NonNull
  public final Flow flowRvItemPostsDetailAlbumUser;

  /**
   * Declared as plain View, so these four placeholder entries expose only View methods through the
   * binding.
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
  public final ShapeableImageView ivRvItemPostsDetailAlbumUser;

  @NonNull
  public final BLTextView tvAlbumIconAlbumCount;

  @NonNull
  public final TextView tvRvItemPostsDetailAlbumTitle;

  @NonNull
  public final TextView tvRvItemPostsDetailAlbumUser;

  /**
   * Private so instances come only from bind, which has already null-checked every argument.
   */
  private RvItemPostsDetailAlbumBinding(@NonNull View rootView,
      @NonNull BLTextView btnRvItemPostsDetailAlbumDetail,
      @NonNull Flow flowRvItemPostsDetailAlbumContent, @NonNull Flow flowRvItemPostsDetailAlbumUser,
      @NonNull View holderAlbumIconLarge, @NonNull View holderAlbumIconSmall,
      @NonNull View holderAlbumIconSmallHorizontal, @NonNull View holderAlbumIconSmallVertical,
      @NonNull ShapeableImageView ivRvItemPostsDetailAlbumUser,
      @NonNull BLTextView tvAlbumIconAlbumCount, @NonNull TextView tvRvItemPostsDetailAlbumTitle,
      @NonNull TextView tvRvItemPostsDetailAlbumUser) {
    this.rootView = rootView;
    this.btnRvItemPostsDetailAlbumDetail = btnRvItemPostsDetailAlbumDetail;
    this.flowRvItemPostsDetailAlbumContent = flowRvItemPostsDetailAlbumContent;
    this.flowRvItemPostsDetailAlbumUser = flowRvItemPostsDetailAlbumUser;
    this.holderAlbumIconLarge = holderAlbumIconLarge;
    this.holderAlbumIconSmall = holderAlbumIconSmall;
    this.holderAlbumIconSmallHorizontal = holderAlbumIconSmallHorizontal;
    this.holderAlbumIconSmallVertical = holderAlbumIconSmallVertical;
    this.ivRvItemPostsDetailAlbumUser = ivRvItemPostsDetailAlbumUser;
    this.tvAlbumIconAlbumCount = tvAlbumIconAlbumCount;
    this.tvRvItemPostsDetailAlbumTitle = tvRvItemPostsDetailAlbumTitle;
    this.tvRvItemPostsDetailAlbumUser = tvRvItemPostsDetailAlbumUser;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns whatever view was bound, so after inflate the caller gets its own parent back rather
    // than a new child view.
    return rootView;
  }

  @NonNull
  public static RvItemPostsDetailAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime; this check fails fast with the name "parent" before
    // anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, which is what lets bind(parent)
    // find them as parent's children.
    inflater.inflate(R.layout.rv_item_posts_detail_album, parent);
    return bind(parent);
  }

  @NonNull
  public static RvItemPostsDetailAlbumBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id for the error message.
    int id;
    // Lookups run in field order and the first null breaks out, so id names the earliest missing
    // view and later ones go unchecked; if holderAlbumIconSmall is absent, id stays
    // R.id.holderAlbumIconSmall and the six views after it are never searched.
    missingId: {
      id = R.id.btnRvItemPostsDetailAlbumDetail;
      // findChildViewById searches the children of rootView, not rootView itself, and yields null
      // when rootView is not a ViewGroup; its generic return means a view of the wrong class here
      // fails with ClassCastException, not the missing-view error.
      BLTextView btnRvItemPostsDetailAlbumDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnRvItemPostsDetailAlbumDetail == null) {
        break missingId;
      }

      id = R.id.flowRvItemPostsDetailAlbumContent;
      Flow flowRvItemPostsDetailAlbumContent = ViewBindings.findChildViewById(rootView, id);
      if (flowRvItemPostsDetailAlbumContent == null) {
        break missingId;
      }

      id = R.id.flowRvItemPostsDetailAlbumUser;
      Flow flowRvItemPostsDetailAlbumUser = ViewBindings.findChildViewById(rootView, id);
      if (flowRvItemPostsDetailAlbumUser == null) {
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

      id = R.id.ivRvItemPostsDetailAlbumUser;
      ShapeableImageView ivRvItemPostsDetailAlbumUser = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemPostsDetailAlbumUser == null) {
        break missingId;
      }

      id = R.id.tvAlbumIconAlbumCount;
      BLTextView tvAlbumIconAlbumCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumIconAlbumCount == null) {
        break missingId;
      }

      id = R.id.tvRvItemPostsDetailAlbumTitle;
      TextView tvRvItemPostsDetailAlbumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemPostsDetailAlbumTitle == null) {
        break missingId;
      }

      id = R.id.tvRvItemPostsDetailAlbumUser;
      TextView tvRvItemPostsDetailAlbumUser = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemPostsDetailAlbumUser == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new RvItemPostsDetailAlbumBinding(rootView, btnRvItemPostsDetailAlbumDetail,
          flowRvItemPostsDetailAlbumContent, flowRvItemPostsDetailAlbumUser,
          holderAlbumIconLarge, holderAlbumIconSmall, holderAlbumIconSmallHorizontal,
          holderAlbumIconSmallVertical, ivRvItemPostsDetailAlbumUser, tvAlbumIconAlbumCount,
          tvRvItemPostsDetailAlbumTitle, tvRvItemPostsDetailAlbumUser);
    }
    // Runs only after a break; getResourceName turns the numeric id into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so a layout that drops or renames any of these ids fails here at
    // bind time, not later at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
