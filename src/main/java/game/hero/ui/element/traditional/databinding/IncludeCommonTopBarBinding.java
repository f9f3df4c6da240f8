/*
 * Holds the views of a shared top bar: a back ImageView, a StatusHolderView and a title TextView.
 * inflate adds the top-bar layout into the given parent and binds that parent, so getRoot returns
 * the caller's container. bind fails fast with a NullPointerException naming the first required id
 * it cannot find.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import game.hero.ui.element.traditional.R;
import game.hero.ui.element.traditional.weight.StatusHolderView;

public final class IncludeCommonTopBarBinding implements ViewBinding {
  /**
   * Same object as the parent given to inflate, or the view given to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView btnCommonTopBarBack;

  @NonNull
  public final StatusHolderView statusCommonTopBar;

  @NonNull
  public final TextView tvCommonTopBarTitle;

  private IncludeCommonTopBarBinding(@NonNull View rootView, @NonNull ImageView btnCommonTopBarBack,
      @NonNull StatusHolderView statusCommonTopBar, @NonNull TextView tvCommonTopBarTitle) {
    this.rootView = rootView;
    this.btnCommonTopBarBack = btnCommonTopBarBack;
    this.statusCommonTopBar = statusCommonTopBar;
    this.tvCommonTopBarTitle = tvCommonTopBarTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCommonTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check, because the annotation alone does not stop a null at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.include_common_top_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeCommonTopBarBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      // Checked first, so a layout lacking both the back button and the title reports the back
      // button's id.
      id = R.id.btnCommonTopBarBack;
      ImageView btnCommonTopBarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnCommonTopBarBack == null) {
        break missingId;
      }

      id = R.id.statusCommonTopBar;
      StatusHolderView statusCommonTopBar = ViewBindings.findChildViewById(rootView, id);
      if (statusCommonTopBar == null) {
        break missingId;
      }

      id = R.id.tvCommonTopBarTitle;
      TextView tvCommonTopBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonTopBarTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views, so every public field is set.
      return new IncludeCommonTopBarBinding(rootView, btnCommonTopBarBack, statusCommonTopBar,
          tvCommonTopBarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
