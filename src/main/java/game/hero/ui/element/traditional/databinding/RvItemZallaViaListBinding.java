/*
 * Gives typed access to the twelve child views of the rv_item_album_posts_list layout. bind looks
 * each id up in field order and holds the id being checked, so the first missing view can be named
 * in the thrown error. It builds the object through the private constructor only after all twelve
 * are found. inflate attaches that layout to a caller-supplied parent and binds against the
 * parent, so on that path getRoot returns the parent, and otherwise the view passed to bind.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLTextView;

import game.hero.ui.element.traditional.R;

/**
 * There is no public constructor, so every instance carries twelve non-null views that bind has
 * checked.
 */
public final class RvItemZallaViaListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView btnRvItemZallaViaListReply;

  @NonNull
  public final View dividerRvItemZallaViaList;

  @NonNull
  public final Flow flowRvItemZallaViaListMore;

  /**
   * Space is a standard widget that draws nothing; it is still found and held like the visible
   * views.
   */
  @NonNull
  public final Space holderImageCount;

  /**
   * The view under this id must be a ShapeableImageView or a subclass of it, or the typed
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivRvItemZallaViaListAvatar;

  @NonNull
  public final ShapeableImageView ivRvItemZallaViaListImage;

  @NonNull
  public final ImageView ivRvItemZallaViaListLike;

  @NonNull
  public final TextView tvRvItemZallaViaListContent;

  @NonNull
  public final TextView tvRvItemZallaViaListDate;

  @NonNull
  public final TextView tvRvItemZallaViaListLike;

  @NonNull
  public final BLTextView tvRvItemZallaViaListLongImage;

  @NonNull
  public final TextView tvRvItemZallaViaListNick;

  private RvItemZallaViaListBinding(@NonNull View rootView,
      @NonNull TextView btnRvItemZallaViaListReply, @NonNull View dividerRvItemZallaViaList,
      @NonNull Flow flowRvItemZallaViaListMore, @NonNull Space holderImageCount,
      @NonNull ShapeableImageView ivRvItemZallaViaListAvatar,
      @NonNull ShapeableImageView ivRvItemZallaViaListImage,
      @NonNull ImageView ivRvItemZallaViaListLike, @NonNull TextView tvRvItemZallaViaListContent,
      @NonNull TextView tvRvItemZallaViaListDate, @NonNull TextView tvRvItemZallaViaListLike,
      @NonNull BLTextView tvRvItemZallaViaListLongImage,
      @NonNull TextView tvRvItemZallaViaListNick) {
    this.rootView = rootView;
    this.btnRvItemZallaViaListReply = btnRvItemZallaViaListReply;
    this.dividerRvItemZallaViaList = dividerRvItemZallaViaList;
    this.flowRvItemZallaViaListMore = flowRvItemZallaViaListMore;
    this.holderImageCount = holderImageCount;
    this.ivRvItemZallaViaListAvatar = ivRvItemZallaViaListAvatar;
    this.ivRvItemZallaViaListImage = ivRvItemZallaViaListImage;
    this.ivRvItemZallaViaListLike = ivRvItemZallaViaListLike;
    this.tvRvItemZallaViaListContent = tvRvItemZallaViaListContent;
    this.tvRvItemZallaViaListDate = tvRvItemZallaViaListDate;
    this.tvRvItemZallaViaListLike = tvRvItemZallaViaListLike;
    this.tvRvItemZallaViaListLongImage = tvRvItemZallaViaListLongImage;
    this.tvRvItemZallaViaListNick = tvRvItemZallaViaListNick;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Returns a binding only when all twelve ids resolve within rootView's children; each lookup is
   * a separate search by id, done in sequence.
   */
  @NonNull
  public static RvItemZallaViaListBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id still in `id` for the error message.
    int id;
    missingId: {
      // The reply button is bound as a plain TextView, unlike the BLTextView used for
      // tvRvItemZallaViaListLongImage, so any TextView subclass satisfies this lookup.
      id = R.id.btnRvItemZallaViaListReply;
      TextView btnRvItemZallaViaListReply = ViewBindings.findChildViewById(rootView, id);
      if (btnRvItemZallaViaListReply == null) {
        break missingId;
      }

      id = R.id.dividerRvItemZallaViaList;
      View dividerRvItemZallaViaList = ViewBindings.findChildViewById(rootView, id);
      if (dividerRvItemZallaViaList == null) {
        break missingId;
      }

      id = R.id.flowRvItemZallaViaListMore;
      Flow flowRvItemZallaViaListMore = ViewBindings.findChildViewById(rootView, id);
      if (flowRvItemZallaViaListMore == null) {
        break missingId;
      }

      // holderImageCount must be a Space or a subclass of it; a different view class under this id
      // fails the typed assignment with a ClassCastException rather than reaching the missing-view
      // error.
      id = R.id.holderImageCount;
      Space holderImageCount = ViewBindings.findChildViewById(rootView, id);
      if (holderImageCount == null) {
        break missingId;
      }

      id = R.id.ivRvItemZallaViaListAvatar;
      ShapeableImageView ivRvItemZallaViaListAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemZallaViaListAvatar == null) {
        break missingId;
      }

      id = R.id.ivRvItemZallaViaListImage;
      ShapeableImageView ivRvItemZallaViaListImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemZallaViaListImage == null) {
        break missingId;
      }

      id = R.id.ivRvItemZallaViaListLike;
      ImageView ivRvItemZallaViaListLike = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemZallaViaListLike == null) {
        break missingId;
      }

      id = R.id.tvRvItemZallaViaListContent;
      TextView tvRvItemZallaViaListContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemZallaViaListContent == null) {
        break missingId;
      }

      id = R.id.tvRvItemZallaViaListDate;
      TextView tvRvItemZallaViaListDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemZallaViaListDate == null) {
        break missingId;
      }

      id = R.id.tvRvItemZallaViaListLike;
      TextView tvRvItemZallaViaListLike = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemZallaViaListLike == null) {
        break missingId;
      }

      id = R.id.tvRvItemZallaViaListLongImage;
      BLTextView tvRvItemZallaViaListLongImage = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemZallaViaListLongImage == null) {
        break missingId;
      }

      id = R.id.tvRvItemZallaViaListNick;
      TextView tvRvItemZallaViaListNick = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemZallaViaListNick == null) {
        break missingId;
      }

      // Reaching this line means none of the twelve checks broke out of the labelled block.
      return new RvItemZallaViaListBinding((View) rootView, btnRvItemZallaViaListReply,
          dividerRvItemZallaViaList, flowRvItemZallaViaListMore, holderImageCount,
          ivRvItemZallaViaListAvatar, ivRvItemZallaViaListImage, ivRvItemZallaViaListLike,
          tvRvItemZallaViaListContent, tvRvItemZallaViaListDate, tvRvItemZallaViaListLike,
          tvRvItemZallaViaListLongImage, tvRvItemZallaViaListNick);
    }
    // Example: if every view up to tvRvItemZallaViaListDate is present and
    // tvRvItemZallaViaListLike is absent, id is R.id.tvRvItemZallaViaListLike when the block is
    // left, so the message names that id and the nick view is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RvItemZallaViaListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Runtime guard for the null case the annotation cannot stop, raised before the inflater is
    // touched.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument call attaches the inflated content to parent, so its return value is not
    // needed and parent is bound instead.
    inflater.inflate(R.layout.rv_item_album_posts_list, parent);
    // A missing id here throws the same NullPointerException as a direct call to bind.
    return bind(parent);
  }
}
