/*
 * Binds the single create-button ImageView of its layout, either by searching a given view with
 * bind or by first inflating the layout into a parent with inflate and then binding that parent. A
 * missing button raises a NullPointerException carrying the resource name of its ID.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import game.hero.ui.element.traditional.R;

public final class IncludeSquareCreateBtnBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView btnSquareCreate;

  private IncludeSquareCreateBtnBinding(@NonNull View rootView,
      @NonNull ImageView btnSquareCreate) {
    this.rootView = rootView;
    this.btnSquareCreate = btnSquareCreate;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSquareCreateBtnBinding bind(@NonNull View rootView) {
    int id;
    // The block is left early only when the lookup fails, leaving id set so its resource name can
    // go into the error message below.
    missingId: {
      id = R.id.btnSquareCreate;
      ImageView btnSquareCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnSquareCreate == null) {
        break missingId;
      }

      return new IncludeSquareCreateBtnBinding(rootView, btnSquareCreate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static IncludeSquareCreateBtnBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This call attaches the layout's views to parent, so bind then treats parent itself as the
    // root and getRoot returns it.
    inflater.inflate(R.layout.include_square_create_btn, parent);
    return IncludeSquareCreateBtnBinding.bind(parent);
  }
}
