/*
 * Gives typed access to the views of the album detail layout. Both inflate overloads build the
 * view tree from R.layout.fragment_album_detail and hand its root to bind, which looks up every
 * required child by id and passes them all to the private constructor, which stores them in final
 * fields. Callers can also call bind directly on a root that is already inflated, so every path
 * shares one lookup and one failure rule. If any child is absent, binding stops with a
 * NullPointerException naming that id, so a returned instance always has every field set. getRoot
 * hands back the root ConstraintLayout for the caller to attach or display.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

import game.hero.ui.element.traditional.R;
import game.hero.ui.element.traditional.weight.StatusHolderView;

/**
 * Implements ViewBinding so generic code can take getRoot() without knowing this layout; instances
 * come only from bind, because the constructor is private.
 */
public final class FragmentAlbumDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot, which narrows the
   * ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below holds the child found under the R.id of the same name; all are final
   * and set once in the constructor, so they keep pointing at the views of this one inflated tree,
   * and a fresh inflation needs a fresh binding.
   */
  @NonNull
  public final CardView bgAlbumDetailCount;

  @NonNull
  public final ImageView bgAlbumDetailTop;

  /**
   * Declared as ShapeableImageView rather than ImageView, so the layout must put that class or a
   * subclass under this id, or bind throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView bgAlbumIconLargeShadow;

  @NonNull
  public final LinearLayout btnAlbumDetailCountCollect;

  @NonNull
  public final LinearLayout btnAlbumDetailCountPost;

  @NonNull
  public final LinearLayout btnAlbumDetailCountShare;

  /**
   * Typed as BLLinearLayout, not LinearLayout, so the same class rule applies here as for the
   * other specific view types.
   */
  @NonNull
  public final BLLinearLayout btnAlbumDetailHasFollowed;

  @NonNull
  public final ImageView btnCommonTopBarBack;

  @NonNull
  public final ImageView btnCommonTopBarMore;

  /**
   * Flow is a ConstraintLayout helper that lays out the views it references; it is still looked up
   * as a required child, so removing it from the layout makes bind fail.
   */
  @NonNull
  public final Flow flowAlbumDetailUser;

  @NonNull
  public final Flow flowAlbumDetailUserMore;

  /**
   * Placeholder is a ConstraintLayout view that can take the position of another view by content
   * id; the binding only stores the four placeholders and sets no content on any of them.
   */
  @NonNull
  public final Placeholder holderAlbumIconLarge;

  @NonNull
  public final Placeholder holderAlbumIconSmall;

  @NonNull
  public final Placeholder holderAlbumIconSmallHorizontal;

  @NonNull
  public final Placeholder holderAlbumIconSmallVertical;

  @NonNull
  public final ImageView ivAlbumDetailCountCollect;

  @NonNull
  public final ImageView ivAlbumDetailHasFollowed;

  @NonNull
  public final ShapeableImageView ivAlbumDetailUserAvatar;

  /**
   * The binding sets no adapter or controller on this list; it only holds the reference.
   */
  @NonNull
  public final EpoxyRecyclerView rvAlbumDetailApkList;

  /**
   * Space views draw nothing but are bound like any other child, so each must still exist in the
   * layout for bind to succeed.
   */
  @NonNull
  public final Space spaceAlbumDetailTopBgBottom;

  @NonNull
  public final Space spaceAlbumIconLargeShadowEnd;

  /**
   * Bound as the project's StatusHolderView type, so the layout must declare that exact class or a
   * subclass under this id, or bind throws ClassCastException.
   */
  @NonNull
  public final StatusHolderView statusCommonTopBar;

  @NonNull
  public final TextView tvAlbumDetailCountCollect;

  @NonNull
  public final TextView tvAlbumDetailCountPost;

  @NonNull
  public final TextView tvAlbumDetailCountShare;

  @NonNull
  public final TextView tvAlbumDetailCreateTime;

  @NonNull
  public final TextView tvAlbumDetailDesc;

  @NonNull
  public final TextView tvAlbumDetailDownloaderCount;

  @NonNull
  public final TextView tvAlbumDetailDownloaderPostfix;

  @NonNull
  public final TextView tvAlbumDetailDownloaderPrefix;

  @NonNull
  public final TextView tvAlbumDetailHasFollowed;

  @NonNull
  public final TextView tvAlbumDetailTitle;

  @NonNull
  public final TextView tvAlbumDetailUpdateTime;

  @NonNull
  public final TextView tvAlbumDetailUserNick;

  /**
   * The only text field typed as BLTextView; a plain TextView under this id would fail the cast in
   * bind.
   */
  @NonNull
  public final BLTextView tvAlbumIconApkCount;

  @NonNull
  public final TextView tvCommonTopBarTitle;

  /**
   * Private so instances only come from bind, which has already checked every argument for null;
   * the constructor only stores references and does no lookup or validation of its own.
   */
  private FragmentAlbumDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView bgAlbumDetailCount, @NonNull ImageView bgAlbumDetailTop,
      @NonNull ShapeableImageView bgAlbumIconLargeShadow,
      @NonNull LinearLayout btnAlbumDetailCountCollect,
      @NonNull LinearLayout btnAlbumDetailCountPost,
      @NonNull LinearLayout btnAlbumDetailCountShare,
      @NonNull BLLinearLayout btnAlbumDetailHasFollowed, @NonNull ImageView btnCommonTopBarBack,
      @NonNull ImageView btnCommonTopBarMore, @NonNull Flow flowAlbumDetailUser,
      @NonNull Flow flowAlbumDetailUserMore, @NonNull Placeholder holderAlbumIconLarge,
      @NonNull Placeholder holderAlbumIconSmall,
      @NonNull Placeholder holderAlbumIconSmallHorizontal,
      @NonNull Placeholder holderAlbumIconSmallVertical, @NonNull ImageView ivAlbumDetailCountCollect,
      @NonNull ImageView ivAlbumDetailHasFollowed,
      @NonNull ShapeableImageView ivAlbumDetailUserAvatar,
      @NonNull EpoxyRecyclerView rvAlbumDetailApkList, @NonNull Space spaceAlbumDetailTopBgBottom,
      @NonNull Space spaceAlbumIconLargeShadowEnd, @NonNull StatusHolderView statusCommonTopBar,
      @NonNull TextView tvAlbumDetailCountCollect, @NonNull TextView tvAlbumDetailCountPost,
      @NonNull TextView tvAlbumDetailCountShare, @NonNull TextView tvAlbumDetailCreateTime,
      @NonNull TextView tvAlbumDetailDesc, @NonNull TextView tvAlbumDetailDownloaderCount,
      @NonNull TextView tvAlbumDetailDownloaderPostfix,
      @NonNull TextView tvAlbumDetailDownloaderPrefix,
      @NonNull TextView tvAlbumDetailHasFollowed, @NonNull TextView tvAlbumDetailTitle,
      @NonNull TextView tvAlbumDetailUpdateTime, @NonNull TextView tvAlbumDetailUserNick,
      @NonNull BLTextView tvAlbumIconApkCount, @NonNull TextView tvCommonTopBarTitle) {
    // Parameter order must match the argument order of the constructor call in bind: thirteen
    // parameters share the TextView type, so swapping two of them would still compile but would
    // bind the wrong views.
    this.rootView = rootView;
    this.bgAlbumDetailCount = bgAlbumDetailCount;
    this.bgAlbumDetailTop = bgAlbumDetailTop;
    this.bgAlbumIconLargeShadow = bgAlbumIconLargeShadow;
    this.btnAlbumDetailCountCollect = btnAlbumDetailCountCollect;
    this.btnAlbumDetailCountPost = btnAlbumDetailCountPost;
    this.btnAlbumDetailCountShare = btnAlbumDetailCountShare;
    this.btnAlbumDetailHasFollowed = btnAlbumDetailHasFollowed;
    this.btnCommonTopBarBack = btnCommonTopBarBack;
    this.btnCommonTopBarMore = btnCommonTopBarMore;
    this.flowAlbumDetailUser = flowAlbumDetailUser;
    this.flowAlbumDetailUserMore = flowAlbumDetailUserMore;
    this.holderAlbumIconLarge = holderAlbumIconLarge;
    this.holderAlbumIconSmall = holderAlbumIconSmall;
    this.holderAlbumIconSmallHorizontal = holderAlbumIconSmallHorizontal;
    this.holderAlbumIconSmallVertical = holderAlbumIconSmallVertical;
    this.ivAlbumDetailCountCollect = ivAlbumDetailCountCollect;
    this.ivAlbumDetailHasFollowed = ivAlbumDetailHasFollowed;
    this.ivAlbumDetailUserAvatar = ivAlbumDetailUserAvatar;
    this.rvAlbumDetailApkList = rvAlbumDetailApkList;
    this.spaceAlbumDetailTopBgBottom = spaceAlbumDetailTopBgBottom;
    this.spaceAlbumIconLargeShadowEnd = spaceAlbumIconLargeShadowEnd;
    this.statusCommonTopBar = statusCommonTopBar;
    this.tvAlbumDetailCountCollect = tvAlbumDetailCountCollect;
    this.tvAlbumDetailCountPost = tvAlbumDetailCountPost;
    this.tvAlbumDetailCountShare = tvAlbumDetailCountShare;
    this.tvAlbumDetailCreateTime = tvAlbumDetailCreateTime;
    this.tvAlbumDetailDesc = tvAlbumDetailDesc;
    this.tvAlbumDetailDownloaderCount = tvAlbumDetailDownloaderCount;
    this.tvAlbumDetailDownloaderPostfix = tvAlbumDetailDownloaderPostfix;
    this.tvAlbumDetailDownloaderPrefix = tvAlbumDetailDownloaderPrefix;
    this.tvAlbumDetailHasFollowed = tvAlbumDetailHasFollowed;
    this.tvAlbumDetailTitle = tvAlbumDetailTitle;
    this.tvAlbumDetailUpdateTime = tvAlbumDetailUpdateTime;
    this.tvAlbumDetailUserNick = tvAlbumDetailUserNick;
    this.tvAlbumIconApkCount = tvAlbumIconApkCount;
    this.tvCommonTopBarTitle = tvCommonTopBarTitle;
  }

  /**
   * Returns the same root that was passed to bind; the covariant ConstraintLayout return type
   * spares callers a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentAlbumDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static FragmentAlbumDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so that it returns the layout root rather than parent; when
    // parent is non-null it still supplies layout params from the root's layout_ attributes.
    View root = inflater.inflate(R.layout.fragment_album_detail, parent, false);
    if (attachToParent) {
      // Attaching happens by hand after inflation so that root, not parent, reaches bind; bind
      // only searches below root, so attaching first does not change the lookup.
      parent.addView(root);
    }
    // Both inflate overloads end here, so they share bind's lookup order and its failure rule.
    return bind(root);
  }

  /**
   * Works on any already inflated root of this layout, not only on roots from inflate; each child
   * is searched below rootView in the fixed order of the fields.
   */
  @NonNull
  public static FragmentAlbumDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id left in "id".
    int id;
    // Labeled block used as a forward jump: success returns from inside it, and any break falls
    // through to the error code after it. Example: if only bgAlbumDetailTop is absent, the first
    // lookup succeeds, id is then set to R.id.bgAlbumDetailTop, the second lookup returns null,
    // and the break leaves that id for the message.
    missingId: {
      id = R.id.bgAlbumDetailCount;
      // findChildViewById is generic, so its result is cast to the declared variable type at this
      // assignment; a view of another class under this id throws ClassCastException here instead
      // of reaching the null check.
      CardView bgAlbumDetailCount = ViewBindings.findChildViewById(rootView, id);
      if (bgAlbumDetailCount == null) {
        break missingId;
      }

      // Lookups stop at the first miss, so each call reports only one missing id even when several
      // are absent; fixing that one may expose the next.
      id = R.id.bgAlbumDetailTop;
      ImageView bgAlbumDetailTop = ViewBindings.findChildViewById(rootView, id);
      if (bgAlbumDetailTop == null) {
        break missingId;
      }

      id = R.id.bgAlbumIconLargeShadow;
      ShapeableImageView bgAlbumIconLargeShadow = ViewBindings.findChildViewById(rootView, id);
      if (bgAlbumIconLargeShadow == null) {
        break missingId;
      }

      id = R.id.btnAlbumDetailCountCollect;
      LinearLayout btnAlbumDetailCountCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnAlbumDetailCountCollect == null) {
        break missingId;
      }

      id = R.id.btnAlbumDetailCountPost;
      LinearLayout btnAlbumDetailCountPost = ViewBindings.findChildViewById(rootView, id);
      if (btnAlbumDetailCountPost == null) {
        break missingId;
      }

      id = R.id.btnAlbumDetailCountShare;
      LinearLayout btnAlbumDetailCountShare = ViewBindings.findChildViewById(rootView, id);
      if (btnAlbumDetailCountShare == null) {
        break missingId;
      }

      id = R.id.btnAlbumDetailHasFollowed;
      BLLinearLayout btnAlbumDetailHasFollowed = ViewBindings.findChildViewById(rootView, id);
      if (btnAlbumDetailHasFollowed == null) {
        break missingId;
      }

      id = R.id.btnCommonTopBarBack;
      ImageView btnCommonTopBarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnCommonTopBarBack == null) {
        break missingId;
      }

      id = R.id.btnCommonTopBarMore;
      ImageView btnCommonTopBarMore = ViewBindings.findChildViewById(rootView, id);
      if (btnCommonTopBarMore == null) {
        break missingId;
      }

      // Helper views such as this Flow count as children like visible views, so they are searched
      // and checked in the same way.
      id = R.id.flowAlbumDetailUser;
      Flow flowAlbumDetailUser = ViewBindings.findChildViewById(rootView, id);
      if (flowAlbumDetailUser == null) {
        break missingId;
      }

      id = R.id.flowAlbumDetailUserMore;
      Flow flowAlbumDetailUserMore = ViewBindings.findChildViewById(rootView, id);
      if (flowAlbumDetailUserMore == null) {
        break missingId;
      }

      // Each of the four placeholders is a separate required lookup; none of them is optional.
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

      id = R.id.ivAlbumDetailCountCollect;
      ImageView ivAlbumDetailCountCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbumDetailCountCollect == null) {
        break missingId;
      }

      id = R.id.ivAlbumDetailHasFollowed;
      ImageView ivAlbumDetailHasFollowed = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbumDetailHasFollowed == null) {
        break missingId;
      }

      id = R.id.ivAlbumDetailUserAvatar;
      ShapeableImageView ivAlbumDetailUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbumDetailUserAvatar == null) {
        break missingId;
      }

      // The list view is looked up like the rest; nothing about its contents is checked at bind
      // time.
      id = R.id.rvAlbumDetailApkList;
      EpoxyRecyclerView rvAlbumDetailApkList = ViewBindings.findChildViewById(rootView, id);
      if (rvAlbumDetailApkList == null) {
        break missingId;
      }

      id = R.id.spaceAlbumDetailTopBgBottom;
      Space spaceAlbumDetailTopBgBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceAlbumDetailTopBgBottom == null) {
        break missingId;
      }

      id = R.id.spaceAlbumIconLargeShadowEnd;
      Space spaceAlbumIconLargeShadowEnd = ViewBindings.findChildViewById(rootView, id);
      if (spaceAlbumIconLargeShadowEnd == null) {
        break missingId;
      }

      // The cast to StatusHolderView happens at this assignment, before the null check below.
      id = R.id.statusCommonTopBar;
      StatusHolderView statusCommonTopBar = ViewBindings.findChildViewById(rootView, id);
      if (statusCommonTopBar == null) {
        break missingId;
      }

      id = R.id.tvAlbumDetailCountCollect;
      TextView tvAlbumDetailCountCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumDetailCountCollect == null) {
        break missingId;
      }

      id = R.id.tvAlbumDetailCountPost;
      TextView tvAlbumDetailCountPost = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumDetailCountPost == null) {
        break missingId;
      }

      id = R.id.tvAlbumDetailCountShare;
      TextView tvAlbumDetailCountShare = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumDetailCountShare == null) {
        break missingId;
      }

      id = R.id.tvAlbumDetailCreateTime;
      TextView tvAlbumDetailCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumDetailCreateTime == null) {
        break missingId;
      }

      id = R.id.tvAlbumDetailDesc;
      TextView tvAlbumDetailDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumDetailDesc == null) {
        break missingId;
      }

      id = R.id.tvAlbumDetailDownloaderCount;
      TextView tvAlbumDetailDownloaderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumDetailDownloaderCount == null) {
        break missingId;
      }

      id = R.id.tvAlbumDetailDownloaderPostfix;
      TextView tvAlbumDetailDownloaderPostfix = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumDetailDownloaderPostfix == null) {
        break missingId;
      }

      id = R.id.tvAlbumDetailDownloaderPrefix;
      TextView tvAlbumDetailDownloaderPrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumDetailDownloaderPrefix == null) {
        break missingId;
      }

      id = R.id.tvAlbumDetailHasFollowed;
      TextView tvAlbumDetailHasFollowed = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumDetailHasFollowed == null) {
        break missingId;
      }

      id = R.id.tvAlbumDetailTitle;
      TextView tvAlbumDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumDetailTitle == null) {
        break missingId;
      }

      id = R.id.tvAlbumDetailUpdateTime;
      TextView tvAlbumDetailUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumDetailUpdateTime == null) {
        break missingId;
      }

      id = R.id.tvAlbumDetailUserNick;
      TextView tvAlbumDetailUserNick = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumDetailUserNick == null) {
        break missingId;
      }

      id = R.id.tvAlbumIconApkCount;
      BLTextView tvAlbumIconApkCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumIconApkCount == null) {
        break missingId;
      }

      id = R.id.tvCommonTopBarTitle;
      TextView tvCommonTopBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonTopBarTitle == null) {
        break missingId;
      }

      // Reached only when all 36 lookups found a view. The root is cast to ConstraintLayout last,
      // so a root of another type fails with ClassCastException only after every child was found.
      return new FragmentAlbumDetailBinding((ConstraintLayout) rootView, bgAlbumDetailCount,
          bgAlbumDetailTop, bgAlbumIconLargeShadow, btnAlbumDetailCountCollect,
          btnAlbumDetailCountPost, btnAlbumDetailCountShare, btnAlbumDetailHasFollowed,
          btnCommonTopBarBack, btnCommonTopBarMore, flowAlbumDetailUser, flowAlbumDetailUserMore,
          holderAlbumIconLarge, holderAlbumIconSmall, holderAlbumIconSmallHorizontal,
          holderAlbumIconSmallVertical, ivAlbumDetailCountCollect, ivAlbumDetailHasFollowed,
          ivAlbumDetailUserAvatar, rvAlbumDetailApkList, spaceAlbumDetailTopBgBottom,
          spaceAlbumIconLargeShadowEnd, statusCommonTopBar, tvAlbumDetailCountCollect,
          tvAlbumDetailCountPost, tvAlbumDetailCountShare, tvAlbumDetailCreateTime,
          tvAlbumDetailDesc, tvAlbumDetailDownloaderCount, tvAlbumDetailDownloaderPostfix,
          tvAlbumDetailDownloaderPrefix, tvAlbumDetailHasFollowed, tvAlbumDetailTitle,
          tvAlbumDetailUpdateTime, tvAlbumDetailUserNick, tvAlbumIconApkCount, tvCommonTopBarTitle);
    }
    // Turns the int id into its full resource name in package:type/entry form so the message names
    // the view; getResourceName throws Resources.NotFoundException if the id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, not a layout-specific type, so code that wants to
    // catch a binding failure has to catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
