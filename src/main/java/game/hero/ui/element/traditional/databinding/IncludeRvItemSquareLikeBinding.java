/*
 * Holds a flow helper, an image view and a text view from a like layout, all looked up by id under
 * one root. inflate adds the layout to a parent and binds that parent, while bind alone works on
 * any view tree already holding the three children. The private constructor keeps bind as the only
 * way to build an instance.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import game.hero.ui.element.traditional.R;

public final class IncludeRvItemSquareLikeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Flow flowRvItemSquareLike;

  @NonNull
  public final ImageView ivRvItemSquareLike;

  @NonNull
  public final TextView tvRvItemSquareLike;

  private IncludeRvItemSquareLikeBinding(@NonNull View rootView,
      @NonNull Flow flowRvItemSquareLike, @NonNull ImageView ivRvItemSquareLike,
      @NonNull TextView tvRvItemSquareLike) {
    // The root kept here is what getRoot hands back; after inflate it is the parent.
    this.rootView = rootView;
    this.flowRvItemSquareLike = flowRvItemSquareLike;
    this.ivRvItemSquareLike = ivRvItemSquareLike;
    this.tvRvItemSquareLike = tvRvItemSquareLike;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRvItemSquareLikeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here, as the annotation does not stop it at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views join parent directly, so bind must search under parent.
    inflater.inflate(R.layout.include_rv_item_square_like, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeRvItemSquareLikeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to that view, skipping the rest; for example, a
    // missing image view stops the search before the text view is looked up.
    missingId: {
      id = R.id.flowRvItemSquareLike;
      Flow flowRvItemSquareLike = ViewBindings.findChildViewById(rootView, id);
      if (flowRvItemSquareLike == null) {
        break missingId;
      }

      id = R.id.ivRvItemSquareLike;
      ImageView ivRvItemSquareLike = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemSquareLike == null) {
        break missingId;
      }

      id = R.id.tvRvItemSquareLike;
      TextView tvRvItemSquareLike = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemSquareLike == null) {
        break missingId;
      }

      return new IncludeRvItemSquareLikeBinding(rootView, flowRvItemSquareLike, ivRvItemSquareLike,
          tvRvItemSquareLike);
    }
    // Produces a readable name for the first missing id in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
