/*
 * Holds the view tree of R.layout.frag_square_tag with its ConstraintLayout root and a single
 * bound child, holderSrlCommon, typed as plain View. Callers either inflate, which builds the tree
 * and forwards it to bind, or call bind on a tree they already own.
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

public final class FragMeltaVexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View holderSrlCommon;

  private FragMeltaVexBinding(@NonNull ConstraintLayout rootView,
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
  public static FragMeltaVexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMeltaVexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_square_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMeltaVexBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block by break skips the return and falls to the throw, with id still
    // set to the lookup that failed.
    missingId: {
      id = R.id.holderSrlCommon;
      View holderSrlCommon = ViewBindings.findChildViewById(rootView, id);
      if (holderSrlCommon == null) {
        break missingId;
      }

      // The root cast happens after the child is found, so a layout whose root is not a
      // ConstraintLayout fails here with ClassCastException.
      return new FragMeltaVexBinding((ConstraintLayout) rootView, holderSrlCommon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
