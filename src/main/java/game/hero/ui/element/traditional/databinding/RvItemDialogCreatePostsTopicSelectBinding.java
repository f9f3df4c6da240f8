/*
 * Gives fixed references to the three views of a topic selection item: a ConstraintLayout Flow, an
 * image and a text view. inflate attaches the layout to a required parent and binds that parent.
 * bind resolves the three ids in order. It builds the instance only when all of them resolve, and
 * otherwise reports the first missing id in a NullPointerException.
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

public final class RvItemDialogCreatePostsTopicSelectBinding implements ViewBinding {
  /**
   * The view passed to bind; through inflate this is the parent, which getRoot then returns as is.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Flow flowRvItemCreatePostsTopicSelect;

  @NonNull
  public final ImageView ivRvItemCreatePostsTopicSelect;

  @NonNull
  public final TextView tvRvItemCreatePostsTopicSelect;

  private RvItemDialogCreatePostsTopicSelectBinding(@NonNull View rootView,
      @NonNull Flow flowRvItemCreatePostsTopicSelect,
      @NonNull ImageView ivRvItemCreatePostsTopicSelect,
      @NonNull TextView tvRvItemCreatePostsTopicSelect) {
    this.rootView = rootView;
    this.flowRvItemCreatePostsTopicSelect = flowRvItemCreatePostsTopicSelect;
    this.ivRvItemCreatePostsTopicSelect = ivRvItemCreatePostsTopicSelect;
    this.tvRvItemCreatePostsTopicSelect = tvRvItemCreatePostsTopicSelect;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemDialogCreatePostsTopicSelectBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Needed because the layout is attached to parent and parent is the only root bind receives.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Adds the inflated views under parent so that the lookups in bind can reach them.
    inflater.inflate(R.layout.rv_item_dialog_create_posts_topic_select, parent);
    return bind(parent);
  }

  @NonNull
  public static RvItemDialogCreatePostsTopicSelectBinding bind(@NonNull View rootView) {
    // Keeps the current lookup's id outside the labeled block, which lets the error path name the
    // view that failed.
    int id;
    missingId: {
      id = R.id.flowRvItemCreatePostsTopicSelect;
      Flow flowRvItemCreatePostsTopicSelect = ViewBindings.findChildViewById(rootView, id);
      if (flowRvItemCreatePostsTopicSelect == null) {
        break missingId;
      }

      id = R.id.ivRvItemCreatePostsTopicSelect;
      ImageView ivRvItemCreatePostsTopicSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemCreatePostsTopicSelect == null) {
        break missingId;
      }

      id = R.id.tvRvItemCreatePostsTopicSelect;
      TextView tvRvItemCreatePostsTopicSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemCreatePostsTopicSelect == null) {
        break missingId;
      }

      return new RvItemDialogCreatePostsTopicSelectBinding(rootView,
          flowRvItemCreatePostsTopicSelect, ivRvItemCreatePostsTopicSelect,
          tvRvItemCreatePostsTopicSelect);
    }
    // Example: if the image is absent, the search stops at the second lookup, the text view is
    // never checked, and the message names the image's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
