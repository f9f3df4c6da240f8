/*
 * Binds the views of the include_personal_common_open layout to typed, final fields, so callers
 * can reach them without doing their own id lookups. There are two entry points. inflate adds the
 * layout's views into a parent the caller supplies and then binds against that parent. bind works
 * on a view hierarchy that already holds the views. bind looks up each required id in a fixed
 * order, stops at the first one it cannot find, and throws with that id's resource name. Only when
 * every lookup succeeds does it call the private constructor, which just stores the references, so
 * a finished binding holds no mutable state.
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
import androidx.viewpager.widget.ViewPager;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLTextView;

import game.hero.ui.element.traditional.R;
import game.hero.ui.element.traditional.weight.CustomBgView;
import game.hero.ui.element.traditional.weight.StatusHolderView;

/**
 * Implements ViewBinding, so code that only knows the interface can still reach the root through
 * getRoot. Every other view is reached through the public final fields below.
 */
public final class IncludePersonalCommonOpenBinding implements ViewBinding {
  /**
   * The view that was passed to bind. When the binding comes from inflate, this is the parent
   * ViewGroup itself, not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  /**
   * Every public field below is non-null once construction finishes, because bind does not call
   * the constructor until each lookup has returned a view. The annotations restate that rule; they
   * do not check it at runtime.
   */
  @NonNull
  public final ImageView bgPersonal;

  @NonNull
  public final CustomBgView bgPersonalTop;

  /**
   * The divider fields are typed as plain View, so callers get only the generic View API for them,
   * such as visibility and layout params.
   */
  @NonNull
  public final View dividerPersonal;

  @NonNull
  public final View dividerPersonalInfo1;

  @NonNull
  public final View dividerPersonalInfo2;

  @NonNull
  public final View dividerPersonalTab;

  /**
   * Flow is a ConstraintLayout helper that positions the views it references. The binding exposes
   * the helper view itself, not the views it arranges.
   */
  @NonNull
  public final Flow flowPersonalCount;

  @NonNull
  public final Flow flowPersonalCountDownloader;

  @NonNull
  public final Flow flowPersonalCountFollowed;

  @NonNull
  public final Flow flowPersonalCountFollower;

  @NonNull
  public final Flow flowPersonalCountNewUser;

  @NonNull
  public final Flow flowPersonalInfo;

  @NonNull
  public final Flow flowPersonalInfo1;

  @NonNull
  public final Flow flowPersonalNick;

  /**
   * Group is a ConstraintLayout helper whose visibility is applied to all the views it references.
   * Toggling one of these fields therefore changes several on-screen views at once.
   */
  @NonNull
  public final Group groupPersonalBan;

  @NonNull
  public final Group groupPersonalManager;

  /**
   * The field is typed as ShapeableImageView, so code using it can reach that class's shape API as
   * well as the ImageView API.
   */
  @NonNull
  public final ShapeableImageView ivPersonalAvatar;

  @NonNull
  public final ImageView ivPersonalGrade;

  @NonNull
  public final ImageView ivPersonalInfoBan;

  @NonNull
  public final ImageView ivPersonalInfoDevice;

  @NonNull
  public final ImageView ivPersonalMedal;

  /**
   * The binding only holds this Epoxy RecyclerView reference and sets no adapter or controller on
   * it.
   */
  @NonNull
  public final EpoxyRecyclerView rvPersonalTag;

  /**
   * The Space fields are looked up and required like every other field. A layout that lacks any
   * one of them fails in bind, even though a Space draws nothing.
   */
  @NonNull
  public final Space spacePersonalInfo1;

  @NonNull
  public final Space spacePersonalInfo2;

  @NonNull
  public final Space spacePersonalInfo3;

  @NonNull
  public final Space spacePersonalInfo4;

  @NonNull
  public final Space spacePersonalInfo5;

  @NonNull
  public final Space spacePersonalInfo6;

  @NonNull
  public final Space spacePersonalManager;

