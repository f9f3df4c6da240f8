/*
 * Gives typed access to the frag_album_insert layout, a ConstraintLayout root with one required
 * child held as a plain View under the id holderSrlCommon. inflate loads that layout and calls
 * bind. bind throws a NullPointerException naming the id when the child is missing, and otherwise
 * wraps the root.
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

public final class FragSolleRoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so any widget class at this id passes bind without a ClassCastException.
   */
  @NonNull
  public final View holderSrlCommon;

  private FragSolleRoBinding(@NonNull ConstraintLayout rootView,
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
  public static FragSolleRoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragSolleRoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource loaded is frag_album_insert. parent only supplies layout params, and attaching
    // happens through addView.
    View root = inflater.inflate(R.layout.frag_album_insert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragSolleRoBinding bind(@NonNull View rootView) {
    // A single lookup, so the failure is thrown in place rather than through a labelled block. A
    // root that is not a ConstraintLayout fails the later cast.
    int id = R.id.holderSrlCommon;
    View holderSrlCommon = ViewBindings.findChildViewById(rootView, id);
    if (holderSrlCommon == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    return new FragSolleRoBinding((ConstraintLayout) rootView, holderSrlCommon);
  }
}
