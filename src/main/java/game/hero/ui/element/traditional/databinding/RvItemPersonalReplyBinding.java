/*
 * Binds a reply row of eleven required views: a ConstraintLayout, a Flow, three image views (one
 * of them a ShapeableImageView), five TextViews and a BLTextView. Callers reach each child through
 * its final public field, and getRoot returns the root that the lookups were made from. There are
 * two ways in: bind works on a view tree that is already built, while inflate first adds
 * rv_item_personal_reply to a parent and then binds that parent. Either path yields a fully filled
 * instance or throws a NullPointerException that names the first id it could not find.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLTextView;

import game.hero.ui.element.traditional.R;

public final class RvItemPersonalReplyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Each public field is final and set once in the constructor, so a binding's views never change
   * after bind returns.
   */
  @NonNull
  public final ConstraintLayout clRvItemPersonalReply;

  @NonNull
  public final Flow flowRvItemPersonalReplyApk;

  @NonNull
  public final ImageView ivRvItemPersonalReply;

  @NonNull
  public final ShapeableImageView ivRvItemPersonalReplyIcon;

  @NonNull
  public final ImageView ivRvItemPersonalReplyReplyCount;

  @NonNull
  public final TextView tvRvItemPersonalReplyApkDeveloper;

  @NonNull
  public final TextView tvRvItemPersonalReplyApkLabel;

  @NonNull
  public final TextView tvRvItemPersonalReplyContent;

  @NonNull
  public final TextView tvRvItemPersonalReplyCreateTime;

  @NonNull
  public final BLTextView tvRvItemPersonalReplyLongImage;

  @NonNull
  public final TextView tvRvItemPersonalReplyReplyCount;

  /**
   * Private, so instances come only from bind, which calls this only after every lookup has
   * succeeded. The fields therefore never hold null.
   */
  private RvItemPersonalReplyBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clRvItemPersonalReply, @NonNull Flow flowRvItemPersonalReplyApk,
      @NonNull ImageView ivRvItemPersonalReply,
      @NonNull ShapeableImageView ivRvItemPersonalReplyIcon,
      @NonNull ImageView ivRvItemPersonalReplyReplyCount,
      @NonNull TextView tvRvItemPersonalReplyApkDeveloper,
      @NonNull TextView tvRvItemPersonalReplyApkLabel,
      @NonNull TextView tvRvItemPersonalReplyContent,
      @NonNull TextView tvRvItemPersonalReplyCreateTime,
      @NonNull BLTextView tvRvItemPersonalReplyLongImage,
      @NonNull TextView tvRvItemPersonalReplyReplyCount) {
    this.rootView = rootView;
    this.clRvItemPersonalReply = clRvItemPersonalReply;
    this.flowRvItemPersonalReplyApk = flowRvItemPersonalReplyApk;
    this.ivRvItemPersonalReply = ivRvItemPersonalReply;
    this.ivRvItemPersonalReplyIcon = ivRvItemPersonalReplyIcon;
    this.ivRvItemPersonalReplyReplyCount = ivRvItemPersonalReplyReplyCount;
    this.tvRvItemPersonalReplyApkDeveloper = tvRvItemPersonalReplyApkDeveloper;
    this.tvRvItemPersonalReplyApkLabel = tvRvItemPersonalReplyApkLabel;
    this.tvRvItemPersonalReplyContent = tvRvItemPersonalReplyContent;
    this.tvRvItemPersonalReplyCreateTime = tvRvItemPersonalReplyCreateTime;
    this.tvRvItemPersonalReplyLongImage = tvRvItemPersonalReplyLongImage;
    this.tvRvItemPersonalReplyReplyCount = tvRvItemPersonalReplyReplyCount;
  }

  /**
   * Returns the view the ids were searched under; after inflate this is the parent that was passed
   * in, not a view made by the layout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Lookups run in field order, and the first failure ends the block, so later ids are never
   * searched. For example, with clRvItemPersonalReply present but flowRvItemPersonalReplyApk
   * absent, only two searches run and the error names the Flow's id.
   */
  @NonNull
  public static RvItemPersonalReplyBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is the single exit for all eleven failed lookups, so the throw code
    // appears only once, below it.
    missingId: {
      id = R.id.clRvItemPersonalReply;
      ConstraintLayout clRvItemPersonalReply = ViewBindings.findChildViewById(rootView, id);
      if (clRvItemPersonalReply == null) {
        break missingId;
      }

      id = R.id.flowRvItemPersonalReplyApk;
      Flow flowRvItemPersonalReplyApk = ViewBindings.findChildViewById(rootView, id);
      if (flowRvItemPersonalReplyApk == null) {
        break missingId;
      }

      id = R.id.ivRvItemPersonalReply;
      ImageView ivRvItemPersonalReply = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemPersonalReply == null) {
        break missingId;
      }

      id = R.id.ivRvItemPersonalReplyIcon;
      ShapeableImageView ivRvItemPersonalReplyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemPersonalReplyIcon == null) {
        break missingId;
      }

      id = R.id.ivRvItemPersonalReplyReplyCount;
      ImageView ivRvItemPersonalReplyReplyCount = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemPersonalReplyReplyCount == null) {
        break missingId;
      }

      id = R.id.tvRvItemPersonalReplyApkDeveloper;
      TextView tvRvItemPersonalReplyApkDeveloper = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemPersonalReplyApkDeveloper == null) {
        break missingId;
      }

      id = R.id.tvRvItemPersonalReplyApkLabel;
      TextView tvRvItemPersonalReplyApkLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemPersonalReplyApkLabel == null) {
        break missingId;
      }

      id = R.id.tvRvItemPersonalReplyContent;
      TextView tvRvItemPersonalReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemPersonalReplyContent == null) {
        break missingId;
      }

      id = R.id.tvRvItemPersonalReplyCreateTime;
      TextView tvRvItemPersonalReplyCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemPersonalReplyCreateTime == null) {
        break missingId;
      }

      id = R.id.tvRvItemPersonalReplyLongImage;
      BLTextView tvRvItemPersonalReplyLongImage = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemPersonalReplyLongImage == null) {
        break missingId;
      }

      id = R.id.tvRvItemPersonalReplyReplyCount;
      TextView tvRvItemPersonalReplyReplyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemPersonalReplyReplyCount == null) {
        break missingId;
      }

      return new RvItemPersonalReplyBinding(rootView, clRvItemPersonalReply,
          flowRvItemPersonalReplyApk, ivRvItemPersonalReply, ivRvItemPersonalReplyIcon,
          ivRvItemPersonalReplyReplyCount, tvRvItemPersonalReplyApkDeveloper,
          tvRvItemPersonalReplyApkLabel, tvRvItemPersonalReplyContent,
          tvRvItemPersonalReplyCreateTime, tvRvItemPersonalReplyLongImage,
          tvRvItemPersonalReplyReplyCount);
    }
    // Reached only through a break. getResourceName turns the numeric id left in id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RvItemPersonalReplyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with the message "parent" before any layout work is done.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because a parent is given, this inflate attaches the layout's views under it, so bind can
    // then search the parent for them.
    inflater.inflate(R.layout.rv_item_personal_reply, parent);
    return bind(parent);
  }
}
