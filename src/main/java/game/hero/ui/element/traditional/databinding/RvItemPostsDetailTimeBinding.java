/*
 * Gives typed access to the Flow, the time text and its prefix text in the
 * rv_item_posts_detail_time layout. bind checks the three required children under a root in order
 * and throws a NullPointerException naming the first one missing. inflate attaches the layout to a
 * parent and binds that parent, so the parent becomes the root.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import game.hero.ui.element.traditional.R;

public final class RvItemPostsDetailTimeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Flow flowRvItemPostsDetailTime;

  @NonNull
  public final TextView tvRvItemPostsDetailTime;

  @NonNull
  public final TextView tvRvItemPostsDetailTimePrefix;

  /**
   * Private, so only bind constructs it, and only after all three lookups succeeded.
   */
  private RvItemPostsDetailTimeBinding(@NonNull View rootView,
      @NonNull Flow flowRvItemPostsDetailTime, @NonNull TextView tvRvItemPostsDetailTime,
      @NonNull TextView tvRvItemPostsDetailTimePrefix) {
    this.rootView = rootView;
    this.flowRvItemPostsDetailTime = flowRvItemPostsDetailTime;
    this.tvRvItemPostsDetailTime = tvRvItemPostsDetailTime;
    this.tvRvItemPostsDetailTimePrefix = tvRvItemPostsDetailTimePrefix;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemPostsDetailTimeBinding bind(@NonNull View rootView) {
    // On a missing child, the label is left with the id of the view that was not found.
    int id;
    missingId: {
      // Order matters only for the error message: if several children are absent, the Flow is
      // reported before either text view.
      id = R.id.flowRvItemPostsDetailTime;
      Flow flowRvItemPostsDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (flowRvItemPostsDetailTime == null) {
        break missingId;
      }

      id = R.id.tvRvItemPostsDetailTime;
      TextView tvRvItemPostsDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemPostsDetailTime == null) {
        break missingId;
      }

      id = R.id.tvRvItemPostsDetailTimePrefix;
      TextView tvRvItemPostsDetailTimePrefix = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemPostsDetailTimePrefix == null) {
        break missingId;
      }

      return new RvItemPostsDetailTimeBinding(rootView,
          flowRvItemPostsDetailTime, tvRvItemPostsDetailTime, tvRvItemPostsDetailTimePrefix);
    }
    // For example, if only the prefix is absent, the first two lookups pass, and the message ends
    // with a name of the form package:id/tvRvItemPostsDetailTimePrefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RvItemPostsDetailTimeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This runtime guard applies even though parent is annotated non-null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached straight into parent, so calling inflate twice on one parent adds a
    // second set of children with the same ids.
    inflater.inflate(R.layout.rv_item_posts_detail_time, parent);
    // The returned binding's root is parent, not a view produced by the layout.
    return RvItemPostsDetailTimeBinding.bind(parent);
  }
}
