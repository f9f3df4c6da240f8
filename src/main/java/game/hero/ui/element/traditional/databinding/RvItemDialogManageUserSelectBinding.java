/*
 * Binds five required views of one list-item layout to typed fields: three BLView views, a plain
 * View and a TextView. bind looks them up by id in declaration order and throws, naming the first
 * id it cannot find, so a partly filled binding is never returned. inflate attaches the layout to
 * a caller's parent and binds that parent, so getRoot returns the parent.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLView;

import game.hero.ui.element.traditional.R;

public final class RvItemDialogManageUserSelectBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BLView bgRvItemDialogManageUserSelectSelect;

  @NonNull
  public final BLView btnRvItemDialogManageUserSelect;

  /**
   * The field is typed as a plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View dividerRvItemDialogManageUserSelect;

  @NonNull
  public final BLView fgRvItemDialogManageUserSelectSelect;

  @NonNull
  public final TextView tvRvItemDialogManageUserSelect;

  private RvItemDialogManageUserSelectBinding(@NonNull View rootView,
      @NonNull BLView bgRvItemDialogManageUserSelectSelect,
      @NonNull BLView btnRvItemDialogManageUserSelect,
      @NonNull View dividerRvItemDialogManageUserSelect,
      @NonNull BLView fgRvItemDialogManageUserSelectSelect,
      @NonNull TextView tvRvItemDialogManageUserSelect) {
    this.rootView = rootView;
    this.bgRvItemDialogManageUserSelectSelect = bgRvItemDialogManageUserSelectSelect;
    this.btnRvItemDialogManageUserSelect = btnRvItemDialogManageUserSelect;
    this.dividerRvItemDialogManageUserSelect = dividerRvItemDialogManageUserSelect;
    this.fgRvItemDialogManageUserSelectSelect = fgRvItemDialogManageUserSelectSelect;
    this.tvRvItemDialogManageUserSelect = tvRvItemDialogManageUserSelect;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemDialogManageUserSelectBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Each step overwrites id before it searches. Breaking out of this block therefore leaves id
    // pointing at the view that was not found.
    missingId: {
      id = R.id.bgRvItemDialogManageUserSelectSelect;
      // findChildViewById is generic, so the found view is cast to BLView on assignment. A view of
      // another class with this id raises ClassCastException here, not the missing-view error.
      BLView bgRvItemDialogManageUserSelectSelect = ViewBindings.findChildViewById(rootView, id);
      if (bgRvItemDialogManageUserSelectSelect == null) {
        break missingId;
      }

      id = R.id.btnRvItemDialogManageUserSelect;
      BLView btnRvItemDialogManageUserSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnRvItemDialogManageUserSelect == null) {
        break missingId;
      }

      id = R.id.dividerRvItemDialogManageUserSelect;
      View dividerRvItemDialogManageUserSelect = ViewBindings.findChildViewById(rootView, id);
      if (dividerRvItemDialogManageUserSelect == null) {
        break missingId;
      }

      id = R.id.fgRvItemDialogManageUserSelectSelect;
      BLView fgRvItemDialogManageUserSelectSelect = ViewBindings.findChildViewById(rootView, id);
      if (fgRvItemDialogManageUserSelectSelect == null) {
        break missingId;
      }

      id = R.id.tvRvItemDialogManageUserSelect;
      TextView tvRvItemDialogManageUserSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemDialogManageUserSelect == null) {
        break missingId;
      }

      // Only reached when all five lookups returned non-null views.
      return new RvItemDialogManageUserSelectBinding(rootView, bgRvItemDialogManageUserSelectSelect,
          btnRvItemDialogManageUserSelect, dividerRvItemDialogManageUserSelect,
          fgRvItemDialogManageUserSelectSelect, tvRvItemDialogManageUserSelect);
    }
    // Example: if both BLView lookups succeed but nothing carries
    // R.id.dividerRvItemDialogManageUserSelect, the last two views are never searched. id stays at
    // the divider id, and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RvItemDialogManageUserSelectBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check runs despite @NonNull, because the annotation does not stop a null at runtime.
    // Failing here keeps inflate from running with no container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the inflated views to parent and
    // returns parent. So bind below searches the parent's children.
    inflater.inflate(R.layout.rv_item_dialog_manage_user_select, parent);
    return bind(parent);
  }
}