  @NonNull
  public final Space spacePersonalMedal;

  @NonNull
  public final Space spacePersonalNick;

  /**
   * StatusHolderView and CustomBgView come from this module's weight package. The binding only
   * holds these views and calls none of their methods.
   */
  @NonNull
  public final StatusHolderView statusPersonal;

  @NonNull
  public final TextView tvPersonalActive;

  @NonNull
  public final TextView tvPersonalCountDownloader;

  @NonNull
  public final TextView tvPersonalCountFollowed;

  @NonNull
  public final TextView tvPersonalCountFollower;

  @NonNull
  public final TextView tvPersonalCountNewUser;

  @NonNull
  public final TextView tvPersonalCountTipDownloader;

  @NonNull
  public final TextView tvPersonalCountTipFollowed;

  @NonNull
  public final TextView tvPersonalCountTipFollower;

  @NonNull
  public final TextView tvPersonalCountTipNewUser;

  @NonNull
  public final TextView tvPersonalId;

  @NonNull
  public final TextView tvPersonalInfoBan;

  @NonNull
  public final TextView tvPersonalInfoDevice;

  @NonNull
  public final TextView tvPersonalInfoJoinTime;

  /**
   * This field is typed as BLTextView rather than TextView, so its extra API is available to
   * callers. If the layout declares a plain TextView under this id, the assignment in bind fails
   * with a ClassCastException.
   */
  @NonNull
  public final BLTextView tvPersonalManager;

  @NonNull
  public final TextView tvPersonalNick;

  @NonNull
  public final TextView tvPersonalSignature;

  /**
   * The ViewPager is bound without an adapter; nothing in this class configures it.
   */
  @NonNull
  public final ViewPager vpPersonal;

