/*
 * Collects ten views of the store search layout into one holder of final fields, among them the
 * search EditText, the area icon and short-name text, a StatusHolderView and several background,
 * spacer and divider views. inflate adds the layout's views directly to the given parent and hands
 * that parent to bind. bind looks up the IDs in a fixed order and returns the holder only if all
 * ten are found. The first ID that cannot be found ends the lookups and is reported by resource
 * name in a NullPointerException, so later IDs are not checked.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLView;

import game.hero.ui.element.traditional.R;
import game.hero.ui.element.traditional.weight.StatusHolderView;

public final class IncludeStoreSearchBinding implements ViewBinding {
  /**
   * Root returned by getRoot; when the holder comes from inflate, it is the parent ViewGroup that
   * received the layout's views.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final BLView bgStoreSearch;

  @NonNull
  public final View bgStoreSearchArea;

  @NonNull
  public final Space bgStoreSearchBottom;

  @NonNull
  public final View btnStoreSearchInput;

  @NonNull
  public final View dividerStoreSearch;

  @NonNull
  public final EditText etStoreSearchInput;

  @NonNull
  public final ImageView ivStoreAreaDown;

  @NonNull
  public final ShapeableImageView ivStoreAreaIcon;

  @NonNull
  public final StatusHolderView statusStoreSearch;

  @NonNull
  public final TextView tvStoreAreaShort;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private IncludeStoreSearchBinding(@NonNull View rootView, @NonNull BLView bgStoreSearch,
      @NonNull View bgStoreSearchArea, @NonNull Space bgStoreSearchBottom,
      @NonNull View btnStoreSearchInput, @NonNull View dividerStoreSearch,
      @NonNull EditText etStoreSearchInput, @NonNull ImageView ivStoreAreaDown,
      @NonNull ShapeableImageView ivStoreAreaIcon, @NonNull StatusHolderView statusStoreSearch,
      @NonNull TextView tvStoreAreaShort) {
    this.rootView = rootView;
    this.bgStoreSearch = bgStoreSearch;
    this.bgStoreSearchArea = bgStoreSearchArea;
    this.bgStoreSearchBottom = bgStoreSearchBottom;
    this.btnStoreSearchInput = btnStoreSearchInput;
    this.dividerStoreSearch = dividerStoreSearch;
    this.etStoreSearchInput = etStoreSearchInput;
    this.ivStoreAreaDown = ivStoreAreaDown;
    this.ivStoreAreaIcon = ivStoreAreaIcon;
    this.statusStoreSearch = statusStoreSearch;
    this.tvStoreAreaShort = tvStoreAreaShort;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeStoreSearchBinding bind(@NonNull View rootView) {
    int id;
    // All ten lookups share this labeled block: a failed check breaks out with id still set to the
    // ID just searched, which skips the constructor call.
    missingId: {
      // Order matters for error reporting; if both bgStoreSearch and tvStoreAreaShort were absent,
      // the exception would name bgStoreSearch because it is looked up first.
      id = R.id.bgStoreSearch;
      BLView bgStoreSearch = ViewBindings.findChildViewById(rootView, id);
      if (bgStoreSearch == null) {
        break missingId;
      }

      id = R.id.bgStoreSearchArea;
      View bgStoreSearchArea = ViewBindings.findChildViewById(rootView, id);
      if (bgStoreSearchArea == null) {
        break missingId;
      }

      id = R.id.bgStoreSearchBottom;
      Space bgStoreSearchBottom = ViewBindings.findChildViewById(rootView, id);
      if (bgStoreSearchBottom == null) {
        break missingId;
      }

      id = R.id.btnStoreSearchInput;
      View btnStoreSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (btnStoreSearchInput == null) {
        break missingId;
      }

      id = R.id.dividerStoreSearch;
      View dividerStoreSearch = ViewBindings.findChildViewById(rootView, id);
      if (dividerStoreSearch == null) {
        break missingId;
      }

      id = R.id.etStoreSearchInput;
      EditText etStoreSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (etStoreSearchInput == null) {
        break missingId;
      }

      id = R.id.ivStoreAreaDown;
      ImageView ivStoreAreaDown = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreAreaDown == null) {
        break missingId;
      }

      id = R.id.ivStoreAreaIcon;
      ShapeableImageView ivStoreAreaIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreAreaIcon == null) {
        break missingId;
      }

      id = R.id.statusStoreSearch;
      StatusHolderView statusStoreSearch = ViewBindings.findChildViewById(rootView, id);
      if (statusStoreSearch == null) {
        break missingId;
      }

      id = R.id.tvStoreAreaShort;
      TextView tvStoreAreaShort = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreAreaShort == null) {
        break missingId;
      }

      return new IncludeStoreSearchBinding(rootView, bgStoreSearch, bgStoreSearchArea,
          bgStoreSearchBottom, btnStoreSearchInput, dividerStoreSearch, etStoreSearchInput,
          ivStoreAreaDown, ivStoreAreaIcon, statusStoreSearch, tvStoreAreaShort);
    }
    // getResourceName turns the numeric ID into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static IncludeStoreSearchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent at run time, because @NonNull is only an annotation and both the
    // inflate call and bind need a real parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // No attach flag is given, so with a non-null parent the inflated views are added to it, and
    // the search under parent in bind covers those views together with anything already in parent.
    inflater.inflate(R.layout.include_store_search, parent);
    return IncludeStoreSearchBinding.bind(parent);
  }
}
