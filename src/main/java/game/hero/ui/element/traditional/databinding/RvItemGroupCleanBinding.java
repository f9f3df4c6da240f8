/*
 * Gives typed access to the four required views of the rv_item_group_clean layout: three BLViews
 * and a TextView. inflate adds the layout to a caller-supplied parent and then binds against that
 * same parent, so getRoot hands back the parent. bind resolves the ids one after another and
 * builds the object only if none is missing. Otherwise it throws, identifying the first gap.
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

public final class RvItemGroupCleanBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BLView bgRvItemGroupClean;

  @NonNull
  public final BLView bgRvItemGroupCleanSelect;

  @NonNull
  public final BLView dotRvItemGroupCleanSelect;

  @NonNull
  public final TextView tvRvItemGroupClean;

  /**
   * Reached only from bind, once all four lookups have returned non-null views.
   */
  private RvItemGroupCleanBinding(@NonNull View rootView, @NonNull BLView bgRvItemGroupClean,
      @NonNull BLView bgRvItemGroupCleanSelect, @NonNull BLView dotRvItemGroupCleanSelect,
      @NonNull TextView tvRvItemGroupClean) {
    this.rootView = rootView;
    this.bgRvItemGroupClean = bgRvItemGroupClean;
    this.bgRvItemGroupCleanSelect = bgRvItemGroupCleanSelect;
    this.dotRvItemGroupCleanSelect = dotRvItemGroupCleanSelect;
    this.tvRvItemGroupClean = tvRvItemGroupClean;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Because the parent is passed as the root to the two-argument inflate, the new views become its
   * children, and the binding describes parent rather than a new view.
   */
  @NonNull
  public static RvItemGroupCleanBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit null check is needed because the @NonNull annotation does nothing at run time.
    // It stops the call before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.rv_item_group_clean, parent);
    // Lookups run below parent, where the layout's views were just attached.
    return bind(parent);
  }

  @NonNull
  public static RvItemGroupCleanBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bgRvItemGroupClean;
      // A view found with this id but of another class fails at this assignment with
      // ClassCastException, before the missing-view path is reached.
      BLView bgRvItemGroupClean = ViewBindings.findChildViewById(rootView, id);
      if (bgRvItemGroupClean == null) {
        break missingId;
      }

      id = R.id.bgRvItemGroupCleanSelect;
      BLView bgRvItemGroupCleanSelect = ViewBindings.findChildViewById(rootView, id);
      if (bgRvItemGroupCleanSelect == null) {
        break missingId;
      }

      id = R.id.dotRvItemGroupCleanSelect;
      BLView dotRvItemGroupCleanSelect = ViewBindings.findChildViewById(rootView, id);
      if (dotRvItemGroupCleanSelect == null) {
        break missingId;
      }

      id = R.id.tvRvItemGroupClean;
      TextView tvRvItemGroupClean = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemGroupClean == null) {
        break missingId;
      }

      return new RvItemGroupCleanBinding(rootView, bgRvItemGroupClean, bgRvItemGroupCleanSelect,
          dotRvItemGroupCleanSelect, tvRvItemGroupClean);
    }
    // Reached only by a break, so id holds the failing lookup. For example, if all four views are
    // absent, the message names bgRvItemGroupClean, the first one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
