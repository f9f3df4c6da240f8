/*
 * Binds the single background view of the low spacer item layout. bind looks up that one id under
 * the root and either returns a binding or throws a NullPointerException naming the id. inflate
 * attaches the layout to the parent and binds the parent, which getRoot then returns.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import game.hero.ui.element.traditional.R;

public final class RvItemManageSpaceLowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Declared as plain View, so only View members can be used without a cast.
   */
  @NonNull
  public final View bgRvItemSettingSpaceLow;

  private RvItemManageSpaceLowBinding(@NonNull View rootView,
      @NonNull View bgRvItemSettingSpaceLow) {
    this.rootView = rootView;
    this.bgRvItemSettingSpaceLow = bgRvItemSettingSpaceLow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemManageSpaceLowBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // With only one lookup, a failure here always reports R.id.bgRvItemSettingSpaceLow.
    missingId: {
      id = R.id.bgRvItemSettingSpaceLow;
      View bgRvItemSettingSpaceLow = ViewBindings.findChildViewById(rootView, id);
      if (bgRvItemSettingSpaceLow == null) {
        break missingId;
      }

      return new RvItemManageSpaceLowBinding(rootView, bgRvItemSettingSpaceLow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RvItemManageSpaceLowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The lookup then covers everything under parent, not only the newly inflated views.
    inflater.inflate(R.layout.rv_item_manage_space_low, parent);
    return bind(parent);
  }
}
