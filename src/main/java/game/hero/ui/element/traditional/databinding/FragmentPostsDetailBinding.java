/*
 * Wraps the inflated posts-detail layout so callers reach its views through typed final fields
 * instead of repeated lookups. Control enters through either inflate overload, which inflates the
 * layout and hands the resulting root to bind. bind can also be called directly on a view that
 * already holds this layout. bind resolves every required child by id in a fixed order and builds
 * an instance only once all of them are found; the first absent one ends the lookup with a
 * NullPointerException naming that id. The private constructor only stores the looked-up views, so
 * an instance never holds a null view.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.angcyo.tablayout.DslTabLayout;
import com.donkingliang.consecutivescroller.ConsecutiveViewPager;
import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLTextView;

import game.hero.ui.element.traditional.R;
import game.hero.ui.element.traditional.weight.StatusHolderView;

/**
 * Instances come only from bind, because the constructor is private. All fields are final and set
 * once, so a binding keeps the same view references for its whole life.
 */
public final class FragmentPostsDetailBinding implements ViewBinding {
  /**
   * Backing value for getRoot. bind passes the same object here and as mlPostsDetail, so both
   * expose one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgCommonTopBar;

  @NonNull
  public final ImageView btnCommonTopBarBack;

  @NonNull
  public final BLTextView btnPostsDetailFollow;

  @NonNull
  public final ImageView btnPostsDetailMore;

  @NonNull
  public final View dividerCommonTopBar;

  @NonNull
  public final View dividerPostsDetailBottomLike;

  @NonNull
  public final View dividerPostsDetailBottomReply;

  @NonNull
  public final Flow flowPostsDetailBottom;

  @NonNull
  public final Flow flowPostsDetailBottomCollect;

  @NonNull
  public final Flow flowPostsDetailBottomLike;

  @NonNull
  public final Flow flowPostsDetailBottomShare;

  @NonNull
  public final ShapeableImageView ivPostsDetailAvatar;

  @NonNull
  public final ImageView ivPostsDetailBottomCollect;

  @NonNull
  public final ImageView ivPostsDetailBottomLike;

  @NonNull
  public final ImageView ivPostsDetailBottomShare;

  @NonNull
  public final ImageView ivPostsDetailGrade;

  @NonNull
  public final ImageView ivPostsDetailMedal;

  /**
   * Not found through a child lookup: bind fills it by casting the root itself, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mlPostsDetail;

  @NonNull
  public final EpoxyRecyclerView rvPostsDetail;

  @NonNull
  public final StatusHolderView statusCommonTopBar;

  @NonNull
  public final DslTabLayout tlPostsDetail;

  @NonNull
  public final TextView tvPostsDetailBottomCollect;

  @NonNull
  public final TextView tvPostsDetailBottomLike;

  @NonNull
  public final TextView tvPostsDetailBottomShare;

  @NonNull
  public final BLTextView tvPostsDetailBottomTip;

  @NonNull
  public final TextView tvPostsDetailNick;

  @NonNull
  public final TextView tvPostsDetailTabReply;

  @NonNull
  public final ConsecutiveViewPager vpPostsDetail;

  /**
   * Takes the root first and then the views in field order. bind must pass its locals in exactly
   * this order, because long runs of parameters share a type, such as the four Flow or the six
   * ImageView parameters. A swap among them would still compile but would wire the wrong view to a
   * field.
   */
  private FragmentPostsDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View bgCommonTopBar,
      @NonNull ImageView btnCommonTopBarBack, @NonNull BLTextView btnPostsDetailFollow,
      @NonNull ImageView btnPostsDetailMore, @NonNull View dividerCommonTopBar,
      @NonNull View dividerPostsDetailBottomLike, @NonNull View dividerPostsDetailBottomReply,
      @NonNull Flow flowPostsDetailBottom, @NonNull Flow flowPostsDetailBottomCollect,
      @NonNull Flow flowPostsDetailBottomLike, @NonNull Flow flowPostsDetailBottomShare,
      @NonNull ShapeableImageView ivPostsDetailAvatar, @NonNull ImageView ivPostsDetailBottomCollect,
      @NonNull ImageView ivPostsDetailBottomLike, @NonNull ImageView ivPostsDetailBottomShare,
      @NonNull ImageView ivPostsDetailGrade, @NonNull ImageView ivPostsDetailMedal,
      @NonNull ConstraintLayout mlPostsDetail, @NonNull EpoxyRecyclerView rvPostsDetail,
      @NonNull StatusHolderView statusCommonTopBar, @NonNull DslTabLayout tlPostsDetail,
      @NonNull TextView tvPostsDetailBottomCollect, @NonNull TextView tvPostsDetailBottomLike,
      @NonNull TextView tvPostsDetailBottomShare, @NonNull BLTextView tvPostsDetailBottomTip,
      @NonNull TextView tvPostsDetailNick, @NonNull TextView tvPostsDetailTabReply,
      @NonNull ConsecutiveViewPager vpPostsDetail) {
    this.rootView = rootView;
    this.bgCommonTopBar = bgCommonTopBar;
    this.btnCommonTopBarBack = btnCommonTopBarBack;
    this.btnPostsDetailFollow = btnPostsDetailFollow;
    this.btnPostsDetailMore = btnPostsDetailMore;
    this.dividerCommonTopBar = dividerCommonTopBar;
    this.dividerPostsDetailBottomLike = dividerPostsDetailBottomLike;
    this.dividerPostsDetailBottomReply = dividerPostsDetailBottomReply;
    this.flowPostsDetailBottom = flowPostsDetailBottom;
    this.flowPostsDetailBottomCollect = flowPostsDetailBottomCollect;
    this.flowPostsDetailBottomLike = flowPostsDetailBottomLike;
    this.flowPostsDetailBottomShare = flowPostsDetailBottomShare;
    this.ivPostsDetailAvatar = ivPostsDetailAvatar;
    this.ivPostsDetailBottomCollect = ivPostsDetailBottomCollect;
    this.ivPostsDetailBottomLike = ivPostsDetailBottomLike;
    this.ivPostsDetailBottomShare = ivPostsDetailBottomShare;
    this.ivPostsDetailGrade = ivPostsDetailGrade;
    this.ivPostsDetailMedal = ivPostsDetailMedal;
    this.mlPostsDetail = mlPostsDetail;
    this.rvPostsDetail = rvPostsDetail;
    this.statusCommonTopBar = statusCommonTopBar;
    this.tlPostsDetail = tlPostsDetail;
    this.tvPostsDetailBottomCollect = tvPostsDetailBottomCollect;
    this.tvPostsDetailBottomLike = tvPostsDetailBottomLike;
    this.tvPostsDetailBottomShare = tvPostsDetailBottomShare;
    this.tvPostsDetailBottomTip = tvPostsDetailBottomTip;
    this.tvPostsDetailNick = tvPostsDetailNick;
    this.tvPostsDetailTabReply = tvPostsDetailTabReply;
    this.vpPostsDetail = vpPostsDetail;
  }

  /**
   * Returns the view passed to bind, typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the inflated root gets no layout params from a container
   * and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentPostsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because it is dereferenced
   * to add the root. When attachToParent is false, parent may be null and is used only during
   * inflation.
   */
  @NonNull
  public static FragmentPostsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when the caller asks to attach. Passing parent still lets
    // the inflater build layout params for the root. Attaching is done separately below, so bind
    // receives this layout's root rather than the parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.fragment_posts_detail, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, using the layout params set during inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds this layout's ids, not only on one just inflated here.
   * The root must be a ConstraintLayout, or the cast further down throws ClassCastException once
   * every lookup before it has succeeded.
   */
  @NonNull
  public static FragmentPostsDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the error.
    int id;
    // A lookup that returns null breaks out of this labelled block with id still set to that
    // view's id, which skips the constructor call. Leaving the block is therefore the only path to
    // the error below, and a successful run always returns from inside it.
    missingId: {
      // Lookups run in this order and stop at the first miss, so only one missing id is ever
      // reported. For example, a root that lacks both btnPostsDetailMore and vpPostsDetail fails
      // naming btnPostsDetailMore, and vpPostsDetail is never looked up.
      id = R.id.bgCommonTopBar;
      View bgCommonTopBar = ViewBindings.findChildViewById(rootView, id);
      if (bgCommonTopBar == null) {
        break missingId;
      }

      id = R.id.btnCommonTopBarBack;
      ImageView btnCommonTopBarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnCommonTopBarBack == null) {
        break missingId;
      }

      id = R.id.btnPostsDetailFollow;
      BLTextView btnPostsDetailFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnPostsDetailFollow == null) {
        break missingId;
      }

      id = R.id.btnPostsDetailMore;
      ImageView btnPostsDetailMore = ViewBindings.findChildViewById(rootView, id);
      if (btnPostsDetailMore == null) {
        break missingId;
      }

      id = R.id.dividerCommonTopBar;
      View dividerCommonTopBar = ViewBindings.findChildViewById(rootView, id);
      if (dividerCommonTopBar == null) {
        break missingId;
      }

      id = R.id.dividerPostsDetailBottomLike;
      View dividerPostsDetailBottomLike = ViewBindings.findChildViewById(rootView, id);
      if (dividerPostsDetailBottomLike == null) {
        break missingId;
      }

      id = R.id.dividerPostsDetailBottomReply;
      View dividerPostsDetailBottomReply = ViewBindings.findChildViewById(rootView, id);
      if (dividerPostsDetailBottomReply == null) {
        break missingId;
      }

      id = R.id.flowPostsDetailBottom;
      Flow flowPostsDetailBottom = ViewBindings.findChildViewById(rootView, id);
      if (flowPostsDetailBottom == null) {
        break missingId;
      }

      id = R.id.flowPostsDetailBottomCollect;
      Flow flowPostsDetailBottomCollect = ViewBindings.findChildViewById(rootView, id);
      if (flowPostsDetailBottomCollect == null) {
        break missingId;
      }

      id = R.id.flowPostsDetailBottomLike;
      Flow flowPostsDetailBottomLike = ViewBindings.findChildViewById(rootView, id);
      if (flowPostsDetailBottomLike == null) {
        break missingId;
      }

      id = R.id.flowPostsDetailBottomShare;
      Flow flowPostsDetailBottomShare = ViewBindings.findChildViewById(rootView, id);
      if (flowPostsDetailBottomShare == null) {
        break missingId;
      }

      id = R.id.ivPostsDetailAvatar;
      ShapeableImageView ivPostsDetailAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivPostsDetailAvatar == null) {
        break missingId;
      }

      id = R.id.ivPostsDetailBottomCollect;
      ImageView ivPostsDetailBottomCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivPostsDetailBottomCollect == null) {
        break missingId;
      }

      id = R.id.ivPostsDetailBottomLike;
      ImageView ivPostsDetailBottomLike = ViewBindings.findChildViewById(rootView, id);
      if (ivPostsDetailBottomLike == null) {
        break missingId;
      }

      id = R.id.ivPostsDetailBottomShare;
      ImageView ivPostsDetailBottomShare = ViewBindings.findChildViewById(rootView, id);
      if (ivPostsDetailBottomShare == null) {
        break missingId;
      }

      id = R.id.ivPostsDetailGrade;
      ImageView ivPostsDetailGrade = ViewBindings.findChildViewById(rootView, id);
      if (ivPostsDetailGrade == null) {
        break missingId;
      }

      id = R.id.ivPostsDetailMedal;
      ImageView ivPostsDetailMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivPostsDetailMedal == null) {
        break missingId;
      }

      // Casts the root instead of doing a child lookup, so this step needs no null check and
      // leaves id unchanged.
      ConstraintLayout mlPostsDetail = (ConstraintLayout) rootView;

      id = R.id.rvPostsDetail;
      EpoxyRecyclerView rvPostsDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvPostsDetail == null) {
        break missingId;
      }

      id = R.id.statusCommonTopBar;
      StatusHolderView statusCommonTopBar = ViewBindings.findChildViewById(rootView, id);
      if (statusCommonTopBar == null) {
        break missingId;
      }

      id = R.id.tlPostsDetail;
      DslTabLayout tlPostsDetail = ViewBindings.findChildViewById(rootView, id);
      if (tlPostsDetail == null) {
        break missingId;
      }

      id = R.id.tvPostsDetailBottomCollect;
      TextView tvPostsDetailBottomCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvPostsDetailBottomCollect == null) {
        break missingId;
      }

      id = R.id.tvPostsDetailBottomLike;
      TextView tvPostsDetailBottomLike = ViewBindings.findChildViewById(rootView, id);
      if (tvPostsDetailBottomLike == null) {
        break missingId;
      }

      id = R.id.tvPostsDetailBottomShare;
      TextView tvPostsDetailBottomShare = ViewBindings.findChildViewById(rootView, id);
      if (tvPostsDetailBottomShare == null) {
        break missingId;
      }

      id = R.id.tvPostsDetailBottomTip;
      BLTextView tvPostsDetailBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPostsDetailBottomTip == null) {
        break missingId;
      }

      id = R.id.tvPostsDetailNick;
      TextView tvPostsDetailNick = ViewBindings.findChildViewById(rootView, id);
      if (tvPostsDetailNick == null) {
        break missingId;
      }

      id = R.id.tvPostsDetailTabReply;
      TextView tvPostsDetailTabReply = ViewBindings.findChildViewById(rootView, id);
      if (tvPostsDetailTabReply == null) {
        break missingId;
      }

      id = R.id.vpPostsDetail;
      ConsecutiveViewPager vpPostsDetail = ViewBindings.findChildViewById(rootView, id);
      if (vpPostsDetail == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument; it is the same object as mlPostsDetail.
      return new FragmentPostsDetailBinding((ConstraintLayout) rootView, bgCommonTopBar,
          btnCommonTopBarBack, btnPostsDetailFollow, btnPostsDetailMore, dividerCommonTopBar,
          dividerPostsDetailBottomLike, dividerPostsDetailBottomReply, flowPostsDetailBottom,
          flowPostsDetailBottomCollect, flowPostsDetailBottomLike, flowPostsDetailBottomShare,
          ivPostsDetailAvatar, ivPostsDetailBottomCollect, ivPostsDetailBottomLike,
          ivPostsDetailBottomShare, ivPostsDetailGrade, ivPostsDetailMedal, mlPostsDetail,
          rvPostsDetail, statusCommonTopBar, tlPostsDetail, tvPostsDetailBottomCollect,
          tvPostsDetailBottomLike, tvPostsDetailBottomShare, tvPostsDetailBottomTip,
          tvPostsDetailNick, tvPostsDetailTabReply, vpPostsDetail);
    }
    // Turns the numeric id left by the failed lookup into its full resource name, in the form
    // package:id/entry. In the case above, the message ends in id/btnPostsDetailMore.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull promise on bind, so callers never
    // receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
