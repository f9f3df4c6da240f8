/*
 * Binds the image and tip text of an error-state list item. bind requires both views, looking up
 * the image before the text, and reports the first absent id by resource name. inflate attaches
 * the layout to a parent and binds that parent as the root.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import game.hero.ui.element.traditional.R;

public final class RvItemFullStatusErrorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivRvItemFullStatusError;

  @NonNull
  public final TextView tvRvItemFullStatusErrorTip;

  private RvItemFullStatusErrorBinding(@NonNull View rootView,
      @NonNull ImageView ivRvItemFullStatusError, @NonNull TextView tvRvItemFullStatusErrorTip) {
    this.rootView = rootView;
    this.ivRvItemFullStatusError = ivRvItemFullStatusError;
    this.tvRvItemFullStatusErrorTip = tvRvItemFullStatusErrorTip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemFullStatusErrorBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // A null result from either lookup breaks here. The order of the lookups decides which id is
    // reported when both are missing.
    missingId: {
      id = R.id.ivRvItemFullStatusError;
      ImageView ivRvItemFullStatusError = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemFullStatusError == null) {
        break missingId;
      }

      id = R.id.tvRvItemFullStatusErrorTip;
      TextView tvRvItemFullStatusErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemFullStatusErrorTip == null) {
        break missingId;
      }

      // Reached only when the image and the tip were both found.
      return new RvItemFullStatusErrorBinding(rootView, ivRvItemFullStatusError,
          tvRvItemFullStatusErrorTip);
    }
    // Example: if neither view exists, the first lookup already breaks, so the message names
    // ivRvItemFullStatusError and never the tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RvItemFullStatusErrorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check runs even though the parameter is annotated @NonNull, because the
    // annotation is not enforced at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent as the root attaches the inflated views to it, which is why parent is what
    // gets bound.
    inflater.inflate(R.layout.rv_item_full_status_error, parent);
    return bind(parent);
  }
}
