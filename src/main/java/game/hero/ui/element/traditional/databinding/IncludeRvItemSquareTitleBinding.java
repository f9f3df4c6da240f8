/*
 * Wraps one title text view located under a root view. inflate adds the layout to a parent and
 * binds that parent, while bind works on any view already holding the child.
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

public final class IncludeRvItemSquareTitleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvRvItemSquareTitle;

  private IncludeRvItemSquareTitleBinding(@NonNull View rootView,
      @NonNull TextView tvRvItemSquareTitle) {
    this.rootView = rootView;
    this.tvRvItemSquareTitle = tvRvItemSquareTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRvItemSquareTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast on a null parent, which the annotation cannot prevent at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views attach to parent, so parent serves as the root for bind.
    inflater.inflate(R.layout.include_rv_item_square_title, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeRvItemSquareTitleBinding bind(@NonNull View rootView) {
    int id;
    // On success the method returns from inside this block; leaving it by break means the title
    // view was not found.
    missingId: {
      id = R.id.tvRvItemSquareTitle;
      TextView tvRvItemSquareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemSquareTitle == null) {
        break missingId;
      }

      return new IncludeRvItemSquareTitleBinding(rootView, tvRvItemSquareTitle);
    }
    // Names the missing id by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
