/*
 * Binds the divider view of a top bar. inflate adds the divider layout into the given parent and
 * binds that parent, so the binding root is the caller's container. bind throws a
 * NullPointerException carrying the resource name when the divider id is absent.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import game.hero.ui.element.traditional.R;

public final class IncludeCommonTopBarWithDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View dividerCommonTopBar;

  private IncludeCommonTopBarWithDividerBinding(@NonNull View rootView,
      @NonNull View dividerCommonTopBar) {
    this.rootView = rootView;
    this.dividerCommonTopBar = dividerCommonTopBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCommonTopBarWithDividerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards the null case at run time, since the NonNull annotation is only a hint.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.include_common_top_bar_with_divider, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeCommonTopBarWithDividerBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself, so the divider must sit below rootView.
      id = R.id.dividerCommonTopBar;
      View dividerCommonTopBar = ViewBindings.findChildViewById(rootView, id);
      if (dividerCommonTopBar == null) {
        break missingId;
      }

      return new IncludeCommonTopBarWithDividerBinding(rootView, dividerCommonTopBar);
    }
    // Converts the id to its resource name so the message is readable instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
