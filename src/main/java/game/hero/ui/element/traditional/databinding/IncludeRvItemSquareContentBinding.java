/*
 * Wraps the single content text view found under a root view. inflate attaches the layout to a
 * parent and binds that parent, while bind alone works on a view that already holds the child.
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

public final class IncludeRvItemSquareContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvRvItemSquareContent;

  private IncludeRvItemSquareContentBinding(@NonNull View rootView,
      @NonNull TextView tvRvItemSquareContent) {
    // After inflate the stored root is the parent group passed in, so getRoot returns that group.
    this.rootView = rootView;
    this.tvRvItemSquareContent = tvRvItemSquareContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRvItemSquareContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent at run time, which the annotation alone does not do.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.include_rv_item_square_content, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeRvItemSquareContentBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break is the only route to the exception below; on success the method
    // returns from inside it.
    missingId: {
      id = R.id.tvRvItemSquareContent;
      TextView tvRvItemSquareContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemSquareContent == null) {
        break missingId;
      }

      return new IncludeRvItemSquareContentBinding(rootView, tvRvItemSquareContent);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
