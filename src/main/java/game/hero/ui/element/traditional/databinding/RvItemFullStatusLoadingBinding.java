/*
 * Binds a Lottie animation view and a tip text of a loading-state list item. bind looks up the
 * animation view first and the text second, and throws with the resource name of the first one
 * missing. inflate attaches the layout to a given parent and binds that parent, so the parent is
 * the binding's root.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import game.hero.ui.element.traditional.R;

public final class RvItemFullStatusLoadingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LottieAnimationView lavRvItemFullStatusLoading;

  @NonNull
  public final TextView tvRvItemFullStatusLoadingTip;

  private RvItemFullStatusLoadingBinding(@NonNull View rootView,
      @NonNull LottieAnimationView lavRvItemFullStatusLoading,
      @NonNull TextView tvRvItemFullStatusLoadingTip) {
    this.rootView = rootView;
    this.lavRvItemFullStatusLoading = lavRvItemFullStatusLoading;
    this.tvRvItemFullStatusLoadingTip = tvRvItemFullStatusLoadingTip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemFullStatusLoadingBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // Every lookup stores its id before searching, so a break from this block carries the id of
    // the view that could not be found.
    missingId: {
      id = R.id.lavRvItemFullStatusLoading;
      // The generic lookup is cast to LottieAnimationView on assignment. A different view class
      // under this id fails with ClassCastException instead of reaching the error path.
      LottieAnimationView lavRvItemFullStatusLoading = ViewBindings.findChildViewById(rootView, id);
      if (lavRvItemFullStatusLoading == null) {
        break missingId;
      }

      id = R.id.tvRvItemFullStatusLoadingTip;
      TextView tvRvItemFullStatusLoadingTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemFullStatusLoadingTip == null) {
        break missingId;
      }

      return new RvItemFullStatusLoadingBinding(rootView, lavRvItemFullStatusLoading,
          tvRvItemFullStatusLoadingTip);
    }
    // Example: if the animation view is present but the tip text is not, id holds
    // R.id.tvRvItemFullStatusLoadingTip, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RvItemFullStatusLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's views become children of parent, so the following bind searches parent and
    // returns a binding rooted at it.
    inflater.inflate(R.layout.rv_item_full_status_loading, parent);
    return bind(parent);
  }
}
