/*
 * Binds the editable BLEditText etSolveRioTipDesc and the TextView tvSolveRioTipDesc of the
 * rv_item_manage_apk_desc layout. inflate attaches the layout's views to a parent and binds
 * against it, while bind works on any tree the caller already has. Both paths return a binding
 * only when the two ids resolve.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLEditText;

import game.hero.ui.element.traditional.R;

public final class RvItemSolveRioDescBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * This field is typed as BLEditText, so the lookup needs that class or a subclass under
   * etSolveRioTipDesc, not an ordinary TextView.
   */
  @NonNull
  public final BLEditText etSolveRioTipDesc;

  @NonNull
  public final TextView tvSolveRioTipDesc;

  private RvItemSolveRioDescBinding(@NonNull View rootView,
      @NonNull BLEditText etSolveRioTipDesc, @NonNull TextView tvSolveRioTipDesc) {
    this.rootView = rootView;
    this.etSolveRioTipDesc = etSolveRioTipDesc;
    this.tvSolveRioTipDesc = tvSolveRioTipDesc;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemSolveRioDescBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to parent makes parent the binding's root, so getRoot returns the container rather
    // than a view of this layout.
    inflater.inflate(R.layout.rv_item_manage_apk_desc, parent);
    return bind(parent);
  }

  @NonNull
  public static RvItemSolveRioDescBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The edit field is checked first, so when both views are missing the error names
    // etSolveRioTipDesc.
    missingId: {
      id = R.id.etSolveRioTipDesc;
      BLEditText etSolveRioTipDesc = ViewBindings.findChildViewById(rootView, id);
      if (etSolveRioTipDesc == null) {
        break missingId;
      }

      id = R.id.tvSolveRioTipDesc;
      TextView tvSolveRioTipDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSolveRioTipDesc == null) {
        break missingId;
      }

      return new RvItemSolveRioDescBinding(rootView, etSolveRioTipDesc, tvSolveRioTipDesc);
    }
    // The resource name, not the integer id, goes into the message so that the failure can be
    // matched to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
