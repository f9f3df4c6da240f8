/*
 * Binds the user-info item layout, a background, an avatar image and two text views, to typed
 * final fields. bind resolves the four ids under the root in declaration order. It returns a
 * binding only if every lookup finds a view; the first miss ends the search and produces a
 * NullPointerException whose message carries that view's resource name. inflate adds the layout to
 * the given parent and binds that parent, so getRoot yields the parent.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLView;

import game.hero.ui.element.traditional.R;

public final class RvItemManageUserInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BLView bgRvItemManageUser;

  @NonNull
  public final ShapeableImageView ivRvItemManageUserAvatar;

  @NonNull
  public final TextView tvRvItemManageUserId;

  @NonNull
  public final TextView tvRvItemManageUserNick;

  private RvItemManageUserInfoBinding(@NonNull View rootView, @NonNull BLView bgRvItemManageUser,
      @NonNull ShapeableImageView ivRvItemManageUserAvatar,
      @NonNull TextView tvRvItemManageUserId, @NonNull TextView tvRvItemManageUserNick) {
    this.rootView = rootView;
    this.bgRvItemManageUser = bgRvItemManageUser;
    this.ivRvItemManageUserAvatar = ivRvItemManageUserAvatar;
    this.tvRvItemManageUserId = tvRvItemManageUserId;
    this.tvRvItemManageUserNick = tvRvItemManageUserNick;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemManageUserInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Example trace: with the background and avatar present but no id view, id becomes
    // R.id.tvRvItemManageUserId, the block breaks, and the nick lookup never runs.
    missingId: {
      id = R.id.bgRvItemManageUser;
      BLView bgRvItemManageUser = ViewBindings.findChildViewById(rootView, id);
      if (bgRvItemManageUser == null) {
        break missingId;
      }

      id = R.id.ivRvItemManageUserAvatar;
      ShapeableImageView ivRvItemManageUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemManageUserAvatar == null) {
        break missingId;
      }

      id = R.id.tvRvItemManageUserId;
      TextView tvRvItemManageUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemManageUserId == null) {
        break missingId;
      }

      id = R.id.tvRvItemManageUserNick;
      TextView tvRvItemManageUserNick = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemManageUserNick == null) {
        break missingId;
      }

      return new RvItemManageUserInfoBinding(rootView, bgRvItemManageUser, ivRvItemManageUserAvatar,
          tvRvItemManageUserId, tvRvItemManageUserNick);
    }
    // Runs only after a break, when id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RvItemManageUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails with the message "parent" before the inflater is touched.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is attached to parent, and parent, not a new child view, becomes the root that
    // bind searches.
    inflater.inflate(R.layout.rv_item_manage_user_info, parent);
    return bind(parent);
  }
}
