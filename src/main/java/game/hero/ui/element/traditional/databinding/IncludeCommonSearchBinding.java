/*
 * Binds the include_common_search layout, whose views are inflated straight into a caller-supplied
 * container: two BLImageView buttons, an EditText and a Flow. inflate attaches them to parent and
 * then binds parent, which becomes the root. bind finds the four views by ID in a fixed order and
 * throws on the first one missing, so an instance is only created when the layout contains all of
 * them.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLImageView;

import game.hero.ui.element.traditional.R;

public final class IncludeCommonSearchBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BLImageView btnCommonSearchClear;

  @NonNull
  public final BLImageView btnCommonSearchConfirm;

  @NonNull
  public final EditText etCommonSearchInput;

  @NonNull
  public final Flow flowCommonSearch;

  private IncludeCommonSearchBinding(@NonNull View rootView,
      @NonNull BLImageView btnCommonSearchClear, @NonNull BLImageView btnCommonSearchConfirm,
      @NonNull EditText etCommonSearchInput, @NonNull Flow flowCommonSearch) {
    this.rootView = rootView;
    this.btnCommonSearchClear = btnCommonSearchClear;
    this.btnCommonSearchConfirm = btnCommonSearchConfirm;
    this.etCommonSearchInput = etCommonSearchInput;
    this.flowCommonSearch = flowCommonSearch;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the container passed to inflate, or the view passed to bind, since this layout has
    // no root element of its own.
    return rootView;
  }

  @NonNull
  public static IncludeCommonSearchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused here with the message "parent", because the annotation gives no
    // run-time check.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are added to parent during inflation, so the next call binds parent rather than a
    // returned view.
    inflater.inflate(R.layout.include_common_search, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeCommonSearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is clear button, confirm button, input, Flow. If the input is missing, id holds
    // etCommonSearchInput and the Flow is never searched for.
    missingId: {
      id = R.id.btnCommonSearchClear;
      BLImageView btnCommonSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (btnCommonSearchClear == null) {
        break missingId;
      }

      id = R.id.btnCommonSearchConfirm;
      BLImageView btnCommonSearchConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnCommonSearchConfirm == null) {
        break missingId;
      }

      id = R.id.etCommonSearchInput;
      EditText etCommonSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (etCommonSearchInput == null) {
        break missingId;
      }

      id = R.id.flowCommonSearch;
      // Flow is a ConstraintLayout helper but is still required here like the visible widgets.
      Flow flowCommonSearch = ViewBindings.findChildViewById(rootView, id);
      if (flowCommonSearch == null) {
        break missingId;
      }

      return new IncludeCommonSearchBinding(rootView, btnCommonSearchClear, btnCommonSearchConfirm,
          etCommonSearchInput, flowCommonSearch);
    }
    // id always refers to the first view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
