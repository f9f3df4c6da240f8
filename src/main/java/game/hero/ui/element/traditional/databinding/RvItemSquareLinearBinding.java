/*
 * Binds one list-item layout to typed references to its 43 child views, so callers can fill them
 * without repeated lookups. The layout is inflated straight into the caller's parent. bind then
 * searches that parent for each required id in a fixed order and stops at the first id it cannot
 * find. When every lookup succeeds, the private constructor stores all the references in final
 * fields, so a finished instance never holds a null view. getRoot later returns the view that was
 * searched, which after inflate is the caller's parent rather than a view created from the layout.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.imageview.ShapeableImageView;

import game.hero.ui.element.traditional.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * The class adds no behavior beyond holding the references.
 */
public final class RvItemSquareLinearBinding implements ViewBinding {
  /**
   * The view that bind searched. After inflate this is the parent the caller supplied, not a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  /**
   * Each public field holds the view whose resource id has the same name as the field. bind looks
   * it up by that id, so the layout must keep a view with that id whose class fits the declared
   * type, or bind fails.
   */
  @NonNull
  public final ConstraintLayout clRvItemSquare;

  /**
   * The Flow fields hold ConstraintLayout helper views. They are looked up and required exactly
   * like the visible views, so removing one from the layout also makes bind fail.
   */
  @NonNull
  public final Flow flowRvItemSquareApk;

  @NonNull
  public final Flow flowRvItemSquareApkInfo;

  @NonNull
  public final Flow flowRvItemSquareAuthorInfo;

  @NonNull
  public final Flow flowRvItemSquareAuthorInfoBottom;

  @NonNull
  public final Flow flowRvItemSquareAuthorInfoTop;

  @NonNull
  public final Flow flowRvItemSquareBottom;

  @NonNull
  public final Flow flowRvItemSquareGroup;

  @NonNull
  public final Flow flowRvItemSquareGroupInfo;

  @NonNull
  public final Flow flowRvItemSquareImageCount;

  @NonNull
  public final Flow flowRvItemSquareImageInfo;

  @NonNull
  public final Flow flowRvItemSquareImageType;

  @NonNull
  public final Flow flowRvItemSquareLike;

  @NonNull
  public final Flow flowRvItemSquareReply;

  @NonNull
  public final Flow flowRvItemSquareVideo;

  @NonNull
  public final Flow flowRvItemSquareWatch;

  /**
   * The ShapeableImageView fields are Material image views and the ImageView fields are platform
   * ones. The view found at each id must be assignable to the declared type.
   */
  @NonNull
  public final ShapeableImageView ivRvItemSquareApkIcon;

  @NonNull
  public final ShapeableImageView ivRvItemSquareAuthorAvatar;

  @NonNull
  public final ImageView ivRvItemSquareAuthorGrade;

  @NonNull
  public final ImageView ivRvItemSquareAuthorMedal;

  @NonNull
  public final ShapeableImageView ivRvItemSquareGroupIcon;

  @NonNull
  public final ShapeableImageView ivRvItemSquareImage;

  @NonNull
  public final ImageView ivRvItemSquareImageCount;

  @NonNull
  public final ImageView ivRvItemSquareLike;

  @NonNull
  public final ImageView ivRvItemSquareReply;

  @NonNull
  public final ImageView ivRvItemSquareVideo;

  @NonNull
  public final ImageView ivRvItemSquareWatch;

  /**
   * Both EpoxyRecyclerView fields are nested lists inside the item. The binding only exposes them,
   * and setting their models or adapters is left to the caller.
   */
  @NonNull
  public final EpoxyRecyclerView rvRvItemSquareApks;

  @NonNull
  public final EpoxyRecyclerView rvRvItemSquareTopic;

  /**
   * The TextView fields, like the rest, are final public references. Callers may change what these
   * views show but cannot swap the view objects themselves.
   */
  @NonNull
  public final TextView tvRvItemSquareApkCount;

