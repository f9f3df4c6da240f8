/*
 * Binds the layout R.layout.fragment_apk_related_list. inflate builds the tree and passes the root
 * to bind, which needs one descendant with id holderSrlCommon under a ConstraintLayout root. The
 * binding stores just that view and the root.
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

public final class FragmentQuadeRixListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class at this id is accepted.
   */
  @NonNull
  public final View holderSrlCommon;

  private FragmentQuadeRixListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View holderSrlCommon) {
    this.rootView = rootView;
    this.holderSrlCommon = holderSrlCommon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuadeRixListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuadeRixListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind gets the layout root. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_apk_related_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuadeRixListBinding bind(@NonNull View rootView) {
    int id;
    // bind accepts any tree with a ConstraintLayout root and a holderSrlCommon descendant,
    // including one from another layout; with a single lookup, a break always reports
    // holderSrlCommon.
    missingId: {
      id = R.id.holderSrlCommon;
      View holderSrlCommon = ViewBindings.findChildViewById(rootView, id);
      if (holderSrlCommon == null) {
        break missingId;
      }

      return new FragmentQuadeRixListBinding((ConstraintLayout) rootView, holderSrlCommon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
