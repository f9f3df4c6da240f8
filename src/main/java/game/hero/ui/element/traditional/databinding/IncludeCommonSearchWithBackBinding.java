/*
 * Binds a search bar to typed fields: back, clear and confirm image buttons, a text input and a
 * Flow helper, so callers skip repeated lookups. The static inflate adds the search layout into a
 * caller's container and then hands that container to bind. bind looks up each required child by
 * id and either builds the holder or throws naming the first missing id. Each field keeps the view
 * found at bind time and is never reassigned.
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

public final class IncludeCommonSearchWithBackBinding implements ViewBinding {
  /**
   * Holds the view passed to bind; after inflate this is the caller's parent, not a view created
   * from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final BLImageView btnCommonSearchBack;

  @NonNull
  public final BLImageView btnCommonSearchClear;

  @NonNull
  public final BLImageView btnCommonSearchConfirm;

  @NonNull
  public final EditText etCommonSearchInput;

  @NonNull
  public final Flow flowCommonSearch;

  private IncludeCommonSearchWithBackBinding(@NonNull View rootView,
      @NonNull BLImageView btnCommonSearchBack, @NonNull BLImageView btnCommonSearchClear,
      @NonNull BLImageView btnCommonSearchConfirm, @NonNull EditText etCommonSearchInput,
      @NonNull Flow flowCommonSearch) {
    this.rootView = rootView;
    this.btnCommonSearchBack = btnCommonSearchBack;
    this.btnCommonSearchClear = btnCommonSearchClear;
    this.btnCommonSearchConfirm = btnCommonSearchConfirm;
    this.etCommonSearchInput = etCommonSearchInput;
    this.flowCommonSearch = flowCommonSearch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCommonSearchWithBackBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not checked at run time, so a null parent is rejected here before
    // anything is inflated into it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this overload attaches the inflated children to parent, which is why
    // bind then searches parent itself and the return value is not kept.
    inflater.inflate(R.layout.include_common_search_with_back, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeCommonSearchWithBackBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      // Lookups run in this order and id is overwritten before each one; for example, if both the
      // clear and confirm buttons are absent, the break happens with id set to the clear button,
      // so only that one is named.
      id = R.id.btnCommonSearchBack;
      BLImageView btnCommonSearchBack = ViewBindings.findChildViewById(rootView, id);
      if (btnCommonSearchBack == null) {
        break missingId;
      }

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
      Flow flowCommonSearch = ViewBindings.findChildViewById(rootView, id);
      if (flowCommonSearch == null) {
        break missingId;
      }

      return new IncludeCommonSearchWithBackBinding(rootView, btnCommonSearchBack,
          btnCommonSearchClear, btnCommonSearchConfirm, etCommonSearchInput, flowCommonSearch);
    }
    // getResourceName turns the numeric id into the readable package:type/name form for the
    // exception text, and throws if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
