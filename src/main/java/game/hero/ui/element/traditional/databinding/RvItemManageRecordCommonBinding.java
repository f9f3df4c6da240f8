/*
 * Binds the icon ivRvItemManageRecordIcon, a ShapeableImageView, and the selection image
 * ivRvItemManageRecordSelect from the rv_item_manage_record_common layout. inflate adds the
 * layout's views to the given parent and delegates to bind with that parent as root. bind looks up
 * both ids under the root in a fixed order and either returns a binding holding them or throws a
 * NullPointerException naming the first id it could not find.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import game.hero.ui.element.traditional.R;

public final class RvItemManageRecordCommonBinding implements ViewBinding {
  /**
   * This is the root passed to bind; after inflate it is the caller's parent, so getRoot returns
   * the container, not a view from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ShapeableImageView ivRvItemManageRecordIcon;

  @NonNull
  public final ImageView ivRvItemManageRecordSelect;

  private RvItemManageRecordCommonBinding(@NonNull View rootView,
      @NonNull ShapeableImageView ivRvItemManageRecordIcon,
      @NonNull ImageView ivRvItemManageRecordSelect) {
    this.rootView = rootView;
    this.ivRvItemManageRecordIcon = ivRvItemManageRecordIcon;
    this.ivRvItemManageRecordSelect = ivRvItemManageRecordSelect;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemManageRecordCommonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.rv_item_manage_record_common, parent);
    return bind(parent);
  }

  @NonNull
  public static RvItemManageRecordCommonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.ivRvItemManageRecordIcon;
      // The lookup's generic result is assigned to the declared type, so a view of another class
      // under this id would fail with a cast error instead of the missing-view message.
      ShapeableImageView ivRvItemManageRecordIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemManageRecordIcon == null) {
        break missingId;
      }

      id = R.id.ivRvItemManageRecordSelect;
      ImageView ivRvItemManageRecordSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemManageRecordSelect == null) {
        break missingId;
      }

      return new RvItemManageRecordCommonBinding(rootView, ivRvItemManageRecordIcon,
          ivRvItemManageRecordSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
