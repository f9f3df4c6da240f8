/*
 * Binds the rv_item_manage_record_progress layout: a ProgressView from this module's weight
 * package plus the label and status text views. It uses the same label and status ids as the
 * complete-record binding but holds pvRvItemManageRecordProgress where that one holds a button.
 * inflate attaches the views to a parent and binds from it, and bind fetches each view by id and
 * throws on the first one missing.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import game.hero.ui.element.traditional.R;
import game.hero.ui.element.traditional.weight.ProgressView;

public final class RvItemManageRecordProgressBinding implements ViewBinding {
  /**
   * This is set from bind's argument and getRoot hands back this same view, so after inflate it is
   * the parent the caller supplied.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressView pvRvItemManageRecordProgress;

  @NonNull
  public final TextView tvRvItemManageRecordLabel;

  @NonNull
  public final TextView tvRvItemManageRecordStatus;

  private RvItemManageRecordProgressBinding(@NonNull View rootView,
      @NonNull ProgressView pvRvItemManageRecordProgress,
      @NonNull TextView tvRvItemManageRecordLabel, @NonNull TextView tvRvItemManageRecordStatus) {
    this.rootView = rootView;
    this.pvRvItemManageRecordProgress = pvRvItemManageRecordProgress;
    this.tvRvItemManageRecordLabel = tvRvItemManageRecordLabel;
    this.tvRvItemManageRecordStatus = tvRvItemManageRecordStatus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemManageRecordProgressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check runs before inflating, so a null parent throws a NullPointerException whose
    // message is just "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.rv_item_manage_record_progress, parent);
    return bind(parent);
  }

  @NonNull
  public static RvItemManageRecordProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.pvRvItemManageRecordProgress;
      // The lookup is typed to ProgressView, so the layout must declare that class, or a subclass
      // of it, under this id.
      ProgressView pvRvItemManageRecordProgress = ViewBindings.findChildViewById(rootView, id);
      if (pvRvItemManageRecordProgress == null) {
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

      return new RvItemManageRecordProgressBinding(rootView, pvRvItemManageRecordProgress,
          tvRvItemManageRecordLabel, tvRvItemManageRecordStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
