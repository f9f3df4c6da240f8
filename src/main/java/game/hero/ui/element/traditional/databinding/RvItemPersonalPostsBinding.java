/*
 * Gives typed access to the twelve views of the rv_item_personal_posts layout, including a
 * ConstraintLayout Flow helper and a Space that are bound like ordinary views. inflate attaches
 * the layout to a given parent and binds that parent, while bind may also be pointed at any view
 * already containing the views. Lookups run in a fixed order, and the constructor runs only when
 * every one succeeds; otherwise bind throws with the first missing ID. The instance is immutable
 * once built.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLTextView;

import game.hero.ui.element.traditional.R;

public final class RvItemPersonalPostsBinding implements ViewBinding {
  /**
   * The same object the caller passed to bind, or the parent when built through inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clRvItemPersonalPosts;

  /**
   * A ConstraintLayout Flow helper. It is a View subclass, so it needs its own ID in the layout
   * and is checked in bind like the visible views.
   */
  @NonNull
  public final Flow flowRvItemPersonalPostsApk;

  @NonNull
  public final Space holderImageCount;

  @NonNull
  public final ImageView ivRvItemPersonalPosts;

  @NonNull
  public final ShapeableImageView ivRvItemPersonalPostsIcon;

  @NonNull
  public final ImageView ivRvItemPersonalPostsReplyCount;

  @NonNull
  public final TextView tvRvItemPersonalPostsApkDeveloper;

  @NonNull
  public final TextView tvRvItemPersonalPostsApkLabel;

  @NonNull
  public final TextView tvRvItemPersonalPostsContent;

  @NonNull
  public final TextView tvRvItemPersonalPostsCreateTime;

  @NonNull
  public final BLTextView tvRvItemPersonalPostsLongImage;

  @NonNull
  public final TextView tvRvItemPersonalPostsReplyCount;

  /**
   * Parameter order matches the field order and the order of lookups in bind, so adding a view
   * means updating all three together.
   */
  private RvItemPersonalPostsBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clRvItemPersonalPosts, @NonNull Flow flowRvItemPersonalPostsApk,
      @NonNull Space holderImageCount, @NonNull ImageView ivRvItemPersonalPosts,
      @NonNull ShapeableImageView ivRvItemPersonalPostsIcon,
      @NonNull ImageView ivRvItemPersonalPostsReplyCount,
      @NonNull TextView tvRvItemPersonalPostsApkDeveloper,
      @NonNull TextView tvRvItemPersonalPostsApkLabel,
      @NonNull TextView tvRvItemPersonalPostsContent,
      @NonNull TextView tvRvItemPersonalPostsCreateTime,
      @NonNull BLTextView tvRvItemPersonalPostsLongImage,
      @NonNull TextView tvRvItemPersonalPostsReplyCount) {
    this.rootView = rootView;
    this.clRvItemPersonalPosts = clRvItemPersonalPosts;
    this.flowRvItemPersonalPostsApk = flowRvItemPersonalPostsApk;
    this.holderImageCount = holderImageCount;
    this.ivRvItemPersonalPosts = ivRvItemPersonalPosts;
    this.ivRvItemPersonalPostsIcon = ivRvItemPersonalPostsIcon;
    this.ivRvItemPersonalPostsReplyCount = ivRvItemPersonalPostsReplyCount;
    this.tvRvItemPersonalPostsApkDeveloper = tvRvItemPersonalPostsApkDeveloper;
    this.tvRvItemPersonalPostsApkLabel = tvRvItemPersonalPostsApkLabel;
    this.tvRvItemPersonalPostsContent = tvRvItemPersonalPostsContent;
    this.tvRvItemPersonalPostsCreateTime = tvRvItemPersonalPostsCreateTime;
    this.tvRvItemPersonalPostsLongImage = tvRvItemPersonalPostsLongImage;
    this.tvRvItemPersonalPostsReplyCount = tvRvItemPersonalPostsReplyCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Always attaches to parent, so the returned binding's root is parent itself rather than a newly
   * created view.
   */
  @NonNull
  public static RvItemPersonalPostsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Runtime guard, since @NonNull alone does not stop a null argument; the failure happens
    // before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the views to parent, making them
    // findable from parent in bind.
    inflater.inflate(R.layout.rv_item_personal_posts, parent);
    return bind(parent);
  }

  @NonNull
  public static RvItemPersonalPostsBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block so the first missing view ID is reported.
    int id;
    // The label lets any failed check skip the constructor and fall through to the error code
    // after the block. Locals declared inside are out of scope there, so only id carries
    // information out.
    missingId: {
      id = R.id.clRvItemPersonalPosts;
      ConstraintLayout clRvItemPersonalPosts = ViewBindings.findChildViewById(rootView, id);
      if (clRvItemPersonalPosts == null) {
        break missingId;
      }

      id = R.id.flowRvItemPersonalPostsApk;
      Flow flowRvItemPersonalPostsApk = ViewBindings.findChildViewById(rootView, id);
      if (flowRvItemPersonalPostsApk == null) {
        break missingId;
      }

      // A Space draws nothing, yet it is still required: if the layout lacks this ID, bind fails
      // even though nothing visible would be missing.
      id = R.id.holderImageCount;
      Space holderImageCount = ViewBindings.findChildViewById(rootView, id);
      if (holderImageCount == null) {
        break missingId;
      }

      id = R.id.ivRvItemPersonalPosts;
      ImageView ivRvItemPersonalPosts = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemPersonalPosts == null) {
        break missingId;
      }

      id = R.id.ivRvItemPersonalPostsIcon;
      ShapeableImageView ivRvItemPersonalPostsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemPersonalPostsIcon == null) {
        break missingId;
      }

      id = R.id.ivRvItemPersonalPostsReplyCount;
      ImageView ivRvItemPersonalPostsReplyCount = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemPersonalPostsReplyCount == null) {
        break missingId;
      }

      id = R.id.tvRvItemPersonalPostsApkDeveloper;
      TextView tvRvItemPersonalPostsApkDeveloper = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemPersonalPostsApkDeveloper == null) {
        break missingId;
      }

      id = R.id.tvRvItemPersonalPostsApkLabel;
      TextView tvRvItemPersonalPostsApkLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemPersonalPostsApkLabel == null) {
        break missingId;
      }

      id = R.id.tvRvItemPersonalPostsContent;
      TextView tvRvItemPersonalPostsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemPersonalPostsContent == null) {
        break missingId;
      }

      id = R.id.tvRvItemPersonalPostsCreateTime;
      TextView tvRvItemPersonalPostsCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemPersonalPostsCreateTime == null) {
        break missingId;
      }

      // Declared as BLTextView, so the view with this ID must be that class or a subclass.
      // Otherwise the generic cast throws ClassCastException rather than reaching the null check.
      id = R.id.tvRvItemPersonalPostsLongImage;
      BLTextView tvRvItemPersonalPostsLongImage = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemPersonalPostsLongImage == null) {
        break missingId;
      }

      id = R.id.tvRvItemPersonalPostsReplyCount;
      TextView tvRvItemPersonalPostsReplyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemPersonalPostsReplyCount == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned a view.
      return new RvItemPersonalPostsBinding(rootView, clRvItemPersonalPosts,
          flowRvItemPersonalPostsApk, holderImageCount, ivRvItemPersonalPosts,
          ivRvItemPersonalPostsIcon, ivRvItemPersonalPostsReplyCount,
          tvRvItemPersonalPostsApkDeveloper, tvRvItemPersonalPostsApkLabel,
          tvRvItemPersonalPostsContent, tvRvItemPersonalPostsCreateTime,
          tvRvItemPersonalPostsLongImage, tvRvItemPersonalPostsReplyCount);
    }
    // id holds the last ID tried, which is the one that failed. For example, if only the
    // reply-count text view is absent, the eleven earlier checks pass and the message names
    // R.id.tvRvItemPersonalPostsReplyCount in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding escapes, so a broken layout shows up when binding rather than later when
    // a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
