/*
 * Gives typed access to the seven views of the rv_item_posts_detail_apk layout: a BLTextView, two
 * Flow helpers, a ShapeableImageView and three TextViews. inflate adds the layout's views to a
 * required parent and binds that parent; bind alone works on any view that already contains them.
 * Each view is looked up by id in a fixed order, and the binding is built only when all seven are
 * found, otherwise an exception names the first missing id.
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

public final class RvItemPostsDetailApkBinding implements ViewBinding {
  /**
   * The view passed to bind; after inflate this is the caller's parent, not a separate item root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final BLTextView btnRvItemPostsDetailIxreRix;

  @NonNull
  public final Flow flowRvItemPostsDetailApkContent;

  @NonNull
  public final Flow flowRvItemPostsDetailApkInfo;

  @NonNull
  public final ShapeableImageView ivRvItemPostsDetailApkIcon;

  @NonNull
  public final TextView tvRvItemPostsDetailApkLabel;

  @NonNull
  public final TextView tvRvItemPostsDetailApkSize;

  @NonNull
  public final TextView tvRvItemPostsDetailApkVersion;

  /**
   * Private so every instance comes from bind with all seven views already checked for null.
   */
  private RvItemPostsDetailApkBinding(@NonNull View rootView,
      @NonNull BLTextView btnRvItemPostsDetailIxreRix,
      @NonNull Flow flowRvItemPostsDetailApkContent, @NonNull Flow flowRvItemPostsDetailApkInfo,
      @NonNull ShapeableImageView ivRvItemPostsDetailApkIcon,
      @NonNull TextView tvRvItemPostsDetailApkLabel, @NonNull TextView tvRvItemPostsDetailApkSize,
      @NonNull TextView tvRvItemPostsDetailApkVersion) {
    this.rootView = rootView;
    this.btnRvItemPostsDetailIxreRix = btnRvItemPostsDetailIxreRix;
    this.flowRvItemPostsDetailApkContent = flowRvItemPostsDetailApkContent;
    this.flowRvItemPostsDetailApkInfo = flowRvItemPostsDetailApkInfo;
    this.ivRvItemPostsDetailApkIcon = ivRvItemPostsDetailApkIcon;
    this.tvRvItemPostsDetailApkLabel = tvRvItemPostsDetailApkLabel;
    this.tvRvItemPostsDetailApkSize = tvRvItemPostsDetailApkSize;
    this.tvRvItemPostsDetailApkVersion = tvRvItemPostsDetailApkVersion;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Hands back the bound view unchanged, which for the inflate path is the parent that was
    // passed in.
    return rootView;
  }

  @NonNull
  public static RvItemPostsDetailApkBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards the path that depends on a parent, since the annotation alone does not stop a null at
    // runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to parent is required: bind(parent) only searches parent's children, so inflated
    // views left detached would all be reported missing.
    inflater.inflate(R.layout.rv_item_posts_detail_apk, parent);
    return bind(parent);
  }

  @NonNull
  public static RvItemPostsDetailApkBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id for the error message.
    int id;
    // The first failed lookup jumps past the return with id still holding that view's id; e.g. a
    // missing label view leaves id as R.id.tvRvItemPostsDetailApkLabel and skips size and version.
    missingId: {
      id = R.id.btnRvItemPostsDetailIxreRix;
      // Null means no child of rootView carries this id; a child with the id but a different class
      // fails instead with ClassCastException.
      BLTextView btnRvItemPostsDetailIxreRix = ViewBindings.findChildViewById(rootView, id);
      if (btnRvItemPostsDetailIxreRix == null) {
        break missingId;
      }

      id = R.id.flowRvItemPostsDetailApkContent;
      Flow flowRvItemPostsDetailApkContent = ViewBindings.findChildViewById(rootView, id);
      if (flowRvItemPostsDetailApkContent == null) {
        break missingId;
      }

      id = R.id.flowRvItemPostsDetailApkInfo;
      Flow flowRvItemPostsDetailApkInfo = ViewBindings.findChildViewById(rootView, id);
      if (flowRvItemPostsDetailApkInfo == null) {
        break missingId;
      }

      id = R.id.ivRvItemPostsDetailApkIcon;
      ShapeableImageView ivRvItemPostsDetailApkIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemPostsDetailApkIcon == null) {
        break missingId;
      }

      id = R.id.tvRvItemPostsDetailApkLabel;
      TextView tvRvItemPostsDetailApkLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemPostsDetailApkLabel == null) {
        break missingId;
      }

      id = R.id.tvRvItemPostsDetailApkSize;
      TextView tvRvItemPostsDetailApkSize = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemPostsDetailApkSize == null) {
        break missingId;
      }

      id = R.id.tvRvItemPostsDetailApkVersion;
      TextView tvRvItemPostsDetailApkVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemPostsDetailApkVersion == null) {
        break missingId;
      }

      // Built only after all seven lookups succeeded.
      return new RvItemPostsDetailApkBinding(rootView, btnRvItemPostsDetailIxreRix,
          flowRvItemPostsDetailApkContent, flowRvItemPostsDetailApkInfo, ivRvItemPostsDetailApkIcon,
          tvRvItemPostsDetailApkLabel, tvRvItemPostsDetailApkSize, tvRvItemPostsDetailApkVersion);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so an edited layout that lost one of these ids surfaces at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
