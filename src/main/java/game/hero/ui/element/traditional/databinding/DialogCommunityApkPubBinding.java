/*
 * Binds the nine required views of the dialog_community_apk_pub layout, among them two Flow
 * helpers, two BLImageViews and a divider, to public final fields next to the ConstraintLayout
 * root. Either inflate overload builds the view tree and hands its root to bind. bind looks the
 * IDs up in field order, stops at the first one that comes back null and throws with its resource
 * name. Only when all nine are found does it call the private constructor, and nothing here
 * changes the views after that.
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

import com.noober.background.view.BLImageView;

import game.hero.ui.element.traditional.R;

public final class DialogCommunityApkPubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so the layout may put any widget class under this ID, and callers get no
   * widget-specific methods through it.
   */
  @NonNull
  public final View btnDialogCommunityApkPubClose;

  /**
   * Flow is a ConstraintLayout helper that positions the views it references; it is looked up by
   * ID and null-checked like any other child.
   */
  @NonNull
  public final Flow btnDialogCommunityApkPubCourse;

  @NonNull
  public final Flow btnDialogCommunityApkPubPosts;

  @NonNull
  public final View dividerDialogCommunityApkPub;

  @NonNull
  public final ImageView ivDialogCommunityApkPubClose;

  @NonNull
  public final BLImageView ivDialogCommunityApkPubCourse;

  @NonNull
  public final BLImageView ivDialogCommunityApkPubPosts;

  @NonNull
  public final TextView tvDialogCommunityApkPubCourse;

  @NonNull
  public final TextView tvDialogCommunityApkPubPosts;

  /**
   * Argument order must match the call in bind: the two Flows, the two BLImageViews and the two
   * TextViews share types, so swapping a pair still compiles but binds the wrong views.
   */
  private DialogCommunityApkPubBinding(@NonNull ConstraintLayout rootView,
      @NonNull View btnDialogCommunityApkPubClose, @NonNull Flow btnDialogCommunityApkPubCourse,
      @NonNull Flow btnDialogCommunityApkPubPosts, @NonNull View dividerDialogCommunityApkPub,
      @NonNull ImageView ivDialogCommunityApkPubClose,
      @NonNull BLImageView ivDialogCommunityApkPubCourse,
      @NonNull BLImageView ivDialogCommunityApkPubPosts,
      @NonNull TextView tvDialogCommunityApkPubCourse,
      @NonNull TextView tvDialogCommunityApkPubPosts) {
    this.rootView = rootView;
    this.btnDialogCommunityApkPubClose = btnDialogCommunityApkPubClose;
    this.btnDialogCommunityApkPubCourse = btnDialogCommunityApkPubCourse;
    this.btnDialogCommunityApkPubPosts = btnDialogCommunityApkPubPosts;
    this.dividerDialogCommunityApkPub = dividerDialogCommunityApkPub;
    this.ivDialogCommunityApkPubClose = ivDialogCommunityApkPubClose;
    this.ivDialogCommunityApkPubCourse = ivDialogCommunityApkPubCourse;
    this.ivDialogCommunityApkPubPosts = ivDialogCommunityApkPubPosts;
    this.tvDialogCommunityApkPubCourse = tvDialogCommunityApkPubCourse;
    this.tvDialogCommunityApkPubPosts = tvDialogCommunityApkPubPosts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommunityApkPubBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the layout root keeps no XML layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommunityApkPubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the returned view is the layout root; when attachToParent
    // is true the root is added to parent afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_community_apk_pub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommunityApkPubBinding bind(@NonNull View rootView) {
    // Holds the ID under test; for example, if the close view and both Flows are found but the
    // divider is not, the break leaves it at R.id.dividerDialogCommunityApkPub, and the message
    // names that ID even if later views are missing too.
    int id;
    missingId: {
      id = R.id.btnDialogCommunityApkPubClose;
      View btnDialogCommunityApkPubClose = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogCommunityApkPubClose == null) {
        break missingId;
      }

      id = R.id.btnDialogCommunityApkPubCourse;
      Flow btnDialogCommunityApkPubCourse = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogCommunityApkPubCourse == null) {
        break missingId;
      }

      id = R.id.btnDialogCommunityApkPubPosts;
      Flow btnDialogCommunityApkPubPosts = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogCommunityApkPubPosts == null) {
        break missingId;
      }

      id = R.id.dividerDialogCommunityApkPub;
      View dividerDialogCommunityApkPub = ViewBindings.findChildViewById(rootView, id);
      if (dividerDialogCommunityApkPub == null) {
        break missingId;
      }

      id = R.id.ivDialogCommunityApkPubClose;
      ImageView ivDialogCommunityApkPubClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogCommunityApkPubClose == null) {
        break missingId;
      }

      id = R.id.ivDialogCommunityApkPubCourse;
      BLImageView ivDialogCommunityApkPubCourse = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogCommunityApkPubCourse == null) {
        break missingId;
      }

      id = R.id.ivDialogCommunityApkPubPosts;
      BLImageView ivDialogCommunityApkPubPosts = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogCommunityApkPubPosts == null) {
        break missingId;
      }

      id = R.id.tvDialogCommunityApkPubCourse;
      TextView tvDialogCommunityApkPubCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCommunityApkPubCourse == null) {
        break missingId;
      }

      id = R.id.tvDialogCommunityApkPubPosts;
      TextView tvDialogCommunityApkPubPosts = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogCommunityApkPubPosts == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ConstraintLayout, as getRoot promises; any other
      // root class throws ClassCastException here.
      return new DialogCommunityApkPubBinding((ConstraintLayout) rootView,
          btnDialogCommunityApkPubClose, btnDialogCommunityApkPubCourse, btnDialogCommunityApkPubPosts, dividerDialogCommunityApkPub, ivDialogCommunityApkPubClose, ivDialogCommunityApkPubCourse, ivDialogCommunityApkPubPosts, tvDialogCommunityApkPubCourse, tvDialogCommunityApkPubPosts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
