/*
 * Holds only the root of the high spacer item layout, which has no id-bound child views. bind can
 * fail only on a null root; inflate attaches the layout to the parent and binds the parent.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import game.hero.ui.element.traditional.R;

public final class RvItemManageSpaceHighBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private RvItemManageSpaceHighBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemManageSpaceHighBinding bind(@NonNull View rootView) {
    // No child lookups happen, so this check is the only way bind can throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RvItemManageSpaceHighBinding(rootView);
  }

  @NonNull
  public static RvItemManageSpaceHighBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.rv_item_manage_space_high, parent);
    return bind(parent);
  }
}
