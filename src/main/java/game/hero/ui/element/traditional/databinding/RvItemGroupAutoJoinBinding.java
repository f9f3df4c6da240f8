/*
 * Keeps typed references to the four required views of the rv_item_group_auto_join layout: three
 * BLView instances and one TextView. inflate attaches the layout to a caller's parent and binds
 * against that parent, which then serves as the root. bind checks the ids in a fixed order. It
 * throws with the first missing id's resource name rather than returning a partial binding.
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

public final class RvItemGroupAutoJoinBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BLView bgRvItemGroupAutoJoin;

  @NonNull
  public final BLView bgRvItemGroupAutoJoinSelect;

  @NonNull
  public final BLView dotRvItemGroupAutoJoinSelect;

  @NonNull
  public final TextView tvRvItemGroupAutoJoin;

  /**
   * Private; every argument reaching it has already passed bind's null checks.
   */
  private RvItemGroupAutoJoinBinding(@NonNull View rootView,
      @NonNull BLView bgRvItemGroupAutoJoin, @NonNull BLView bgRvItemGroupAutoJoinSelect,
      @NonNull BLView dotRvItemGroupAutoJoinSelect, @NonNull TextView tvRvItemGroupAutoJoin) {
    this.rootView = rootView;
    this.bgRvItemGroupAutoJoin = bgRvItemGroupAutoJoin;
    this.bgRvItemGroupAutoJoinSelect = bgRvItemGroupAutoJoinSelect;
    this.dotRvItemGroupAutoJoinSelect = dotRvItemGroupAutoJoinSelect;
    this.tvRvItemGroupAutoJoin = tvRvItemGroupAutoJoin;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument inflate attaches the layout's content to parent, so parent is modified before
   * bind runs and stays modified if bind throws.
   */
  @NonNull
  public static RvItemGroupAutoJoinBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws with the message "parent" before inflating, since @NonNull is only an annotation and
    // does not stop a null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.rv_item_group_auto_join, parent);
    // The returned binding's root is parent itself.
    return bind(parent);
  }

  @NonNull
  public static RvItemGroupAutoJoinBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The check order decides which id a failure reports: this one is reported whenever it is
      // absent, whatever else is missing.
      id = R.id.bgRvItemGroupAutoJoin;
      BLView bgRvItemGroupAutoJoin = ViewBindings.findChildViewById(rootView, id);
      if (bgRvItemGroupAutoJoin == null) {
        break missingId;
      }

      id = R.id.bgRvItemGroupAutoJoinSelect;
      BLView bgRvItemGroupAutoJoinSelect = ViewBindings.findChildViewById(rootView, id);
      if (bgRvItemGroupAutoJoinSelect == null) {
        break missingId;
      }

      id = R.id.dotRvItemGroupAutoJoinSelect;
      BLView dotRvItemGroupAutoJoinSelect = ViewBindings.findChildViewById(rootView, id);
      if (dotRvItemGroupAutoJoinSelect == null) {
        break missingId;
      }

      id = R.id.tvRvItemGroupAutoJoin;
      TextView tvRvItemGroupAutoJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemGroupAutoJoin == null) {
        break missingId;
      }

      return new RvItemGroupAutoJoinBinding(rootView, bgRvItemGroupAutoJoin,
          bgRvItemGroupAutoJoinSelect, dotRvItemGroupAutoJoinSelect, tvRvItemGroupAutoJoin);
    }
    // Only the first gap is named. If dotRvItemGroupAutoJoinSelect and tvRvItemGroupAutoJoin are
    // both missing, the message names the dot id, because it is checked third and the text view
    // fourth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
