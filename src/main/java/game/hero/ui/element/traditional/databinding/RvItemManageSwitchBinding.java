/*
 * Binds the switch item layout so that its background view, toggle switch and text label become
 * typed final fields. bind looks them up under the root in the order background, switch, label. It
 * stops at the first one that is absent and throws a NullPointerException naming that resource.
 * inflate attaches the layout to the parent and binds the parent, so the parent is what getRoot
 * returns.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.noober.background.view.BLView;

import game.hero.ui.element.traditional.R;

public final class RvItemManageSwitchBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BLView bgRvItemManageSwitch;

  @NonNull
  public final SwitchButton sbRvItemManageSwitch;

  @NonNull
  public final TextView tvRvItemManageSwitch;

  /**
   * Private; only bind creates instances, and only after all three lookups succeed.
   */
  private RvItemManageSwitchBinding(@NonNull View rootView, @NonNull BLView bgRvItemManageSwitch,
      @NonNull SwitchButton sbRvItemManageSwitch, @NonNull TextView tvRvItemManageSwitch) {
    this.rootView = rootView;
    this.bgRvItemManageSwitch = bgRvItemManageSwitch;
    this.sbRvItemManageSwitch = sbRvItemManageSwitch;
    this.tvRvItemManageSwitch = tvRvItemManageSwitch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemManageSwitchBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The lookup order decides which id is reported when several views are missing: a layout
    // lacking both the switch and the label reports the switch.
    missingId: {
      id = R.id.bgRvItemManageSwitch;
      BLView bgRvItemManageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (bgRvItemManageSwitch == null) {
        break missingId;
      }

      id = R.id.sbRvItemManageSwitch;
      SwitchButton sbRvItemManageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sbRvItemManageSwitch == null) {
        break missingId;
      }

      id = R.id.tvRvItemManageSwitch;
      TextView tvRvItemManageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemManageSwitch == null) {
        break missingId;
      }

      return new RvItemManageSwitchBinding(rootView, bgRvItemManageSwitch, sbRvItemManageSwitch,
          tvRvItemManageSwitch);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RvItemManageSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because @NonNull does not stop a null argument at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflater's return value is not used; bind runs on parent, so the lookups see every view
    // under it.
    inflater.inflate(R.layout.rv_item_manage_switch, parent);
    return bind(parent);
  }
}
