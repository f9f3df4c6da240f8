/*
 * Gives typed access to the five required child views of the rv_item_posts_reply_select_apk
 * layout: a continue button, a Flow, an icon image and the label and version text. bind looks them
 * up under a root in a fixed order. It throws a NullPointerException naming the first missing
 * child, or a ClassCastException if a child has the wrong view class. inflate attaches the layout
 * into a parent and binds that parent, so the parent is the root the fields are found under.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLTextView;

import game.hero.ui.element.traditional.R;

public final class RvItemPostsReplySelectApkBinding implements ViewBinding {
  /**
   * The root given to bind; after inflate it is the parent ViewGroup, not a view created by the
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final BLTextView btnRvItemPostsReplySelectApkContinue;

  @NonNull
  public final Flow flowRvItemPostsReplySelectApkInfo;

  @NonNull
  public final ShapeableImageView ivRvItemPostsReplySelectApkIcon;

  @NonNull
  public final TextView tvRvItemPostsReplySelectApkLabel;

  @NonNull
  public final TextView tvRvItemPostsReplySelectApkVersion;

  /**
   * Private, so only bind builds an instance, and only with all five views found.
   */
  private RvItemPostsReplySelectApkBinding(@NonNull View rootView,
      @NonNull BLTextView btnRvItemPostsReplySelectApkContinue,
      @NonNull Flow flowRvItemPostsReplySelectApkInfo,
      @NonNull ShapeableImageView ivRvItemPostsReplySelectApkIcon,
      @NonNull TextView tvRvItemPostsReplySelectApkLabel,
      @NonNull TextView tvRvItemPostsReplySelectApkVersion) {
    this.rootView = rootView;
    this.btnRvItemPostsReplySelectApkContinue = btnRvItemPostsReplySelectApkContinue;
    this.flowRvItemPostsReplySelectApkInfo = flowRvItemPostsReplySelectApkInfo;
    this.ivRvItemPostsReplySelectApkIcon = ivRvItemPostsReplySelectApkIcon;
    this.tvRvItemPostsReplySelectApkLabel = tvRvItemPostsReplySelectApkLabel;
    this.tvRvItemPostsReplySelectApkVersion = tvRvItemPostsReplySelectApkVersion;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Lookup order is button, flow, icon, label, version. That order decides which id the error
   * names when more than one child is missing.
   */
  @NonNull
  public static RvItemPostsReplySelectApkBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id set to its own identifier and breaks here, to the single error
    // path below.
    missingId: {
      id = R.id.btnRvItemPostsReplySelectApkContinue;
      BLTextView btnRvItemPostsReplySelectApkContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnRvItemPostsReplySelectApkContinue == null) {
        break missingId;
      }

      id = R.id.flowRvItemPostsReplySelectApkInfo;
      Flow flowRvItemPostsReplySelectApkInfo = ViewBindings.findChildViewById(rootView, id);
      if (flowRvItemPostsReplySelectApkInfo == null) {
        break missingId;
      }

      // The icon must be a ShapeableImageView or a subclass, or the assignment throws
      // ClassCastException.
      id = R.id.ivRvItemPostsReplySelectApkIcon;
      ShapeableImageView ivRvItemPostsReplySelectApkIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemPostsReplySelectApkIcon == null) {
        break missingId;
      }

      id = R.id.tvRvItemPostsReplySelectApkLabel;
      TextView tvRvItemPostsReplySelectApkLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemPostsReplySelectApkLabel == null) {
        break missingId;
      }

      id = R.id.tvRvItemPostsReplySelectApkVersion;
      TextView tvRvItemPostsReplySelectApkVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemPostsReplySelectApkVersion == null) {
        break missingId;
      }

      return new RvItemPostsReplySelectApkBinding(rootView, btnRvItemPostsReplySelectApkContinue,
          flowRvItemPostsReplySelectApkInfo, ivRvItemPostsReplySelectApkIcon,
          tvRvItemPostsReplySelectApkLabel, tvRvItemPostsReplySelectApkVersion);
    }
    // For example, if label and version are both absent, the label lookup fails first, and the
    // message ends with a name of the form package:id/tvRvItemPostsReplySelectApkLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RvItemPostsReplySelectApkBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The guard fails fast on a null parent, before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent, so inflating twice into the same parent adds a second set
    // of children with the same ids.
    inflater.inflate(R.layout.rv_item_posts_reply_select_apk, parent);
    // Because parent is bound, getRoot on the result returns parent.
    return RvItemPostsReplySelectApkBinding.bind(parent);
  }
}
