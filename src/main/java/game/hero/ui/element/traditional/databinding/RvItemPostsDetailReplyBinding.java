/*
 * Holds typed references to the 22 child views of the reply item layout so callers can fill them
 * without searching by id each time. A binding comes either from bind, given a view that already
 * contains the layout, or from inflate, which adds the layout's views to a parent and binds that
 * parent. bind resolves every id in the order the fields are declared and either returns a fully
 * populated instance or throws, so no instance with a null view is ever created. getRoot returns
 * whichever view was passed to bind.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

import game.hero.ui.element.traditional.R;

public final class RvItemPostsDetailReplyBinding implements ViewBinding {
  /**
   * The view passed to bind; when the binding comes from inflate this is the caller's parent
   * ViewGroup, not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  /**
   * findChildViewById is generic, so if the view with this id is of another class, the assignment
   * in bind fails with a ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final BLView bgRvItemPostsDetailReplyApk;

  @NonNull
  public final ImageView btnRvItemPostsDetailReplyMore;

  /**
   * Typed only as View, so any view class carrying this id satisfies bind.
   */
  @NonNull
  public final View dividerRvItemPostsDetailReply;

  /**
   * The four Flow fields are ConstraintLayout helpers that arrange the views they reference and
   * draw nothing themselves.
   */
  @NonNull
  public final Flow flowRvItemPostsDetailReplyApk;

  @NonNull
  public final Flow flowRvItemPostsDetailReplyCount;

  @NonNull
  public final Flow flowRvItemPostsDetailReplyNick;

  @NonNull
  public final Flow flowRvItemPostsDetailReplyTop;

  /**
   * A ConstraintLayout Group applies its own visibility to every view it references, so toggling
   * this one field shows or hides a whole set together, and a visibility set directly on a member
   * can be overwritten by the group at the next layout pass.
   */
  @NonNull
  public final Group groupRvItemPostsDetailReplyApk;

  /**
   * ShapeableImageView clips its image to a Material shape appearance; three of the six image
   * fields use it while the other three are plain ImageViews.
   */
  @NonNull
  public final ShapeableImageView ivRvItemPostsDetailReplyApkIcon;

  @NonNull
  public final ShapeableImageView ivRvItemPostsDetailReplyAvatar;

  @NonNull
  public final ImageView ivRvItemPostsDetailReplyCount;

  @NonNull
  public final ImageView ivRvItemPostsDetailReplyGrade;

  @NonNull
  public final ShapeableImageView ivRvItemPostsDetailReplyImage;

  @NonNull
  public final ImageView ivRvItemPostsDetailReplyMedal;

  /**
   * Space draws nothing and matters only for its position and size within the layout.
   */
  @NonNull
  public final Space spaceRvItemPostsDetailReplyApkIconMiddle;

  @NonNull
  public final TextView tvRvItemPostsDetailReplyApkLabel;

  @NonNull
  public final TextView tvRvItemPostsDetailReplyApkTag;

  @NonNull
  public final TextView tvRvItemPostsDetailReplyContent;

  @NonNull
  public final TextView tvRvItemPostsDetailReplyCount;

  @NonNull
  public final BLTextView tvRvItemPostsDetailReplyLongImage;

  @NonNull
  public final TextView tvRvItemPostsDetailReplyNick;

  @NonNull
  public final TextView tvRvItemPostsDetailReplyTime;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private RvItemPostsDetailReplyBinding(@NonNull View rootView,
      @NonNull BLView bgRvItemPostsDetailReplyApk,
      @NonNull ImageView btnRvItemPostsDetailReplyMore,
      @NonNull View dividerRvItemPostsDetailReply,
      @NonNull Flow flowRvItemPostsDetailReplyApk,
      @NonNull Flow flowRvItemPostsDetailReplyCount,
      @NonNull Flow flowRvItemPostsDetailReplyNick,
      @NonNull Flow flowRvItemPostsDetailReplyTop, @NonNull Group groupRvItemPostsDetailReplyApk,
      @NonNull ShapeableImageView ivRvItemPostsDetailReplyApkIcon,
      @NonNull ShapeableImageView ivRvItemPostsDetailReplyAvatar,
      @NonNull ImageView ivRvItemPostsDetailReplyCount,
      @NonNull ImageView ivRvItemPostsDetailReplyGrade,
      @NonNull ShapeableImageView ivRvItemPostsDetailReplyImage,
      @NonNull ImageView ivRvItemPostsDetailReplyMedal,
      @NonNull Space spaceRvItemPostsDetailReplyApkIconMiddle,
      @NonNull TextView tvRvItemPostsDetailReplyApkLabel,
      @NonNull TextView tvRvItemPostsDetailReplyApkTag,
      @NonNull TextView tvRvItemPostsDetailReplyContent,
      @NonNull TextView tvRvItemPostsDetailReplyCount,
      @NonNull BLTextView tvRvItemPostsDetailReplyLongImage,
      @NonNull TextView tvRvItemPostsDetailReplyNick,
      @NonNull TextView tvRvItemPostsDetailReplyTime) {
    this.rootView = rootView;
    this.bgRvItemPostsDetailReplyApk = bgRvItemPostsDetailReplyApk;
    this.btnRvItemPostsDetailReplyMore = btnRvItemPostsDetailReplyMore;
    this.dividerRvItemPostsDetailReply = dividerRvItemPostsDetailReply;
    this.flowRvItemPostsDetailReplyApk = flowRvItemPostsDetailReplyApk;
    this.flowRvItemPostsDetailReplyCount = flowRvItemPostsDetailReplyCount;
    this.flowRvItemPostsDetailReplyNick = flowRvItemPostsDetailReplyNick;
    this.flowRvItemPostsDetailReplyTop = flowRvItemPostsDetailReplyTop;
    this.groupRvItemPostsDetailReplyApk = groupRvItemPostsDetailReplyApk;
    this.ivRvItemPostsDetailReplyApkIcon = ivRvItemPostsDetailReplyApkIcon;
    this.ivRvItemPostsDetailReplyAvatar = ivRvItemPostsDetailReplyAvatar;
    this.ivRvItemPostsDetailReplyCount = ivRvItemPostsDetailReplyCount;
    this.ivRvItemPostsDetailReplyGrade = ivRvItemPostsDetailReplyGrade;
    this.ivRvItemPostsDetailReplyImage = ivRvItemPostsDetailReplyImage;
    this.ivRvItemPostsDetailReplyMedal = ivRvItemPostsDetailReplyMedal;
    this.spaceRvItemPostsDetailReplyApkIconMiddle = spaceRvItemPostsDetailReplyApkIconMiddle;
    this.tvRvItemPostsDetailReplyApkLabel = tvRvItemPostsDetailReplyApkLabel;
    this.tvRvItemPostsDetailReplyApkTag = tvRvItemPostsDetailReplyApkTag;
    this.tvRvItemPostsDetailReplyContent = tvRvItemPostsDetailReplyContent;
    this.tvRvItemPostsDetailReplyCount = tvRvItemPostsDetailReplyCount;
    this.tvRvItemPostsDetailReplyLongImage = tvRvItemPostsDetailReplyLongImage;
    this.tvRvItemPostsDetailReplyNick = tvRvItemPostsDetailReplyNick;
    this.tvRvItemPostsDetailReplyTime = tvRvItemPostsDetailReplyTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemPostsDetailReplyBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block, skipping the constructor call and landing on the
    // error path with id still set.
    missingId: {
      // Each step writes id before the lookup so the failure path can report it; for example, if
      // the layout lacked ivRvItemPostsDetailReplyGrade, the first eleven lookups succeed, the
      // twelfth returns null, break leaves id at R.id.ivRvItemPostsDetailReplyGrade, and the
      // message names that view.
      id = R.id.bgRvItemPostsDetailReplyApk;
      BLView bgRvItemPostsDetailReplyApk = ViewBindings.findChildViewById(rootView, id);
      if (bgRvItemPostsDetailReplyApk == null) {
        break missingId;
      }

      id = R.id.btnRvItemPostsDetailReplyMore;
      ImageView btnRvItemPostsDetailReplyMore = ViewBindings.findChildViewById(rootView, id);
      if (btnRvItemPostsDetailReplyMore == null) {
        break missingId;
      }

      id = R.id.dividerRvItemPostsDetailReply;
      View dividerRvItemPostsDetailReply = ViewBindings.findChildViewById(rootView, id);
      if (dividerRvItemPostsDetailReply == null) {
        break missingId;
      }

      id = R.id.flowRvItemPostsDetailReplyApk;
      Flow flowRvItemPostsDetailReplyApk = ViewBindings.findChildViewById(rootView, id);
      if (flowRvItemPostsDetailReplyApk == null) {
        break missingId;
      }

      id = R.id.flowRvItemPostsDetailReplyCount;
      Flow flowRvItemPostsDetailReplyCount = ViewBindings.findChildViewById(rootView, id);
      if (flowRvItemPostsDetailReplyCount == null) {
        break missingId;
      }

      id = R.id.flowRvItemPostsDetailReplyNick;
      Flow flowRvItemPostsDetailReplyNick = ViewBindings.findChildViewById(rootView, id);
      if (flowRvItemPostsDetailReplyNick == null) {
        break missingId;
      }

      id = R.id.flowRvItemPostsDetailReplyTop;
      Flow flowRvItemPostsDetailReplyTop = ViewBindings.findChildViewById(rootView, id);
      if (flowRvItemPostsDetailReplyTop == null) {
        break missingId;
      }

      // The order only affects which error is reported: with several views missing, just the first
      // in this sequence is named, and adding it back may reveal the next one.
      id = R.id.groupRvItemPostsDetailReplyApk;
      Group groupRvItemPostsDetailReplyApk = ViewBindings.findChildViewById(rootView, id);
      if (groupRvItemPostsDetailReplyApk == null) {
        break missingId;
      }

      id = R.id.ivRvItemPostsDetailReplyApkIcon;
      ShapeableImageView ivRvItemPostsDetailReplyApkIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemPostsDetailReplyApkIcon == null) {
        break missingId;
      }

      id = R.id.ivRvItemPostsDetailReplyAvatar;
      ShapeableImageView ivRvItemPostsDetailReplyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemPostsDetailReplyAvatar == null) {
        break missingId;
      }

      id = R.id.ivRvItemPostsDetailReplyCount;
      ImageView ivRvItemPostsDetailReplyCount = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemPostsDetailReplyCount == null) {
        break missingId;
      }

      id = R.id.ivRvItemPostsDetailReplyGrade;
      ImageView ivRvItemPostsDetailReplyGrade = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemPostsDetailReplyGrade == null) {
        break missingId;
      }

      id = R.id.ivRvItemPostsDetailReplyImage;
      ShapeableImageView ivRvItemPostsDetailReplyImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemPostsDetailReplyImage == null) {
        break missingId;
      }

      id = R.id.ivRvItemPostsDetailReplyMedal;
      ImageView ivRvItemPostsDetailReplyMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemPostsDetailReplyMedal == null) {
        break missingId;
      }

      id = R.id.spaceRvItemPostsDetailReplyApkIconMiddle;
      Space spaceRvItemPostsDetailReplyApkIconMiddle = ViewBindings.findChildViewById(rootView, id);
      if (spaceRvItemPostsDetailReplyApkIconMiddle == null) {
        break missingId;
      }

      id = R.id.tvRvItemPostsDetailReplyApkLabel;
      TextView tvRvItemPostsDetailReplyApkLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemPostsDetailReplyApkLabel == null) {
        break missingId;
      }

      id = R.id.tvRvItemPostsDetailReplyApkTag;
      TextView tvRvItemPostsDetailReplyApkTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemPostsDetailReplyApkTag == null) {
        break missingId;
      }

      id = R.id.tvRvItemPostsDetailReplyContent;
      TextView tvRvItemPostsDetailReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemPostsDetailReplyContent == null) {
        break missingId;
      }

      id = R.id.tvRvItemPostsDetailReplyCount;
      TextView tvRvItemPostsDetailReplyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemPostsDetailReplyCount == null) {
        break missingId;
      }

      id = R.id.tvRvItemPostsDetailReplyLongImage;
      BLTextView tvRvItemPostsDetailReplyLongImage = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemPostsDetailReplyLongImage == null) {
        break missingId;
      }

      id = R.id.tvRvItemPostsDetailReplyNick;
      TextView tvRvItemPostsDetailReplyNick = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemPostsDetailReplyNick == null) {
        break missingId;
      }

      id = R.id.tvRvItemPostsDetailReplyTime;
      TextView tvRvItemPostsDetailReplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemPostsDetailReplyTime == null) {
        break missingId;
      }

      // Every field is now non-null; the arguments must follow the constructor's parameter order
      // exactly, because many neighbouring parameters share a type and a swap would still compile
      // while binding the wrong views.
      return new RvItemPostsDetailReplyBinding(rootView, bgRvItemPostsDetailReplyApk,
          btnRvItemPostsDetailReplyMore, dividerRvItemPostsDetailReply,
          flowRvItemPostsDetailReplyApk, flowRvItemPostsDetailReplyCount,
          flowRvItemPostsDetailReplyNick, flowRvItemPostsDetailReplyTop,
          groupRvItemPostsDetailReplyApk, ivRvItemPostsDetailReplyApkIcon,
          ivRvItemPostsDetailReplyAvatar, ivRvItemPostsDetailReplyCount,
          ivRvItemPostsDetailReplyGrade, ivRvItemPostsDetailReplyImage,
          ivRvItemPostsDetailReplyMedal, spaceRvItemPostsDetailReplyApkIconMiddle,
          tvRvItemPostsDetailReplyApkLabel, tvRvItemPostsDetailReplyApkTag,
          tvRvItemPostsDetailReplyContent, tvRvItemPostsDetailReplyCount,
          tvRvItemPostsDetailReplyLongImage, tvRvItemPostsDetailReplyNick,
          tvRvItemPostsDetailReplyTime);
    }
    // Reached only through break; getResourceName turns the numeric id into its
    // "package:type/entry" name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RvItemPostsDetailReplyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at run time, so this gives a named error before inflate would fail
    // with a less direct one.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent and returns parent, so bind
    // then searches all of parent's descendants, not only the views just added.
    inflater.inflate(R.layout.rv_item_posts_detail_reply, parent);
    return bind(parent);
  }
}
