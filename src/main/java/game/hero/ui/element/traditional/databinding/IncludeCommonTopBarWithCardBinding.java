/*
 * Wraps a layout whose root is a CardView. Unlike the other bindings here, inflate creates a
 * separate root that the caller may attach or not. bind just casts that root and does no child
 * lookups.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import game.hero.ui.element.traditional.R;

public final class IncludeCommonTopBarWithCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardCommonTop;

  private IncludeCommonTopBarWithCardBinding(@NonNull CardView rootView,
      @NonNull CardView cardCommonTop) {
    this.rootView = rootView;
    this.cardCommonTop = cardCommonTop;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCommonTopBarWithCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCommonTopBarWithCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only to get matching layout params and never attaches here, so addView
    // below is the single place the view joins parent; attachToParent set to true with a null
    // parent ends in a NullPointerException.
    View root = inflater.inflate(R.layout.include_common_top_bar_with_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCommonTopBarWithCardBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root is the card itself, so both fields refer to the same object; a root that is not a
    // CardView throws ClassCastException.
    CardView cardCommonTop = (CardView) rootView;
    return new IncludeCommonTopBarWithCardBinding((CardView) rootView, cardCommonTop);
  }
}
