/*
 * Wraps only the root view of a divider list item, since the layout exposes no bound children.
 * inflate attaches the divider layout to a given parent and binds that parent as the root.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import game.hero.ui.element.traditional.R;

public final class RvItemAlroDorGrowDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private RvItemAlroDorGrowDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemAlroDorGrowDividerBinding bind(@NonNull View rootView) {
    // There are no children to look up, so this explicit check is the only validation bind
    // performs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RvItemAlroDorGrowDividerBinding(rootView);
  }

  @NonNull
  public static RvItemAlroDorGrowDividerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This throws before inflating, so a null parent never reaches the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.rv_item_grade_home_grow_divider, parent);
    return bind(parent);
  }
}
