/*
 * Gives typed access to the three required BLTextView buttons of the rv_item_posts_reply_more_btn
 * layout: great, pass and refuse. bind looks each one up under a root in that order and throws a
 * NullPointerException naming the first one it cannot find. inflate attaches the layout's views to
 * a parent and binds that parent, so the parent is the root.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;

import game.hero.ui.element.traditional.R;

public final class RvItemPostsReplyMoreBtnBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BLTextView btnRvItemPostsReplyMoreBtnGreat;

  @NonNull
  public final BLTextView btnRvItemPostsReplyMoreBtnPass;

  @NonNull
  public final BLTextView btnRvItemPostsReplyMoreBtnRefuse;

  /**
   * Private, so every instance comes from bind, with all three buttons already found.
   */
  private RvItemPostsReplyMoreBtnBinding(@NonNull View rootView,
      @NonNull BLTextView btnRvItemPostsReplyMoreBtnGreat,
      @NonNull BLTextView btnRvItemPostsReplyMoreBtnPass,
      @NonNull BLTextView btnRvItemPostsReplyMoreBtnRefuse) {
    this.rootView = rootView;
    this.btnRvItemPostsReplyMoreBtnGreat = btnRvItemPostsReplyMoreBtnGreat;
    this.btnRvItemPostsReplyMoreBtnPass = btnRvItemPostsReplyMoreBtnPass;
    this.btnRvItemPostsReplyMoreBtnRefuse = btnRvItemPostsReplyMoreBtnRefuse;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Each button must be a BLTextView or a subclass. A plain view with the same id fails with
   * ClassCastException, not the missing-view error.
   */
  @NonNull
  public static RvItemPostsReplyMoreBtnBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block. Only a full run of all three reaches the return.
    missingId: {
      id = R.id.btnRvItemPostsReplyMoreBtnGreat;
      BLTextView btnRvItemPostsReplyMoreBtnGreat = ViewBindings.findChildViewById(rootView, id);
      if (btnRvItemPostsReplyMoreBtnGreat == null) {
        break missingId;
      }

      id = R.id.btnRvItemPostsReplyMoreBtnPass;
      BLTextView btnRvItemPostsReplyMoreBtnPass = ViewBindings.findChildViewById(rootView, id);
      if (btnRvItemPostsReplyMoreBtnPass == null) {
        break missingId;
      }

      // Example: with great and pass present but refuse missing, id is left as
      // R.id.btnRvItemPostsReplyMoreBtnRefuse, and the message ends with a name of the form
      // package:id/btnRvItemPostsReplyMoreBtnRefuse.
      id = R.id.btnRvItemPostsReplyMoreBtnRefuse;
      BLTextView btnRvItemPostsReplyMoreBtnRefuse = ViewBindings.findChildViewById(rootView, id);
      if (btnRvItemPostsReplyMoreBtnRefuse == null) {
        break missingId;
      }

      return new RvItemPostsReplyMoreBtnBinding(rootView,
          btnRvItemPostsReplyMoreBtnGreat, btnRvItemPostsReplyMoreBtnPass,
          btnRvItemPostsReplyMoreBtnRefuse);
    }
    // getResourceName turns the stored id into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RvItemPostsReplyMoreBtnBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check rejects null before inflation, despite the annotation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this overload attaches the views into parent.
    inflater.inflate(R.layout.rv_item_posts_reply_more_btn, parent);
    // The lookups therefore search under parent, which also becomes the binding's root.
    return RvItemPostsReplyMoreBtnBinding.bind(parent);
  }
}
