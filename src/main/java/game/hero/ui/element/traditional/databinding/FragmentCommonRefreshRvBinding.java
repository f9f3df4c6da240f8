/*
 * Binds R.layout.fragment_common_refresh_rv. inflate builds the tree and passes its root to bind,
 * which requires one descendant with id holderSrlCommon. The root ConstraintLayout itself fills
 * both rootView and srlCommon. No other state is kept.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import game.hero.ui.element.traditional.R;

public final class FragmentCommonRefreshRvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View holderSrlCommon;

  /**
   * Always the same object as rootView, because bind casts the root rather than looking this id
   * up.
   */
  @NonNull
  public final ConstraintLayout srlCommon;

  private FragmentCommonRefreshRvBinding(@NonNull ConstraintLayout rootView,
      @NonNull View holderSrlCommon, @NonNull ConstraintLayout srlCommon) {
    this.rootView = rootView;
    this.holderSrlCommon = holderSrlCommon;
    this.srlCommon = srlCommon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommonRefreshRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonRefreshRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind receives the inflated root rather than the parent.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_common_refresh_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonRefreshRvBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup can fail here, so on a break id is always holderSrlCommon.
    missingId: {
      id = R.id.holderSrlCommon;
      View holderSrlCommon = ViewBindings.findChildViewById(rootView, id);
      if (holderSrlCommon == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException before
      // the binding is built.
      ConstraintLayout srlCommon = (ConstraintLayout) rootView;

      return new FragmentCommonRefreshRvBinding((ConstraintLayout) rootView, holderSrlCommon,
          srlCommon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