  @NonNull
  public final TextView tvRvItemSquareApkLabel;

  @NonNull
  public final TextView tvRvItemSquareAuthorNick;

  @NonNull
  public final TextView tvRvItemSquareCreateTime;

  @NonNull
  public final TextView tvRvItemSquareGroupNumber;

  @NonNull
  public final TextView tvRvItemSquareGroupTitle;

  @NonNull
  public final TextView tvRvItemSquareImageCount;

  @NonNull
  public final TextView tvRvItemSquareImageType;

  @NonNull
  public final TextView tvRvItemSquareLike;

  @NonNull
  public final TextView tvRvItemSquareReply;

  @NonNull
  public final TextView tvRvItemSquareText;

  @NonNull
  public final TextView tvRvItemSquareTitle;

  @NonNull
  public final TextView tvRvItemSquareVideo;

  @NonNull
  public final TextView tvRvItemSquareWatch;

  /**
   * Takes the root plus one argument per field, in the same order bind passes them. bind has
   * already rejected nulls, so nothing here checks them again. Adding a view means changing this
   * signature, the field list and the call in bind together.
   */
  private RvItemSquareLinearBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clRvItemSquare, @NonNull Flow flowRvItemSquareApk,
      @NonNull Flow flowRvItemSquareApkInfo, @NonNull Flow flowRvItemSquareAuthorInfo,
      @NonNull Flow flowRvItemSquareAuthorInfoBottom, @NonNull Flow flowRvItemSquareAuthorInfoTop,
      @NonNull Flow flowRvItemSquareBottom, @NonNull Flow flowRvItemSquareGroup,
      @NonNull Flow flowRvItemSquareGroupInfo, @NonNull Flow flowRvItemSquareImageCount,
      @NonNull Flow flowRvItemSquareImageInfo, @NonNull Flow flowRvItemSquareImageType,
      @NonNull Flow flowRvItemSquareLike, @NonNull Flow flowRvItemSquareReply,
      @NonNull Flow flowRvItemSquareVideo, @NonNull Flow flowRvItemSquareWatch,
      @NonNull ShapeableImageView ivRvItemSquareApkIcon,
      @NonNull ShapeableImageView ivRvItemSquareAuthorAvatar,
      @NonNull ImageView ivRvItemSquareAuthorGrade, @NonNull ImageView ivRvItemSquareAuthorMedal,
      @NonNull ShapeableImageView ivRvItemSquareGroupIcon,
      @NonNull ShapeableImageView ivRvItemSquareImage, @NonNull ImageView ivRvItemSquareImageCount,
      @NonNull ImageView ivRvItemSquareLike, @NonNull ImageView ivRvItemSquareReply,
      @NonNull ImageView ivRvItemSquareVideo, @NonNull ImageView ivRvItemSquareWatch,
      @NonNull EpoxyRecyclerView rvRvItemSquareApks, @NonNull EpoxyRecyclerView rvRvItemSquareTopic,
      @NonNull TextView tvRvItemSquareApkCount, @NonNull TextView tvRvItemSquareApkLabel,
      @NonNull TextView tvRvItemSquareAuthorNick, @NonNull TextView tvRvItemSquareCreateTime,
      @NonNull TextView tvRvItemSquareGroupNumber, @NonNull TextView tvRvItemSquareGroupTitle,
      @NonNull TextView tvRvItemSquareImageCount, @NonNull TextView tvRvItemSquareImageType,
      @NonNull TextView tvRvItemSquareLike, @NonNull TextView tvRvItemSquareReply,
      @NonNull TextView tvRvItemSquareText, @NonNull TextView tvRvItemSquareTitle,
      @NonNull TextView tvRvItemSquareVideo, @NonNull TextView tvRvItemSquareWatch) {
    // Stores each reference as given: the root first, then the views in declaration order.
    this.rootView = rootView;
    this.clRvItemSquare = clRvItemSquare;
    this.flowRvItemSquareApk = flowRvItemSquareApk;
    this.flowRvItemSquareApkInfo = flowRvItemSquareApkInfo;
    this.flowRvItemSquareAuthorInfo = flowRvItemSquareAuthorInfo;
    this.flowRvItemSquareAuthorInfoBottom = flowRvItemSquareAuthorInfoBottom;
    this.flowRvItemSquareAuthorInfoTop = flowRvItemSquareAuthorInfoTop;
    this.flowRvItemSquareBottom = flowRvItemSquareBottom;
    this.flowRvItemSquareGroup = flowRvItemSquareGroup;
    this.flowRvItemSquareGroupInfo = flowRvItemSquareGroupInfo;
    this.flowRvItemSquareImageCount = flowRvItemSquareImageCount;
    this.flowRvItemSquareImageInfo = flowRvItemSquareImageInfo;
    this.flowRvItemSquareImageType = flowRvItemSquareImageType;
    this.flowRvItemSquareLike = flowRvItemSquareLike;
    this.flowRvItemSquareReply = flowRvItemSquareReply;
    this.flowRvItemSquareVideo = flowRvItemSquareVideo;
    this.flowRvItemSquareWatch = flowRvItemSquareWatch;
    this.ivRvItemSquareApkIcon = ivRvItemSquareApkIcon;
    this.ivRvItemSquareAuthorAvatar = ivRvItemSquareAuthorAvatar;
    this.ivRvItemSquareAuthorGrade = ivRvItemSquareAuthorGrade;
    this.ivRvItemSquareAuthorMedal = ivRvItemSquareAuthorMedal;
    this.ivRvItemSquareGroupIcon = ivRvItemSquareGroupIcon;
    this.ivRvItemSquareImage = ivRvItemSquareImage;
    this.ivRvItemSquareImageCount = ivRvItemSquareImageCount;
    this.ivRvItemSquareLike = ivRvItemSquareLike;
    this.ivRvItemSquareReply = ivRvItemSquareReply;
    this.ivRvItemSquareVideo = ivRvItemSquareVideo;
    this.ivRvItemSquareWatch = ivRvItemSquareWatch;
    this.rvRvItemSquareApks = rvRvItemSquareApks;
    this.rvRvItemSquareTopic = rvRvItemSquareTopic;
    this.tvRvItemSquareApkCount = tvRvItemSquareApkCount;
    this.tvRvItemSquareApkLabel = tvRvItemSquareApkLabel;
    this.tvRvItemSquareAuthorNick = tvRvItemSquareAuthorNick;
    this.tvRvItemSquareCreateTime = tvRvItemSquareCreateTime;
    this.tvRvItemSquareGroupNumber = tvRvItemSquareGroupNumber;
    this.tvRvItemSquareGroupTitle = tvRvItemSquareGroupTitle;
    this.tvRvItemSquareImageCount = tvRvItemSquareImageCount;
    this.tvRvItemSquareImageType = tvRvItemSquareImageType;
    this.tvRvItemSquareLike = tvRvItemSquareLike;
    this.tvRvItemSquareReply = tvRvItemSquareReply;
    this.tvRvItemSquareText = tvRvItemSquareText;
    this.tvRvItemSquareTitle = tvRvItemSquareTitle;
    this.tvRvItemSquareVideo = tvRvItemSquareVideo;
    this.tvRvItemSquareWatch = tvRvItemSquareWatch;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns whichever view was passed to bind, so after inflate this is the caller's parent and
    // not a view from the item layout.
    return rootView;
  }

  /**
   * Uses the two-argument LayoutInflater.inflate, which adds the inflated content to a non-null
   * parent. It then binds against that parent, and offers no option to inflate without attaching.
   */
  @NonNull
  public static RvItemSquareLinearBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // NonNull annotations are not enforced at run time, so a null parent is rejected here, with
    // the message "parent", before any inflation. Inflating with a null root would attach nothing,
    // and bind would have no parent to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value is ignored because, with a non-null root, the call returns that same root,
    // which is already held as parent.
    inflater.inflate(R.layout.rv_item_square_linear, parent);
    // Lookups run against parent, so every required id must now be present among its descendants.
    return bind(parent);
  }

  /**
   * Finds each required view among rootView's descendants using ViewBindings.findChildViewById,
   * which searches the children and not rootView itself. A binding is returned only when all 43
   * views are found.
   */
  @NonNull
  public static RvItemSquareLinearBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed.
    int id;
    // The labeled block works as an early exit: any failed lookup breaks out to the error path
    // below, and full success returns from inside. Control therefore reaches the lines after the
    // block only when a view is missing.
    missingId: {
      // Each step assigns id before its lookup, which is what lets the error message name the
      // right view. Checks run in field order, so the first missing view stops the search and any
      // later missing ones go unreported.
      id = R.id.clRvItemSquare;
      ConstraintLayout clRvItemSquare = ViewBindings.findChildViewById(rootView, id);
      if (clRvItemSquare == null) {
        break missingId;
      }

      // Every field follows the same pattern: set the id, look up, break on null. The generic
      // lookup result is cast to the declared local type, so a view of the wrong class fails with
      // ClassCastException rather than the missing-id message.
      id = R.id.flowRvItemSquareApk;
      Flow flowRvItemSquareApk = ViewBindings.findChildViewById(rootView, id);
      if (flowRvItemSquareApk == null) {
        break missingId;
      }

      id = R.id.flowRvItemSquareApkInfo;
      Flow flowRvItemSquareApkInfo = ViewBindings.findChildViewById(rootView, id);
      if (flowRvItemSquareApkInfo == null) {
        break missingId;
      }

      id = R.id.flowRvItemSquareAuthorInfo;
      Flow flowRvItemSquareAuthorInfo = ViewBindings.findChildViewById(rootView, id);
      if (flowRvItemSquareAuthorInfo == null) {
        break missingId;
      }

      id = R.id.flowRvItemSquareAuthorInfoBottom;
      Flow flowRvItemSquareAuthorInfoBottom = ViewBindings.findChildViewById(rootView, id);
      if (flowRvItemSquareAuthorInfoBottom == null) {
        break missingId;
      }

      id = R.id.flowRvItemSquareAuthorInfoTop;
      Flow flowRvItemSquareAuthorInfoTop = ViewBindings.findChildViewById(rootView, id);
      if (flowRvItemSquareAuthorInfoTop == null) {
        break missingId;
      }

      id = R.id.flowRvItemSquareBottom;
      Flow flowRvItemSquareBottom = ViewBindings.findChildViewById(rootView, id);
      if (flowRvItemSquareBottom == null) {
        break missingId;
      }

      id = R.id.flowRvItemSquareGroup;
      Flow flowRvItemSquareGroup = ViewBindings.findChildViewById(rootView, id);
      if (flowRvItemSquareGroup == null) {
        break missingId;
      }

      id = R.id.flowRvItemSquareGroupInfo;
      Flow flowRvItemSquareGroupInfo = ViewBindings.findChildViewById(rootView, id);
      if (flowRvItemSquareGroupInfo == null) {
        break missingId;
      }

      id = R.id.flowRvItemSquareImageCount;
      Flow flowRvItemSquareImageCount = ViewBindings.findChildViewById(rootView, id);
      if (flowRvItemSquareImageCount == null) {
        break missingId;
      }

      id = R.id.flowRvItemSquareImageInfo;
      Flow flowRvItemSquareImageInfo = ViewBindings.findChildViewById(rootView, id);
      if (flowRvItemSquareImageInfo == null) {
        break missingId;
      }

      id = R.id.flowRvItemSquareImageType;
      Flow flowRvItemSquareImageType = ViewBindings.findChildViewById(rootView, id);
      if (flowRvItemSquareImageType == null) {
        break missingId;
      }

      id = R.id.flowRvItemSquareLike;
      Flow flowRvItemSquareLike = ViewBindings.findChildViewById(rootView, id);
      if (flowRvItemSquareLike == null) {
        break missingId;
      }

      id = R.id.flowRvItemSquareReply;
      Flow flowRvItemSquareReply = ViewBindings.findChildViewById(rootView, id);
      if (flowRvItemSquareReply == null) {
        break missingId;
      }

      id = R.id.flowRvItemSquareVideo;
      Flow flowRvItemSquareVideo = ViewBindings.findChildViewById(rootView, id);
      if (flowRvItemSquareVideo == null) {
        break missingId;
      }

      id = R.id.flowRvItemSquareWatch;
      Flow flowRvItemSquareWatch = ViewBindings.findChildViewById(rootView, id);
      if (flowRvItemSquareWatch == null) {
        break missingId;
      }

      id = R.id.ivRvItemSquareApkIcon;
      ShapeableImageView ivRvItemSquareApkIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemSquareApkIcon == null) {
        break missingId;
      }

      id = R.id.ivRvItemSquareAuthorAvatar;
      ShapeableImageView ivRvItemSquareAuthorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemSquareAuthorAvatar == null) {
        break missingId;
      }

      id = R.id.ivRvItemSquareAuthorGrade;
      ImageView ivRvItemSquareAuthorGrade = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemSquareAuthorGrade == null) {
        break missingId;
      }

      id = R.id.ivRvItemSquareAuthorMedal;
      ImageView ivRvItemSquareAuthorMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemSquareAuthorMedal == null) {
        break missingId;
      }

      id = R.id.ivRvItemSquareGroupIcon;
      ShapeableImageView ivRvItemSquareGroupIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemSquareGroupIcon == null) {
        break missingId;
      }

      id = R.id.ivRvItemSquareImage;
      ShapeableImageView ivRvItemSquareImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemSquareImage == null) {
        break missingId;
      }

      id = R.id.ivRvItemSquareImageCount;
      ImageView ivRvItemSquareImageCount = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemSquareImageCount == null) {
        break missingId;
      }

      id = R.id.ivRvItemSquareLike;
      ImageView ivRvItemSquareLike = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemSquareLike == null) {
        break missingId;
      }

      id = R.id.ivRvItemSquareReply;
      ImageView ivRvItemSquareReply = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemSquareReply == null) {
        break missingId;
      }

      id = R.id.ivRvItemSquareVideo;
      ImageView ivRvItemSquareVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemSquareVideo == null) {
        break missingId;
      }

      id = R.id.ivRvItemSquareWatch;
      ImageView ivRvItemSquareWatch = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemSquareWatch == null) {
        break missingId;
      }

      // The two nested lists are required just like the simpler views. A layout that leaves out
      // either list cannot be bound here, even if a caller never uses it.
      id = R.id.rvRvItemSquareApks;
      EpoxyRecyclerView rvRvItemSquareApks = ViewBindings.findChildViewById(rootView, id);
      if (rvRvItemSquareApks == null) {
        break missingId;
      }

      id = R.id.rvRvItemSquareTopic;
      EpoxyRecyclerView rvRvItemSquareTopic = ViewBindings.findChildViewById(rootView, id);
      if (rvRvItemSquareTopic == null) {
        break missingId;
      }

      id = R.id.tvRvItemSquareApkCount;
      TextView tvRvItemSquareApkCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemSquareApkCount == null) {
        break missingId;
      }

      id = R.id.tvRvItemSquareApkLabel;
      TextView tvRvItemSquareApkLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemSquareApkLabel == null) {
        break missingId;
      }

      id = R.id.tvRvItemSquareAuthorNick;
      TextView tvRvItemSquareAuthorNick = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemSquareAuthorNick == null) {
        break missingId;
      }

      id = R.id.tvRvItemSquareCreateTime;
      TextView tvRvItemSquareCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemSquareCreateTime == null) {
        break missingId;
      }

      id = R.id.tvRvItemSquareGroupNumber;
      TextView tvRvItemSquareGroupNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemSquareGroupNumber == null) {
        break missingId;
      }

      id = R.id.tvRvItemSquareGroupTitle;
      TextView tvRvItemSquareGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemSquareGroupTitle == null) {
        break missingId;
      }

      id = R.id.tvRvItemSquareImageCount;
      TextView tvRvItemSquareImageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemSquareImageCount == null) {
        break missingId;
      }

      id = R.id.tvRvItemSquareImageType;
      TextView tvRvItemSquareImageType = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemSquareImageType == null) {
        break missingId;
      }

      id = R.id.tvRvItemSquareLike;
      TextView tvRvItemSquareLike = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemSquareLike == null) {
        break missingId;
      }

      id = R.id.tvRvItemSquareReply;
      TextView tvRvItemSquareReply = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemSquareReply == null) {
        break missingId;
      }

      id = R.id.tvRvItemSquareText;
      TextView tvRvItemSquareText = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemSquareText == null) {
        break missingId;
      }

      id = R.id.tvRvItemSquareTitle;
      TextView tvRvItemSquareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemSquareTitle == null) {
        break missingId;
      }

      id = R.id.tvRvItemSquareVideo;
      TextView tvRvItemSquareVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemSquareVideo == null) {
        break missingId;
      }

      // Last lookup. For example, if only this view were absent, the 42 earlier checks would pass
      // and id would still be R.id.tvRvItemSquareWatch at the break. The exception text would then
      // end with that id's resource name.
      id = R.id.tvRvItemSquareWatch;
      TextView tvRvItemSquareWatch = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemSquareWatch == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The arguments must stay in the
      // constructor's parameter order: many neighbors share a type, so a swap would still compile
      // but bind views to the wrong fields.
      return new RvItemSquareLinearBinding(rootView, clRvItemSquare, flowRvItemSquareApk,
          flowRvItemSquareApkInfo, flowRvItemSquareAuthorInfo, flowRvItemSquareAuthorInfoBottom,
          flowRvItemSquareAuthorInfoTop, flowRvItemSquareBottom, flowRvItemSquareGroup,
          flowRvItemSquareGroupInfo, flowRvItemSquareImageCount, flowRvItemSquareImageInfo,
          flowRvItemSquareImageType, flowRvItemSquareLike, flowRvItemSquareReply,
          flowRvItemSquareVideo, flowRvItemSquareWatch, ivRvItemSquareApkIcon,
          ivRvItemSquareAuthorAvatar, ivRvItemSquareAuthorGrade, ivRvItemSquareAuthorMedal,
          ivRvItemSquareGroupIcon, ivRvItemSquareImage, ivRvItemSquareImageCount, ivRvItemSquareLike,
          ivRvItemSquareReply, ivRvItemSquareVideo, ivRvItemSquareWatch, rvRvItemSquareApks,
          rvRvItemSquareTopic, tvRvItemSquareApkCount, tvRvItemSquareApkLabel,
          tvRvItemSquareAuthorNick, tvRvItemSquareCreateTime, tvRvItemSquareGroupNumber,
          tvRvItemSquareGroupTitle, tvRvItemSquareImageCount, tvRvItemSquareImageType,
          tvRvItemSquareLike, tvRvItemSquareReply, tvRvItemSquareText, tvRvItemSquareTitle,
          tvRvItemSquareVideo, tvRvItemSquareWatch);
    }
    // Converts the numeric id into its full resource name, in the form package:type/entry, so the
    // message names the view instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, not a custom type, so callers that
    // catch a specific exception must catch that one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
