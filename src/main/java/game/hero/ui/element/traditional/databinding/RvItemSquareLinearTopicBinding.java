/*
 * Binds a layout with a single view. inflate adds the layout to the caller's parent, and bind then
 * finds the one BLTextView by id, throwing if it is absent. As in the larger binding, getRoot
 * returns the parent that was searched.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;

import game.hero.ui.element.traditional.R;

public final class RvItemSquareLinearTopicBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BLTextView tvRvItemSquareTopic;

  private RvItemSquareLinearTopicBinding(@NonNull View rootView,
      @NonNull BLTextView tvRvItemSquareTopic) {
    this.rootView = rootView;
    this.tvRvItemSquareTopic = tvRvItemSquareTopic;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemSquareLinearTopicBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent the inflated content is attached to it, so the lookup that follows
    // searches the parent's descendants.
    inflater.inflate(R.layout.rv_item_square_linear_topic, parent);
    return bind(parent);
  }

  @NonNull
  public static RvItemSquareLinearTopicBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so a failure always names this view's id.
    missingId: {
      id = R.id.tvRvItemSquareTopic;
      BLTextView tvRvItemSquareTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemSquareTopic == null) {
        break missingId;
      }

      return new RvItemSquareLinearTopicBinding(rootView, tvRvItemSquareTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
