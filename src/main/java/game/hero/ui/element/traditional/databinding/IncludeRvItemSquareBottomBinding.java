/*
 * Wraps one flow helper view found under a root view. Callers get it either through inflate, which
 * adds the layout to a parent and binds that parent, or through bind on a view already holding it.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import game.hero.ui.element.traditional.R;

public final class IncludeRvItemSquareBottomBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Flow flowRvItemHomeSquareBottom;

  private IncludeRvItemSquareBottomBinding(@NonNull View rootView,
      @NonNull Flow flowRvItemHomeSquareBottom) {
    this.rootView = rootView;
    this.flowRvItemHomeSquareBottom = flowRvItemHomeSquareBottom;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRvItemSquareBottomBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails fast here, since the annotation is not enforced at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent the inflated views are attached to it, so bind receives the parent as
    // its root.
    inflater.inflate(R.layout.include_rv_item_square_bottom, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeRvItemSquareBottomBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so a break always means the flow view is missing.
    missingId: {
      id = R.id.flowRvItemHomeSquareBottom;
      Flow flowRvItemHomeSquareBottom = ViewBindings.findChildViewById(rootView, id);
      if (flowRvItemHomeSquareBottom == null) {
        break missingId;
      }

      return new IncludeRvItemSquareBottomBinding(rootView, flowRvItemHomeSquareBottom);
    }
    // The resource name of the missing id makes the failure message readable instead of a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
