/*
 * Binds the four views of the record-update list item to typed final fields so callers can reach
 * them without looking them up again. bind(View) searches under the given root for each id in a
 * fixed order. It returns a binding only when all four views are found; otherwise it throws a
 * NullPointerException that names the first missing id. inflate attaches the layout to the parent
 * and then binds the parent itself, so the parent becomes the binding's root.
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

import game.hero.ui.element.traditional.R;
import game.hero.ui.element.traditional.weight.ProgressBtnView;

public final class RvItemManageRecordUpdateBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBtnView btnRvItemManageRecordUpdate;

  @NonNull
  public final ShapeableImageView ivRvItemManageRecordIcon;

  @NonNull
  public final TextView tvRvItemManageRecordLabel;

  @NonNull
  public final TextView tvRvItemManageRecordStatus;

  /**
   * Private, so every instance comes from bind, which passes only views that its lookups actually
   * found.
   */
  private RvItemManageRecordUpdateBinding(@NonNull View rootView,
      @NonNull ProgressBtnView btnRvItemManageRecordUpdate,
      @NonNull ShapeableImageView ivRvItemManageRecordIcon,
      @NonNull TextView tvRvItemManageRecordLabel, @NonNull TextView tvRvItemManageRecordStatus) {
    this.rootView = rootView;
    this.btnRvItemManageRecordUpdate = btnRvItemManageRecordUpdate;
    this.ivRvItemManageRecordIcon = ivRvItemManageRecordIcon;
    this.tvRvItemManageRecordLabel = tvRvItemManageRecordLabel;
    this.tvRvItemManageRecordStatus = tvRvItemManageRecordStatus;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view given to bind; after inflate this is the parent group, not a view created
    // by the inflater.
    return rootView;
  }

  @NonNull
  public static RvItemManageRecordUpdateBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each break missingId skips the return and falls through to the error path, leaving id set to
    // the view that failed.
    missingId: {
      id = R.id.btnRvItemManageRecordUpdate;
      ProgressBtnView btnRvItemManageRecordUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnRvItemManageRecordUpdate == null) {
        break missingId;
      }

      id = R.id.ivRvItemManageRecordIcon;
      ShapeableImageView ivRvItemManageRecordIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemManageRecordIcon == null) {
        break missingId;
      }

      id = R.id.tvRvItemManageRecordLabel;
      TextView tvRvItemManageRecordLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemManageRecordLabel == null) {
        break missingId;
      }

      id = R.id.tvRvItemManageRecordStatus;
      TextView tvRvItemManageRecordStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemManageRecordStatus == null) {
        break missingId;
      }

      return new RvItemManageRecordUpdateBinding(rootView, btnRvItemManageRecordUpdate,
          ivRvItemManageRecordIcon, tvRvItemManageRecordLabel, tvRvItemManageRecordStatus);
    }
    // Example: if the button and icon are found but the label is not, id is
    // R.id.tvRvItemManageRecordLabel here, the message ends in id/tvRvItemManageRecordLabel, and
    // the status view is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RvItemManageRecordUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so a null parent is rejected here with
    // the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent as the root attaches the inflated views to it; the return value is ignored
    // because bind searches parent directly.
    inflater.inflate(R.layout.rv_item_manage_record_update, parent);
    return bind(parent);
  }
}
