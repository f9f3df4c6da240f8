/*
 * Binds three views of the rv_item_manage_record_complete layout: the BLTextView button
 * btnRvItemManageRecord and the text views tvRvItemManageRecordLabel and
 * tvRvItemManageRecordStatus. inflate attaches the layout to a parent and hands the parent to
 * bind. bind resolves the three ids in order under that root and returns them together, so code
 * holding an instance can use every field without null checks.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;

import game.hero.ui.element.traditional.R;

public final class RvItemManageRecordCompleteBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BLTextView btnRvItemManageRecord;

  @NonNull
  public final TextView tvRvItemManageRecordLabel;

  @NonNull
  public final TextView tvRvItemManageRecordStatus;

  /**
   * The constructor is private, so the only way to get an instance is through bind, which calls it
   * only after all three lookups returned non-null views.
   */
  private RvItemManageRecordCompleteBinding(@NonNull View rootView,
      @NonNull BLTextView btnRvItemManageRecord, @NonNull TextView tvRvItemManageRecordLabel,
      @NonNull TextView tvRvItemManageRecordStatus) {
    this.rootView = rootView;
    this.btnRvItemManageRecord = btnRvItemManageRecord;
    this.tvRvItemManageRecordLabel = tvRvItemManageRecordLabel;
    this.tvRvItemManageRecordStatus = tvRvItemManageRecordStatus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemManageRecordCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // bind searches all of parent, not just the views added here, so a parent that already holds
    // these ids can yield the earlier views.
    inflater.inflate(R.layout.rv_item_manage_record_complete, parent);
    return bind(parent);
  }

  @NonNull
  public static RvItemManageRecordCompleteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btnRvItemManageRecord;
      BLTextView btnRvItemManageRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRvItemManageRecord == null) {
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

      return new RvItemManageRecordCompleteBinding(rootView, btnRvItemManageRecord,
          tvRvItemManageRecordLabel, tvRvItemManageRecordStatus);
    }
    // For example, if only the status text is absent, id still holds
    // R.id.tvRvItemManageRecordStatus here and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
