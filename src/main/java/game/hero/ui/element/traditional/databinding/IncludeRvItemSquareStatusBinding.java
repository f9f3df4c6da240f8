/*
 * Wraps the single status text view found under a root view. inflate attaches the layout to a
 * parent and binds that parent, and bind alone works on a view that already contains the child.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import game.hero.ui.element.traditional.R;

public final class IncludeRvItemSquareStatusBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvRvItemSquareStatus;

  private IncludeRvItemSquareStatusBinding(@NonNull View rootView,
      @NonNull TextView tvRvItemSquareStatus) {
    // After inflate this root is the parent group, so getRoot returns it.
    this.rootView = rootView;
    this.tvRvItemSquareStatus = tvRvItemSquareStatus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRvItemSquareStatusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checks for a null parent at run time, which the annotation does not.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.include_rv_item_square_status, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeRvItemSquareStatusBinding bind(@NonNull View rootView) {
    int id;
    // A break here can only mean the status view is missing, since it is the only lookup.
    missingId: {
      id = R.id.tvRvItemSquareStatus;
      TextView tvRvItemSquareStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemSquareStatus == null) {
        break missingId;
      }

      return new IncludeRvItemSquareStatusBinding(rootView, tvRvItemSquareStatus);
    }
    // Converts the id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
