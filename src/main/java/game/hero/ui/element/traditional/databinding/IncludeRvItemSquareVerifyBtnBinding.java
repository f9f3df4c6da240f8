/*
 * Holds typed references to the pass button, the refuse button and the Flow helper of the square
 * verify-button layout, so callers use fields instead of repeated ID lookups. inflate puts the
 * layout's views straight into a caller-supplied parent, then bind searches that parent for the
 * three IDs and returns one holder for them. bind can also be called alone on a view that already
 * contains the three views. An absent ID stops construction with an exception naming that ID.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;

import game.hero.ui.element.traditional.R;

public final class IncludeRvItemSquareVerifyBtnBinding implements ViewBinding {
  /**
   * The view the three children were found under; when the holder comes from inflate, this is the
   * parent passed in rather than a view of its own.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final BLTextView btnRvItemHomeSquareVerifyPass;

  @NonNull
  public final BLTextView btnRvItemHomeSquareVerifyRefuse;

  @NonNull
  public final Flow flowRvItemHomeSquareVerifyBtn;

  private IncludeRvItemSquareVerifyBtnBinding(@NonNull View rootView,
      @NonNull BLTextView btnRvItemHomeSquareVerifyPass,
      @NonNull BLTextView btnRvItemHomeSquareVerifyRefuse,
      @NonNull Flow flowRvItemHomeSquareVerifyBtn) {
    this.rootView = rootView;
    this.btnRvItemHomeSquareVerifyPass = btnRvItemHomeSquareVerifyPass;
    this.btnRvItemHomeSquareVerifyRefuse = btnRvItemHomeSquareVerifyRefuse;
    this.flowRvItemHomeSquareVerifyBtn = flowRvItemHomeSquareVerifyBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRvItemSquareVerifyBtnBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the ID that was not
    // found, for example the refuse button's ID if the pass button exists but the refuse button
    // does not.
    missingId: {
      id = R.id.btnRvItemHomeSquareVerifyPass;
      BLTextView btnRvItemHomeSquareVerifyPass = ViewBindings.findChildViewById(rootView, id);
      if (btnRvItemHomeSquareVerifyPass == null) {
        break missingId;
      }

      id = R.id.btnRvItemHomeSquareVerifyRefuse;
      BLTextView btnRvItemHomeSquareVerifyRefuse = ViewBindings.findChildViewById(rootView, id);
      if (btnRvItemHomeSquareVerifyRefuse == null) {
        break missingId;
      }

      id = R.id.flowRvItemHomeSquareVerifyBtn;
      Flow flowRvItemHomeSquareVerifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (flowRvItemHomeSquareVerifyBtn == null) {
        break missingId;
      }

      return new IncludeRvItemSquareVerifyBtnBinding(rootView, btnRvItemHomeSquareVerifyPass,
          btnRvItemHomeSquareVerifyRefuse, flowRvItemHomeSquareVerifyBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static IncludeRvItemSquareVerifyBtnBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so a null parent is rejected here
    // before anything is inflated into it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.include_rv_item_square_verify_btn, parent);
    return IncludeRvItemSquareVerifyBtnBinding.bind(parent);
  }
}
