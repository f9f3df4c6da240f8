/*
 * Holds a row of five required child views under a shared root: a BLTextView, a ConstraintLayout
 * Flow helper, a ShapeableImageView and two TextViews. Each is found once and kept in a final
 * public field. bind checks each id in the order the fields are declared and stops at the first
 * one that is absent, so an instance exists only when all five were found. inflate puts
 * rv_item_personal_user_list_user into the parent and binds against that parent, so the parent
 * becomes the root.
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

public final class RvItemBeldaNixUserBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BLTextView btnRvItemBeldaNix;

  @NonNull
  public final Flow flowRvItemBeldaNix;

  @NonNull
  public final ShapeableImageView ivRvItemBeldaNixAvatar;

  @NonNull
  public final TextView tvRvItemBeldaNixNick;

  @NonNull
  public final TextView tvRvItemBeldaNixTime;

  private RvItemBeldaNixUserBinding(@NonNull View rootView,
      @NonNull BLTextView btnRvItemBeldaNix, @NonNull Flow flowRvItemBeldaNix,
      @NonNull ShapeableImageView ivRvItemBeldaNixAvatar,
      @NonNull TextView tvRvItemBeldaNixNick,
      @NonNull TextView tvRvItemBeldaNixTime) {
    this.rootView = rootView;
    this.btnRvItemBeldaNix = btnRvItemBeldaNix;
    this.flowRvItemBeldaNix = flowRvItemBeldaNix;
    this.ivRvItemBeldaNixAvatar = ivRvItemBeldaNixAvatar;
    this.tvRvItemBeldaNixNick = tvRvItemBeldaNixNick;
    this.tvRvItemBeldaNixTime = tvRvItemBeldaNixTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemBeldaNixUserBinding bind(@NonNull View rootView) {
    // Each lookup writes its id here before searching, so after a break this holds the missing id.
    // For example, if the button and the Flow are found but the avatar is not, the error names the
    // avatar's resource id and the nick and time lookups never run.
    int id;
    missingId: {
      id = R.id.btnRvItemBeldaNix;
      BLTextView btnRvItemBeldaNix = ViewBindings.findChildViewById(rootView, id);
      if (btnRvItemBeldaNix == null) {
        break missingId;
      }

      id = R.id.flowRvItemBeldaNix;
      Flow flowRvItemBeldaNix = ViewBindings.findChildViewById(rootView, id);
      if (flowRvItemBeldaNix == null) {
        break missingId;
      }

      id = R.id.ivRvItemBeldaNixAvatar;
      ShapeableImageView ivRvItemBeldaNixAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemBeldaNixAvatar == null) {
        break missingId;
      }

      id = R.id.tvRvItemBeldaNixNick;
      TextView tvRvItemBeldaNixNick = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemBeldaNixNick == null) {
        break missingId;
      }

      id = R.id.tvRvItemBeldaNixTime;
      TextView tvRvItemBeldaNixTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemBeldaNixTime == null) {
        break missingId;
      }

      return new RvItemBeldaNixUserBinding(rootView, btnRvItemBeldaNix,
          flowRvItemBeldaNix, ivRvItemBeldaNixAvatar, tvRvItemBeldaNixNick,
          tvRvItemBeldaNixTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RvItemBeldaNixUserBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected at once with the message "parent", before any inflation is tried.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, which is why bind is given parent
    // rather than a returned child.
    inflater.inflate(R.layout.rv_item_personal_user_list_user, parent);
    return bind(parent);
  }
}
