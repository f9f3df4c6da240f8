/*
 * Binds the three child views of the reply-top item layout: a plain background View, a BLTextView
 * and a ShapeableImageView avatar. inflate adds the layout's views into the supplied parent and
 * then binds that same parent, so getRoot returns the parent. bind resolves the ids in order and
 * throws a NullPointerException naming the first id it cannot find, and the private constructor is
 * reached only after all three lookups succeed.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLTextView;

import game.hero.ui.element.traditional.R;

public final class RvItemPostsDetailReplyTopBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Typed as plain View, so bind accepts any view class with this id.
   */
  @NonNull
  public final View bgRvItemPostsDetailReplyTop;

  @NonNull
  public final BLTextView btnRvItemPostsDetailReplyTop;

  @NonNull
  public final ShapeableImageView ivRvItemPostsDetailReplyTopAvatar;

  private RvItemPostsDetailReplyTopBinding(@NonNull View rootView,
      @NonNull View bgRvItemPostsDetailReplyTop,
      @NonNull BLTextView btnRvItemPostsDetailReplyTop,
      @NonNull ShapeableImageView ivRvItemPostsDetailReplyTopAvatar) {
    this.rootView = rootView;
    this.bgRvItemPostsDetailReplyTop = bgRvItemPostsDetailReplyTop;
    this.btnRvItemPostsDetailReplyTop = btnRvItemPostsDetailReplyTop;
    this.ivRvItemPostsDetailReplyTopAvatar = ivRvItemPostsDetailReplyTopAvatar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemPostsDetailReplyTopBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the error names the failing view; for example, if only
    // ivRvItemPostsDetailReplyTopAvatar is missing, two lookups pass, break leaves id on the
    // avatar's id, and its resource name appears in the message.
    missingId: {
      id = R.id.bgRvItemPostsDetailReplyTop;
      View bgRvItemPostsDetailReplyTop = ViewBindings.findChildViewById(rootView, id);
      if (bgRvItemPostsDetailReplyTop == null) {
        break missingId;
      }

      id = R.id.btnRvItemPostsDetailReplyTop;
      BLTextView btnRvItemPostsDetailReplyTop = ViewBindings.findChildViewById(rootView, id);
      if (btnRvItemPostsDetailReplyTop == null) {
        break missingId;
      }

      id = R.id.ivRvItemPostsDetailReplyTopAvatar;
      ShapeableImageView ivRvItemPostsDetailReplyTopAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemPostsDetailReplyTopAvatar == null) {
        break missingId;
      }

      return new RvItemPostsDetailReplyTopBinding(rootView, bgRvItemPostsDetailReplyTop,
          btnRvItemPostsDetailReplyTop, ivRvItemPostsDetailReplyTopAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RvItemPostsDetailReplyTopBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check gives a named error because @NonNull is not enforced at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent and parent is bound as the root, so lookups cover every
    // view already inside parent as well.
    inflater.inflate(R.layout.rv_item_posts_detail_reply_top, parent);
    return bind(parent);
  }
}
