/*
 * Binds the three column views of an included row layout so callers can reach them as typed
 * fields. inflate adds the layout's views straight into a given parent and then hands that same
 * parent to bind. bind looks up each required child by id and builds the holder, or throws an
 * exception that names the first id it cannot find.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import game.hero.ui.element.traditional.R;

public final class IncludeRvItemAlroDorGrowBinding implements ViewBinding {
  /**
   * The view passed to bind; after inflate it is the caller's parent rather than a new view made
   * for this layout, and every field below is found beneath it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View columnRvItemAlroDorGrow1;

  @NonNull
  public final View columnRvItemAlroDorGrow2;

  @NonNull
  public final View columnRvItemAlroDorGrow3;

  private IncludeRvItemAlroDorGrowBinding(@NonNull View rootView,
      @NonNull View columnRvItemAlroDorGrow1, @NonNull View columnRvItemAlroDorGrow2,
      @NonNull View columnRvItemAlroDorGrow3) {
    this.rootView = rootView;
    this.columnRvItemAlroDorGrow1 = columnRvItemAlroDorGrow1;
    this.columnRvItemAlroDorGrow2 = columnRvItemAlroDorGrow2;
    this.columnRvItemAlroDorGrow3 = columnRvItemAlroDorGrow3;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRvItemAlroDorGrowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check runs even though the parameter is marked @NonNull, because that annotation is not
    // enforced at runtime; without a parent the inflated views would have no container to join,
    // and bind would receive null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.include_rv_item_grade_home_grow, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeRvItemAlroDorGrowBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, when a lookup fails and control breaks out of this
    // labeled block, it still holds the id of the view that was missing; lookups run in field
    // order, so only the first missing one is reported.
    missingId: {
      id = R.id.columnRvItemAlroDorGrow1;
      View columnRvItemAlroDorGrow1 = ViewBindings.findChildViewById(rootView, id);
      if (columnRvItemAlroDorGrow1 == null) {
        break missingId;
      }

      id = R.id.columnRvItemAlroDorGrow2;
      View columnRvItemAlroDorGrow2 = ViewBindings.findChildViewById(rootView, id);
      if (columnRvItemAlroDorGrow2 == null) {
        break missingId;
      }

      id = R.id.columnRvItemAlroDorGrow3;
      View columnRvItemAlroDorGrow3 = ViewBindings.findChildViewById(rootView, id);
      if (columnRvItemAlroDorGrow3 == null) {
        break missingId;
      }

      return new IncludeRvItemAlroDorGrowBinding(rootView, columnRvItemAlroDorGrow1,
          columnRvItemAlroDorGrow2, columnRvItemAlroDorGrow3);
    }
    // getResourceName turns the numeric id into its full package:id/name form, so if the second
    // column were absent the message would end in id/columnRvItemAlroDorGrow2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