  /**
   * The constructor is private, so an instance can only come from bind or inflate, which guarantee
   * that every argument was found in the hierarchy. The arguments are positional and many share a
   * type. Swapping two of the same type still compiles but binds the wrong view, so this order
   * must match the call at the end of bind.
   */
  private IncludePersonalCommonOpenBinding(@NonNull View rootView, @NonNull ImageView bgPersonal,
      @NonNull CustomBgView bgPersonalTop, @NonNull View dividerPersonal,
      @NonNull View dividerPersonalInfo1, @NonNull View dividerPersonalInfo2,
      @NonNull View dividerPersonalTab, @NonNull Flow flowPersonalCount,
      @NonNull Flow flowPersonalCountDownloader, @NonNull Flow flowPersonalCountFollowed,
      @NonNull Flow flowPersonalCountFollower, @NonNull Flow flowPersonalCountNewUser,
      @NonNull Flow flowPersonalInfo, @NonNull Flow flowPersonalInfo1,
      @NonNull Flow flowPersonalNick, @NonNull Group groupPersonalBan,
      @NonNull Group groupPersonalManager, @NonNull ShapeableImageView ivPersonalAvatar,
      @NonNull ImageView ivPersonalGrade, @NonNull ImageView ivPersonalInfoBan,
      @NonNull ImageView ivPersonalInfoDevice, @NonNull ImageView ivPersonalMedal,
      @NonNull EpoxyRecyclerView rvPersonalTag, @NonNull Space spacePersonalInfo1,
      @NonNull Space spacePersonalInfo2, @NonNull Space spacePersonalInfo3,
      @NonNull Space spacePersonalInfo4, @NonNull Space spacePersonalInfo5,
      @NonNull Space spacePersonalInfo6, @NonNull Space spacePersonalManager,
      @NonNull Space spacePersonalMedal, @NonNull Space spacePersonalNick,
      @NonNull StatusHolderView statusPersonal, @NonNull TextView tvPersonalActive,
      @NonNull TextView tvPersonalCountDownloader, @NonNull TextView tvPersonalCountFollowed,
      @NonNull TextView tvPersonalCountFollower, @NonNull TextView tvPersonalCountNewUser,
      @NonNull TextView tvPersonalCountTipDownloader,
      @NonNull TextView tvPersonalCountTipFollowed, @NonNull TextView tvPersonalCountTipFollower,
      @NonNull TextView tvPersonalCountTipNewUser, @NonNull TextView tvPersonalId,
      @NonNull TextView tvPersonalInfoBan, @NonNull TextView tvPersonalInfoDevice,
      @NonNull TextView tvPersonalInfoJoinTime, @NonNull BLTextView tvPersonalManager,
      @NonNull TextView tvPersonalNick, @NonNull TextView tvPersonalSignature,
      @NonNull ViewPager vpPersonal) {
    // Only references are stored; no view is inspected or changed. Two bindings made over the same
    // hierarchy therefore share the same view objects.
    this.rootView = rootView;
    this.bgPersonal = bgPersonal;
    this.bgPersonalTop = bgPersonalTop;
    this.dividerPersonal = dividerPersonal;
    this.dividerPersonalInfo1 = dividerPersonalInfo1;
    this.dividerPersonalInfo2 = dividerPersonalInfo2;
    this.dividerPersonalTab = dividerPersonalTab;
    this.flowPersonalCount = flowPersonalCount;
    this.flowPersonalCountDownloader = flowPersonalCountDownloader;
    this.flowPersonalCountFollowed = flowPersonalCountFollowed;
    this.flowPersonalCountFollower = flowPersonalCountFollower;
    this.flowPersonalCountNewUser = flowPersonalCountNewUser;
    this.flowPersonalInfo = flowPersonalInfo;
    this.flowPersonalInfo1 = flowPersonalInfo1;
    this.flowPersonalNick = flowPersonalNick;
    this.groupPersonalBan = groupPersonalBan;
    this.groupPersonalManager = groupPersonalManager;
    this.ivPersonalAvatar = ivPersonalAvatar;
    this.ivPersonalGrade = ivPersonalGrade;
    this.ivPersonalInfoBan = ivPersonalInfoBan;
    this.ivPersonalInfoDevice = ivPersonalInfoDevice;
    this.ivPersonalMedal = ivPersonalMedal;
    this.rvPersonalTag = rvPersonalTag;
    this.spacePersonalInfo1 = spacePersonalInfo1;
    this.spacePersonalInfo2 = spacePersonalInfo2;
    this.spacePersonalInfo3 = spacePersonalInfo3;
    this.spacePersonalInfo4 = spacePersonalInfo4;
    this.spacePersonalInfo5 = spacePersonalInfo5;
    this.spacePersonalInfo6 = spacePersonalInfo6;
    this.spacePersonalManager = spacePersonalManager;
    this.spacePersonalMedal = spacePersonalMedal;
    this.spacePersonalNick = spacePersonalNick;
    this.statusPersonal = statusPersonal;
    this.tvPersonalActive = tvPersonalActive;
    this.tvPersonalCountDownloader = tvPersonalCountDownloader;
    this.tvPersonalCountFollowed = tvPersonalCountFollowed;
    this.tvPersonalCountFollower = tvPersonalCountFollower;
    this.tvPersonalCountNewUser = tvPersonalCountNewUser;
    this.tvPersonalCountTipDownloader = tvPersonalCountTipDownloader;
    this.tvPersonalCountTipFollowed = tvPersonalCountTipFollowed;
    this.tvPersonalCountTipFollower = tvPersonalCountTipFollower;
    this.tvPersonalCountTipNewUser = tvPersonalCountTipNewUser;
    this.tvPersonalId = tvPersonalId;
    this.tvPersonalInfoBan = tvPersonalInfoBan;
    this.tvPersonalInfoDevice = tvPersonalInfoDevice;
    this.tvPersonalInfoJoinTime = tvPersonalInfoJoinTime;
    this.tvPersonalManager = tvPersonalManager;
    this.tvPersonalNick = tvPersonalNick;
    this.tvPersonalSignature = tvPersonalSignature;
    this.vpPersonal = vpPersonal;
  }

