/*
 * Gives typed access to the background view of a top bar. inflate places the layout's content into
 * the caller's parent and binds that parent. bind requires one child with the background id and
 * throws otherwise.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import game.hero.ui.element.traditional.R;

public final class IncludeCommonTopBarWithBgBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View bgCommonTopBar;

  private IncludeCommonTopBarWithBgBinding(@NonNull View rootView, @NonNull View bgCommonTopBar) {
    this.rootView = rootView;
    this.bgCommonTopBar = bgCommonTopBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCommonTopBarWithBgBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null root is passed without an attach flag, so the content is attached to parent; the
    // return value is ignored because parent becomes the binding root.
    inflater.inflate(R.layout.include_common_top_bar_with_bg, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeCommonTopBarWithBgBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      // The only lookup, so any failure message names this id.
      id = R.id.bgCommonTopBar;
      View bgCommonTopBar = ViewBindings.findChildViewById(rootView, id);
      if (bgCommonTopBar == null) {
        break missingId;
      }

      return new IncludeCommonTopBarWithBgBinding(rootView, bgCommonTopBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
