/*
 * Binds the dialog_posts_top_reply layout to typed fields, so callers reach its fourteen child
 * views without repeated lookups. The inflate overloads create the view tree and pass its root to
 * bind. bind resolves every required id in a fixed order, then either builds the binding through
 * the private constructor or throws, naming the first id it could not find. All fields are final
 * and set once, so a binding refers only to the views found under one root, and inflating again
 * gives a new, separate binding.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;

import game.hero.ui.element.traditional.R;

public final class DialogPostsTopReplyBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout; outside code reaches it only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Flow helper: it shows no content of its own and lays out the views it
   * references, yet bind requires it like any other view.
   */
  @NonNull
  public final Flow bgDialogPostsTopReplySelectApk;

  @NonNull
  public final BLTextView btnDialogPostsTopReplyContinue;

  @NonNull
  public final ImageView btnDialogPostsTopReplySelectApk;

  @NonNull
  public final ImageView btnDialogPostsTopReplySelectApkMinus;

  @NonNull
  public final ImageView btnDialogPostsTopReplySelectImage;

  /**
   * Typed as plain View, so bind accepts a view of any class under this id and does no cast.
   */
  @NonNull
  public final View btnDialogPostsTopReplySelectImageClose;

  @NonNull
  public final EditText etDialogPostsTopReply;

  @NonNull
  public final Flow flowDialogPostsTopReplyBottom;

  @NonNull
  public final Flow flowDialogPostsTopReplySelect;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so changing this
   * one field can show or hide several views together.
   */
  @NonNull
  public final Group groupDialogPostsTopReplySelectImage;

  @NonNull
  public final ShapeableImageView ivDialogPostsTopReplySelect;

  @NonNull
  public final ShapeableImageView ivDialogPostsTopReplySelectApkIcon;

  @NonNull
  public final BLImageView ivDialogPostsTopReplySelectImageClose;

  @NonNull
  public final TextView tvDialogPostsTopReplySelectApkLabel;

  private DialogPostsTopReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Flow bgDialogPostsTopReplySelectApk,
      @NonNull BLTextView btnDialogPostsTopReplyContinue,
      @NonNull ImageView btnDialogPostsTopReplySelectApk,
      @NonNull ImageView btnDialogPostsTopReplySelectApkMinus,
      @NonNull ImageView btnDialogPostsTopReplySelectImage,
      @NonNull View btnDialogPostsTopReplySelectImageClose, @NonNull EditText etDialogPostsTopReply,
      @NonNull Flow flowDialogPostsTopReplyBottom, @NonNull Flow flowDialogPostsTopReplySelect,
      @NonNull Group groupDialogPostsTopReplySelectImage,
      @NonNull ShapeableImageView ivDialogPostsTopReplySelect,
      @NonNull ShapeableImageView ivDialogPostsTopReplySelectApkIcon,
      @NonNull BLImageView ivDialogPostsTopReplySelectImageClose,
      @NonNull TextView tvDialogPostsTopReplySelectApkLabel) {
    this.rootView = rootView;
    this.bgDialogPostsTopReplySelectApk = bgDialogPostsTopReplySelectApk;
    this.btnDialogPostsTopReplyContinue = btnDialogPostsTopReplyContinue;
    this.btnDialogPostsTopReplySelectApk = btnDialogPostsTopReplySelectApk;
    this.btnDialogPostsTopReplySelectApkMinus = btnDialogPostsTopReplySelectApkMinus;
    this.btnDialogPostsTopReplySelectImage = btnDialogPostsTopReplySelectImage;
    this.btnDialogPostsTopReplySelectImageClose = btnDialogPostsTopReplySelectImageClose;
    this.etDialogPostsTopReply = etDialogPostsTopReply;
    this.flowDialogPostsTopReplyBottom = flowDialogPostsTopReplyBottom;
    this.flowDialogPostsTopReplySelect = flowDialogPostsTopReplySelect;
    this.groupDialogPostsTopReplySelectImage = groupDialogPostsTopReplySelectImage;
    this.ivDialogPostsTopReplySelect = ivDialogPostsTopReplySelect;
    this.ivDialogPostsTopReplySelectApkIcon = ivDialogPostsTopReplySelectApkIcon;
    this.ivDialogPostsTopReplySelectImageClose = ivDialogPostsTopReplySelectImageClose;
    this.tvDialogPostsTopReplySelectApkLabel = tvDialogPostsTopReplySelectApkLabel;
  }

  /**
   * Returns the root that bind received; every other field is a view found within this root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout params declared on the XML root are not applied until the
   * caller adds the view to a parent.
   */
  @NonNull
  public static DialogPostsTopReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPostsTopReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout's own root,
    // not the parent, and bind gets the view it needs; passing parent still lets the inflater
    // build layout params that fit it.
    View root = inflater.inflate(R.layout.dialog_posts_top_reply, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly and a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is added, so if a view is missing the exception is thrown while the
    // root stays attached to parent.
    return bind(root);
  }

  @NonNull
  public static DialogPostsTopReplyBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // A failed lookup breaks out of this labeled block to the error path and skips construction;
    // id always holds the last lookup tried, which is the one that failed.
    missingId: {
      // Lookups run in this order, so when several ids are missing the message names the earliest;
      // if both the Continue button and the label are absent, it names
      // btnDialogPostsTopReplyContinue.
      id = R.id.bgDialogPostsTopReplySelectApk;
      // The cast assumes the view under this id is a Flow; a view of another class throws
      // ClassCastException, not the missing-view error.
      Flow bgDialogPostsTopReplySelectApk = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (bgDialogPostsTopReplySelectApk == null) {
        break missingId;
      }

      id = R.id.btnDialogPostsTopReplyContinue;
      BLTextView btnDialogPostsTopReplyContinue = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnDialogPostsTopReplyContinue == null) {
        break missingId;
      }

      id = R.id.btnDialogPostsTopReplySelectApk;
      ImageView btnDialogPostsTopReplySelectApk = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnDialogPostsTopReplySelectApk == null) {
        break missingId;
      }

      id = R.id.btnDialogPostsTopReplySelectApkMinus;
      ImageView btnDialogPostsTopReplySelectApkMinus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnDialogPostsTopReplySelectApkMinus == null) {
        break missingId;
      }

      id = R.id.btnDialogPostsTopReplySelectImage;
      ImageView btnDialogPostsTopReplySelectImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnDialogPostsTopReplySelectImage == null) {
        break missingId;
      }

      id = R.id.btnDialogPostsTopReplySelectImageClose;
      // No cast here, matching the plain View field type.
      View btnDialogPostsTopReplySelectImageClose = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogPostsTopReplySelectImageClose == null) {
        break missingId;
      }

      id = R.id.etDialogPostsTopReply;
      EditText etDialogPostsTopReply = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etDialogPostsTopReply == null) {
        break missingId;
      }

      id = R.id.flowDialogPostsTopReplyBottom;
      Flow flowDialogPostsTopReplyBottom = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (flowDialogPostsTopReplyBottom == null) {
        break missingId;
      }

      id = R.id.flowDialogPostsTopReplySelect;
      Flow flowDialogPostsTopReplySelect = (Flow) ViewBindings.findChildViewById(rootView, id);
      if (flowDialogPostsTopReplySelect == null) {
        break missingId;
      }

      id = R.id.groupDialogPostsTopReplySelectImage;
      Group groupDialogPostsTopReplySelectImage = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupDialogPostsTopReplySelectImage == null) {
        break missingId;
      }

      id = R.id.ivDialogPostsTopReplySelect;
      // ShapeableImageView is a Material ImageView subclass; a plain ImageView under this id fails
      // the cast.
      ShapeableImageView ivDialogPostsTopReplySelect = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDialogPostsTopReplySelect == null) {
        break missingId;
      }

      id = R.id.ivDialogPostsTopReplySelectApkIcon;
      ShapeableImageView ivDialogPostsTopReplySelectApkIcon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDialogPostsTopReplySelectApkIcon == null) {
        break missingId;
      }

      id = R.id.ivDialogPostsTopReplySelectImageClose;
      BLImageView ivDialogPostsTopReplySelectImageClose = (BLImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDialogPostsTopReplySelectImageClose == null) {
        break missingId;
      }

      id = R.id.tvDialogPostsTopReplySelectApkLabel;
      TextView tvDialogPostsTopReplySelectApkLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPostsTopReplySelectApkLabel == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; rootView must itself be a
      // ConstraintLayout, or this cast throws ClassCastException.
      return new DialogPostsTopReplyBinding((ConstraintLayout) rootView,
          bgDialogPostsTopReplySelectApk, btnDialogPostsTopReplyContinue,
          btnDialogPostsTopReplySelectApk, btnDialogPostsTopReplySelectApkMinus,
          btnDialogPostsTopReplySelectImage, btnDialogPostsTopReplySelectImageClose,
          etDialogPostsTopReply, flowDialogPostsTopReplyBottom, flowDialogPostsTopReplySelect,
          groupDialogPostsTopReplySelectImage, ivDialogPostsTopReplySelect,
          ivDialogPostsTopReplySelectApkIcon, ivDialogPostsTopReplySelectImageClose,
          tvDialogPostsTopReplySelectApkLabel);
    }
    // getResourceName gives the full package:id/entry form, so the message names exactly the id
    // whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
