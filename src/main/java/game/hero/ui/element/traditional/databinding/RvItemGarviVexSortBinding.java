/*
 * Binds the single-view layout rv_item_index_rank_sort: inflate attaches it into parent, and bind
 * then finds the BLTextView tvGarviVexSort beneath that parent, so the binding's root is the
 * parent.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;

import game.hero.ui.element.traditional.R;

public final class RvItemGarviVexSortBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BLTextView tvGarviVexSort;

  private RvItemGarviVexSortBinding(@NonNull View rootView, @NonNull BLTextView tvGarviVexSort) {
    this.rootView = rootView;
    this.tvGarviVexSort = tvGarviVexSort;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemGarviVexSortBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent is rejected here with the message
    // "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the views to parent; bind searches from parent, so the return
    // value is not needed.
    inflater.inflate(R.layout.rv_item_index_rank_sort, parent);
    return bind(parent);
  }

  /**
   * Fails with the missing id's name if tvGarviVexSort is absent under rootView.
   */
  @NonNull
  public static RvItemGarviVexSortBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out skips the constructor call, and id still holds the failed lookup for the
    // message below.
    missingId: {
      id = R.id.tvGarviVexSort;
      BLTextView tvGarviVexSort = ViewBindings.findChildViewById(rootView, id);
      if (tvGarviVexSort == null) {
        break missingId;
      }

      return new RvItemGarviVexSortBinding(rootView, tvGarviVexSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
