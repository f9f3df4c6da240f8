/*
 * Binds the rv_item_course_detail_user layout and exposes four required children: a BLView, a
 * ShapeableImageView and two TextViews. bind looks them up in the order the constructor takes them
 * and builds the binding only when all four exist. inflate attaches the layout to the given parent
 * and binds that parent, so getRoot returns the caller's own ViewGroup. The fields are final and
 * set once, so a binding stays tied to the view tree it was built from.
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

public final class RvItemCourseDetailUserBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BLView bgRvItemCourseDetailUser;

  @NonNull
  public final ShapeableImageView ivRvItemCourseDetailUser;

  @NonNull
  public final TextView tvRvItemCourseDetailUserNick;

  @NonNull
  public final TextView tvRvItemCourseDetailUserSignature;

  private RvItemCourseDetailUserBinding(@NonNull View rootView,
      @NonNull BLView bgRvItemCourseDetailUser,
      @NonNull ShapeableImageView ivRvItemCourseDetailUser,
      @NonNull TextView tvRvItemCourseDetailUserNick,
      @NonNull TextView tvRvItemCourseDetailUserSignature) {
    this.rootView = rootView;
    this.bgRvItemCourseDetailUser = bgRvItemCourseDetailUser;
    this.ivRvItemCourseDetailUser = ivRvItemCourseDetailUser;
    this.tvRvItemCourseDetailUserNick = tvRvItemCourseDetailUserNick;
    this.tvRvItemCourseDetailUserSignature = tvRvItemCourseDetailUserSignature;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemCourseDetailUserBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first one missing is reported by its ID.
    int id;
    // Each step overwrites id before its lookup, so when a break happens id names exactly the view
    // that was absent. For example, if the BLView and image are found but the nickname TextView is
    // missing, the block stops at the third step and the message names
    // tvRvItemCourseDetailUserNick. The signature view is then never looked up.
    missingId: {
      id = R.id.bgRvItemCourseDetailUser;
      BLView bgRvItemCourseDetailUser = ViewBindings.findChildViewById(rootView, id);
      if (bgRvItemCourseDetailUser == null) {
        break missingId;
      }

      id = R.id.ivRvItemCourseDetailUser;
      ShapeableImageView ivRvItemCourseDetailUser = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemCourseDetailUser == null) {
        break missingId;
      }

      id = R.id.tvRvItemCourseDetailUserNick;
      TextView tvRvItemCourseDetailUserNick = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemCourseDetailUserNick == null) {
        break missingId;
      }

      id = R.id.tvRvItemCourseDetailUserSignature;
      TextView tvRvItemCourseDetailUserSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemCourseDetailUserSignature == null) {
        break missingId;
      }

      return new RvItemCourseDetailUserBinding(rootView, bgRvItemCourseDetailUser,
          ivRvItemCourseDetailUser, tvRvItemCourseDetailUserNick,
          tvRvItemCourseDetailUserSignature);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RvItemCourseDetailUserBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why their lookups
    // in bind are made under parent.
    inflater.inflate(R.layout.rv_item_course_detail_user, parent);
    return bind(parent);
  }
}