  /**
   * Returns the stored rootView. After inflate this is the parent, so adding or removing the
   * result moves the caller's container, not just this layout's views.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Always attaches the views to parent, since there is no attach flag. parent is required because
   * the binding's root is the parent itself.
   */
  @NonNull
  public static IncludePersonalCommonOpenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check is needed because @NonNull is not enforced at runtime. A null parent
    // fails here with the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater adds the inflated views to parent.
    // The view it returns is ignored because the lookups run against parent instead.
    inflater.inflate(R.layout.include_personal_common_open, parent);
    // The lookups search all of parent's contents. If parent already held a view with one of these
    // ids, that older view could be bound in place of the newly added one.
    return bind(parent);
  }

  /**
   * Checks the ids in the same order the fields are declared and stops at the first failure. For
   * example, a hierarchy missing both tvPersonalId and vpPersonal reports only tvPersonalId.
   * Nothing is cached: each call repeats every lookup and returns a new binding.
   */
  @NonNull
  public static IncludePersonalCommonOpenBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it with
    // break, skipping the constructor call. Control never leaves the block normally, because the
    // block ends in a return.
    missingId: {
      id = R.id.bgPersonal;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment.
      // A view with the right id but an incompatible class throws ClassCastException here instead
      // of taking the missing-view path.
      ImageView bgPersonal = ViewBindings.findChildViewById(rootView, id);
      if (bgPersonal == null) {
        break missingId;
      }

      id = R.id.bgPersonalTop;
      CustomBgView bgPersonalTop = ViewBindings.findChildViewById(rootView, id);
      if (bgPersonalTop == null) {
        break missingId;
      }

      id = R.id.dividerPersonal;
      View dividerPersonal = ViewBindings.findChildViewById(rootView, id);
      if (dividerPersonal == null) {
        break missingId;
      }

      id = R.id.dividerPersonalInfo1;
      View dividerPersonalInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (dividerPersonalInfo1 == null) {
        break missingId;
      }

      id = R.id.dividerPersonalInfo2;
      View dividerPersonalInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerPersonalInfo2 == null) {
        break missingId;
      }

      id = R.id.dividerPersonalTab;
      View dividerPersonalTab = ViewBindings.findChildViewById(rootView, id);
      if (dividerPersonalTab == null) {
        break missingId;
      }

      id = R.id.flowPersonalCount;
      // Helpers such as Flow and Group are themselves views in the hierarchy. They are found by id
      // in the same way, and a missing one is just as fatal.
      Flow flowPersonalCount = ViewBindings.findChildViewById(rootView, id);
      if (flowPersonalCount == null) {
        break missingId;
      }

      id = R.id.flowPersonalCountDownloader;
      Flow flowPersonalCountDownloader = ViewBindings.findChildViewById(rootView, id);
      if (flowPersonalCountDownloader == null) {
        break missingId;
      }

      id = R.id.flowPersonalCountFollowed;
      Flow flowPersonalCountFollowed = ViewBindings.findChildViewById(rootView, id);
      if (flowPersonalCountFollowed == null) {
        break missingId;
      }

      id = R.id.flowPersonalCountFollower;
      Flow flowPersonalCountFollower = ViewBindings.findChildViewById(rootView, id);
      if (flowPersonalCountFollower == null) {
        break missingId;
      }

      id = R.id.flowPersonalCountNewUser;
      Flow flowPersonalCountNewUser = ViewBindings.findChildViewById(rootView, id);
      if (flowPersonalCountNewUser == null) {
        break missingId;
      }

      id = R.id.flowPersonalInfo;
      Flow flowPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (flowPersonalInfo == null) {
        break missingId;
      }

      id = R.id.flowPersonalInfo1;
      Flow flowPersonalInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (flowPersonalInfo1 == null) {
        break missingId;
      }

      id = R.id.flowPersonalNick;
      Flow flowPersonalNick = ViewBindings.findChildViewById(rootView, id);
      if (flowPersonalNick == null) {
        break missingId;
      }

      id = R.id.groupPersonalBan;
      Group groupPersonalBan = ViewBindings.findChildViewById(rootView, id);
      if (groupPersonalBan == null) {
        break missingId;
      }

      id = R.id.groupPersonalManager;
      Group groupPersonalManager = ViewBindings.findChildViewById(rootView, id);
      if (groupPersonalManager == null) {
        break missingId;
      }

      id = R.id.ivPersonalAvatar;
      ShapeableImageView ivPersonalAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalAvatar == null) {
        break missingId;
      }

      id = R.id.ivPersonalGrade;
      ImageView ivPersonalGrade = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalGrade == null) {
        break missingId;
      }

      id = R.id.ivPersonalInfoBan;
      ImageView ivPersonalInfoBan = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalInfoBan == null) {
        break missingId;
      }

      id = R.id.ivPersonalInfoDevice;
      ImageView ivPersonalInfoDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalInfoDevice == null) {
        break missingId;
      }

      id = R.id.ivPersonalMedal;
      ImageView ivPersonalMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalMedal == null) {
        break missingId;
      }

      id = R.id.rvPersonalTag;
      EpoxyRecyclerView rvPersonalTag = ViewBindings.findChildViewById(rootView, id);
      if (rvPersonalTag == null) {
        break missingId;
      }

      id = R.id.spacePersonalInfo1;
      Space spacePersonalInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (spacePersonalInfo1 == null) {
        break missingId;
      }

      id = R.id.spacePersonalInfo2;
      Space spacePersonalInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (spacePersonalInfo2 == null) {
        break missingId;
      }

      id = R.id.spacePersonalInfo3;
      Space spacePersonalInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (spacePersonalInfo3 == null) {
        break missingId;
      }

      id = R.id.spacePersonalInfo4;
      Space spacePersonalInfo4 = ViewBindings.findChildViewById(rootView, id);
      if (spacePersonalInfo4 == null) {
        break missingId;
      }

      id = R.id.spacePersonalInfo5;
      Space spacePersonalInfo5 = ViewBindings.findChildViewById(rootView, id);
      if (spacePersonalInfo5 == null) {
        break missingId;
      }

      id = R.id.spacePersonalInfo6;
      Space spacePersonalInfo6 = ViewBindings.findChildViewById(rootView, id);
      if (spacePersonalInfo6 == null) {
        break missingId;
      }

      id = R.id.spacePersonalManager;
      Space spacePersonalManager = ViewBindings.findChildViewById(rootView, id);
      if (spacePersonalManager == null) {
        break missingId;
      }

      id = R.id.spacePersonalMedal;
      Space spacePersonalMedal = ViewBindings.findChildViewById(rootView, id);
      if (spacePersonalMedal == null) {
        break missingId;
      }

      id = R.id.spacePersonalNick;
      Space spacePersonalNick = ViewBindings.findChildViewById(rootView, id);
      if (spacePersonalNick == null) {
        break missingId;
      }

      id = R.id.statusPersonal;
      // The custom view classes are checked only by the cast on assignment. bind does not call
      // into them.
      StatusHolderView statusPersonal = ViewBindings.findChildViewById(rootView, id);
      if (statusPersonal == null) {
        break missingId;
      }

      id = R.id.tvPersonalActive;
      TextView tvPersonalActive = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalActive == null) {
        break missingId;
      }

      id = R.id.tvPersonalCountDownloader;
      TextView tvPersonalCountDownloader = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalCountDownloader == null) {
        break missingId;
      }

      id = R.id.tvPersonalCountFollowed;
      TextView tvPersonalCountFollowed = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalCountFollowed == null) {
        break missingId;
      }

      id = R.id.tvPersonalCountFollower;
      TextView tvPersonalCountFollower = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalCountFollower == null) {
        break missingId;
      }

      id = R.id.tvPersonalCountNewUser;
      TextView tvPersonalCountNewUser = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalCountNewUser == null) {
        break missingId;
      }

      id = R.id.tvPersonalCountTipDownloader;
      TextView tvPersonalCountTipDownloader = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalCountTipDownloader == null) {
        break missingId;
      }

      id = R.id.tvPersonalCountTipFollowed;
      TextView tvPersonalCountTipFollowed = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalCountTipFollowed == null) {
        break missingId;
      }

      id = R.id.tvPersonalCountTipFollower;
      TextView tvPersonalCountTipFollower = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalCountTipFollower == null) {
        break missingId;
      }

      id = R.id.tvPersonalCountTipNewUser;
      TextView tvPersonalCountTipNewUser = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalCountTipNewUser == null) {
        break missingId;
      }

      id = R.id.tvPersonalId;
      TextView tvPersonalId = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalId == null) {
        break missingId;
      }

      id = R.id.tvPersonalInfoBan;
      TextView tvPersonalInfoBan = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalInfoBan == null) {
        break missingId;
      }

      id = R.id.tvPersonalInfoDevice;
      TextView tvPersonalInfoDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalInfoDevice == null) {
        break missingId;
      }

      id = R.id.tvPersonalInfoJoinTime;
      TextView tvPersonalInfoJoinTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalInfoJoinTime == null) {
        break missingId;
      }

      id = R.id.tvPersonalManager;
      // Here the cast is to BLTextView, so the view under this id must be that class or a subclass
      // of it.
      BLTextView tvPersonalManager = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalManager == null) {
        break missingId;
      }

      id = R.id.tvPersonalNick;
      TextView tvPersonalNick = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalNick == null) {
        break missingId;
      }

      id = R.id.tvPersonalSignature;
      TextView tvPersonalSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalSignature == null) {
        break missingId;
      }

      id = R.id.vpPersonal;
      // This is the last lookup. When it succeeds, every local holds a non-null view and control
      // reaches the constructor call.
      ViewPager vpPersonal = ViewBindings.findChildViewById(rootView, id);
      if (vpPersonal == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. The rootView passed in becomes the
      // value that getRoot returns.
      return new IncludePersonalCommonOpenBinding(rootView, bgPersonal, bgPersonalTop,
          dividerPersonal, dividerPersonalInfo1, dividerPersonalInfo2, dividerPersonalTab,
          flowPersonalCount, flowPersonalCountDownloader, flowPersonalCountFollowed,
          flowPersonalCountFollower, flowPersonalCountNewUser, flowPersonalInfo, flowPersonalInfo1,
          flowPersonalNick, groupPersonalBan, groupPersonalManager, ivPersonalAvatar,
          ivPersonalGrade, ivPersonalInfoBan, ivPersonalInfoDevice, ivPersonalMedal, rvPersonalTag,
          spacePersonalInfo1, spacePersonalInfo2, spacePersonalInfo3, spacePersonalInfo4,
          spacePersonalInfo5, spacePersonalInfo6, spacePersonalManager, spacePersonalMedal,
          spacePersonalNick, statusPersonal, tvPersonalActive, tvPersonalCountDownloader,
          tvPersonalCountFollowed, tvPersonalCountFollower, tvPersonalCountNewUser,
          tvPersonalCountTipDownloader, tvPersonalCountTipFollowed, tvPersonalCountTipFollower,
          tvPersonalCountTipNewUser, tvPersonalId, tvPersonalInfoBan, tvPersonalInfoDevice,
          tvPersonalInfoJoinTime, tvPersonalManager, tvPersonalNick, tvPersonalSignature,
          vpPersonal);
    }
    // Reached only through a break, while id still holds the lookup that failed. getResourceName
    // turns that id into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: it either returns a full binding or throws here. Because
    // NullPointerException is unchecked, callers need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
