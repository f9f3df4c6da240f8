/*
 * Gives typed access to the fifteen views an album row needs: two Flow helpers, four plain holder
 * views, the collect and user images, a Space, and six text views, one of them a BLTextView.
 * inflate attaches the rv_item_apk_related_album layout to the given parent and binds the parent,
 * so the parent is the root. bind checks the IDs one at a time in field order, and every one must
 * be found under the root. The first absent ID stops the checks and is reported by resource name
 * in a NullPointerException. Only bind calls the private constructor, so every field is non-null
 * once an instance exists.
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

public final class RvItemQuadeRixAlbumBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Flow flowRvItemQuadeRixAlbumMore;

  @NonNull
  public final Flow flowRvItemQuadeRixAlbumUser;

  /**
   * Typed as plain View, so the lookup in bind accepts any widget class carrying this ID; the same
   * holds for the other three holder fields.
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
  public final ImageView ivRvItemQuadeRixAlbumCollect;

  @NonNull
  public final ShapeableImageView ivRvItemQuadeRixAlbumUser;

  @NonNull
  public final Space spaceRvItemQuadeRixAlbum;

  @NonNull
  public final TextView tvRvItemQuadeRixAlbumCollect;

  /**
   * Declared as BLTextView rather than TextView, so bind requires the view with this ID to be of
   * that class, not just any TextView.
   */
  @NonNull
  public final BLTextView tvRvItemQuadeRixAlbumCount;

  @NonNull
  public final TextView tvRvItemQuadeRixAlbumTime;

  @NonNull
  public final TextView tvRvItemQuadeRixAlbumTimeType;

  @NonNull
  public final TextView tvRvItemQuadeRixAlbumTitle;

  @NonNull
  public final TextView tvRvItemQuadeRixAlbumUser;

  /**
   * Private, so the only way to get an instance is bind, which passes a view here only after its
   * null check has succeeded.
   */
  private RvItemQuadeRixAlbumBinding(@NonNull View rootView,
      @NonNull Flow flowRvItemQuadeRixAlbumMore, @NonNull Flow flowRvItemQuadeRixAlbumUser,
      @NonNull View holderAlbumIconLarge, @NonNull View holderAlbumIconSmall,
      @NonNull View holderAlbumIconSmallHorizontal, @NonNull View holderAlbumIconSmallVertical,
      @NonNull ImageView ivRvItemQuadeRixAlbumCollect,
      @NonNull ShapeableImageView ivRvItemQuadeRixAlbumUser,
      @NonNull Space spaceRvItemQuadeRixAlbum, @NonNull TextView tvRvItemQuadeRixAlbumCollect,
      @NonNull BLTextView tvRvItemQuadeRixAlbumCount,
      @NonNull TextView tvRvItemQuadeRixAlbumTime,
      @NonNull TextView tvRvItemQuadeRixAlbumTimeType,
      @NonNull TextView tvRvItemQuadeRixAlbumTitle, @NonNull TextView tvRvItemQuadeRixAlbumUser) {
    this.rootView = rootView;
    this.flowRvItemQuadeRixAlbumMore = flowRvItemQuadeRixAlbumMore;
    this.flowRvItemQuadeRixAlbumUser = flowRvItemQuadeRixAlbumUser;
    this.holderAlbumIconLarge = holderAlbumIconLarge;
    this.holderAlbumIconSmall = holderAlbumIconSmall;
    this.holderAlbumIconSmallHorizontal = holderAlbumIconSmallHorizontal;
    this.holderAlbumIconSmallVertical = holderAlbumIconSmallVertical;
    this.ivRvItemQuadeRixAlbumCollect = ivRvItemQuadeRixAlbumCollect;
    this.ivRvItemQuadeRixAlbumUser = ivRvItemQuadeRixAlbumUser;
    this.spaceRvItemQuadeRixAlbum = spaceRvItemQuadeRixAlbum;
    this.tvRvItemQuadeRixAlbumCollect = tvRvItemQuadeRixAlbumCollect;
    this.tvRvItemQuadeRixAlbumCount = tvRvItemQuadeRixAlbumCount;
    this.tvRvItemQuadeRixAlbumTime = tvRvItemQuadeRixAlbumTime;
    this.tvRvItemQuadeRixAlbumTimeType = tvRvItemQuadeRixAlbumTimeType;
    this.tvRvItemQuadeRixAlbumTitle = tvRvItemQuadeRixAlbumTitle;
    this.tvRvItemQuadeRixAlbumUser = tvRvItemQuadeRixAlbumUser;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemQuadeRixAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at run time, so a null parent is rejected here with the message
    // "parent" before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument inflate adds the layout's views as children of
    // parent, and bind then uses parent as the root.
    inflater.inflate(R.layout.rv_item_apk_related_album, parent);
    return bind(parent);
  }

  @NonNull
  public static RvItemQuadeRixAlbumBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call to the error code
    // below, while a full pass returns from inside the block, so the code after it runs only when
    // some lookup returned null.
    missingId: {
      id = R.id.flowRvItemQuadeRixAlbumMore;
      Flow flowRvItemQuadeRixAlbumMore = ViewBindings.findChildViewById(rootView, id);
      if (flowRvItemQuadeRixAlbumMore == null) {
        break missingId;
      }

      id = R.id.flowRvItemQuadeRixAlbumUser;
      Flow flowRvItemQuadeRixAlbumUser = ViewBindings.findChildViewById(rootView, id);
      if (flowRvItemQuadeRixAlbumUser == null) {
        break missingId;
      }

      id = R.id.holderAlbumIconLarge;
      View holderAlbumIconLarge = ViewBindings.findChildViewById(rootView, id);
      if (holderAlbumIconLarge == null) {
        break missingId;
      }

      // Example: if both this view and tvRvItemQuadeRixAlbumUser are missing, this check breaks
      // first and id stays at holderAlbumIconSmall, so that is the only ID the error names; the
      // later lookups never run.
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

      id = R.id.ivRvItemQuadeRixAlbumCollect;
      ImageView ivRvItemQuadeRixAlbumCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemQuadeRixAlbumCollect == null) {
        break missingId;
      }

      id = R.id.ivRvItemQuadeRixAlbumUser;
      // findChildViewById is generic, so a view found with this ID but of another class fails the
      // implicit cast with a ClassCastException instead of reaching the missing-view error.
      ShapeableImageView ivRvItemQuadeRixAlbumUser = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemQuadeRixAlbumUser == null) {
        break missingId;
      }

      id = R.id.spaceRvItemQuadeRixAlbum;
      Space spaceRvItemQuadeRixAlbum = ViewBindings.findChildViewById(rootView, id);
      if (spaceRvItemQuadeRixAlbum == null) {
        break missingId;
      }

      id = R.id.tvRvItemQuadeRixAlbumCollect;
      TextView tvRvItemQuadeRixAlbumCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemQuadeRixAlbumCollect == null) {
        break missingId;
      }

      id = R.id.tvRvItemQuadeRixAlbumCount;
      BLTextView tvRvItemQuadeRixAlbumCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemQuadeRixAlbumCount == null) {
        break missingId;
      }

      id = R.id.tvRvItemQuadeRixAlbumTime;
      TextView tvRvItemQuadeRixAlbumTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemQuadeRixAlbumTime == null) {
        break missingId;
      }

      id = R.id.tvRvItemQuadeRixAlbumTimeType;
      TextView tvRvItemQuadeRixAlbumTimeType = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemQuadeRixAlbumTimeType == null) {
        break missingId;
      }

      id = R.id.tvRvItemQuadeRixAlbumTitle;
      TextView tvRvItemQuadeRixAlbumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemQuadeRixAlbumTitle == null) {
        break missingId;
      }

      id = R.id.tvRvItemQuadeRixAlbumUser;
      TextView tvRvItemQuadeRixAlbumUser = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemQuadeRixAlbumUser == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views, so no argument here is null.
      return new RvItemQuadeRixAlbumBinding(rootView, flowRvItemQuadeRixAlbumMore,
          flowRvItemQuadeRixAlbumUser, holderAlbumIconLarge, holderAlbumIconSmall,
          holderAlbumIconSmallHorizontal, holderAlbumIconSmallVertical, ivRvItemQuadeRixAlbumCollect,
          ivRvItemQuadeRixAlbumUser, spaceRvItemQuadeRixAlbum, tvRvItemQuadeRixAlbumCollect,
          tvRvItemQuadeRixAlbumCount, tvRvItemQuadeRixAlbumTime, tvRvItemQuadeRixAlbumTimeType,
          tvRvItemQuadeRixAlbumTitle, tvRvItemQuadeRixAlbumUser);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // with something like id/holderAlbumIconSmall instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
