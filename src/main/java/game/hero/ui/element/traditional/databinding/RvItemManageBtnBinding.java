/*
 * Binds the single text view btnRvItemManage of the rv_item_manage_btn layout. inflate adds that
 * layout's views to a parent and then calls bind on the parent, while bind looks the view up under
 * its root and either builds the binding or throws.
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

public final class RvItemManageBtnBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BLTextView btnRvItemManage;

  private RvItemManageBtnBinding(@NonNull View rootView, @NonNull BLTextView btnRvItemManage) {
    this.rootView = rootView;
    this.btnRvItemManage = btnRvItemManage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemManageBtnBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so bind must search parent, which
    // then also becomes the root that getRoot returns.
    inflater.inflate(R.layout.rv_item_manage_btn, parent);
    return bind(parent);
  }

  @NonNull
  public static RvItemManageBtnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the view that is not found.
    int id;
    missingId: {
      id = R.id.btnRvItemManage;
      BLTextView btnRvItemManage = ViewBindings.findChildViewById(rootView, id);
      if (btnRvItemManage == null) {
        break missingId;
      }

      return new RvItemManageBtnBinding(rootView, btnRvItemManage);
    }
    // getResourceName gives the id's package:type/entry name, so the error names the missing view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
