/*
 * Wraps one topic text view found under a root view. inflate attaches the layout to a parent and
 * binds that parent, and bind can also be used on an existing view tree.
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

public final class IncludeRvItemSquareTopicBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvRvItemSquareTopic;

  private IncludeRvItemSquareTopicBinding(@NonNull View rootView,
      @NonNull TextView tvRvItemSquareTopic) {
    // The root stored for getRoot; after inflate it is the given parent.
    this.rootView = rootView;
    this.tvRvItemSquareTopic = tvRvItemSquareTopic;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRvItemSquareTopicBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws on a null parent at run time, since the annotation is not enforced.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent the inflated views are attached to it, so binding searches under
    // parent.
    inflater.inflate(R.layout.include_rv_item_square_topic, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeRvItemSquareTopicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvRvItemSquareTopic;
      TextView tvRvItemSquareTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemSquareTopic == null) {
        break missingId;
      }

      return new IncludeRvItemSquareTopicBinding(rootView, tvRvItemSquareTopic);
    }
    // Looks up the human-readable resource name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
