/*
 * Binds four views of a topic item layout: a ConstraintLayout Flow, an image and two text views.
 * inflate attaches the layout to a required parent and binds that parent, so getRoot then returns
 * the parent. bind looks up each id in a fixed order. It returns an instance only when all four
 * are found, and otherwise throws a NullPointerException naming the first missing view.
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

public final class RvItemCreatePostsTopicBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * A ConstraintLayout Flow helper, which arranges the views it references rather than showing
   * content of its own.
   */
  @NonNull
  public final Flow flowRvItemCreatePostsTopic;

  @NonNull
  public final ImageView ivRvItemCreatePostsTopic;

  @NonNull
  public final TextView tvRvItemCreateCourseSymbol;

  @NonNull
  public final TextView tvRvItemCreatePostsTopic;

  private RvItemCreatePostsTopicBinding(@NonNull View rootView,
      @NonNull Flow flowRvItemCreatePostsTopic, @NonNull ImageView ivRvItemCreatePostsTopic,
      @NonNull TextView tvRvItemCreateCourseSymbol, @NonNull TextView tvRvItemCreatePostsTopic) {
    this.rootView = rootView;
    this.flowRvItemCreatePostsTopic = flowRvItemCreatePostsTopic;
    this.ivRvItemCreatePostsTopic = ivRvItemCreatePostsTopic;
    this.tvRvItemCreateCourseSymbol = tvRvItemCreateCourseSymbol;
    this.tvRvItemCreatePostsTopic = tvRvItemCreatePostsTopic;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemCreatePostsTopicBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Makes a null parent fail at once with a named message, since the views are attached to it
    // and it is then searched.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's views to parent; bind then runs on parent because the layout was
    // merged into it.
    inflater.inflate(R.layout.rv_item_create_posts_topic, parent);
    return bind(parent);
  }

  @NonNull
  public static RvItemCreatePostsTopicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flowRvItemCreatePostsTopic;
      Flow flowRvItemCreatePostsTopic = ViewBindings.findChildViewById(rootView, id);
      if (flowRvItemCreatePostsTopic == null) {
        break missingId;
      }

      id = R.id.ivRvItemCreatePostsTopic;
      ImageView ivRvItemCreatePostsTopic = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemCreatePostsTopic == null) {
        break missingId;
      }

      // The lookup uses the id name exactly as written here, so the layout must keep this id or
      // bind fails at this step.
      id = R.id.tvRvItemCreateCourseSymbol;
      TextView tvRvItemCreateCourseSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemCreateCourseSymbol == null) {
        break missingId;
      }

      id = R.id.tvRvItemCreatePostsTopic;
      TextView tvRvItemCreatePostsTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemCreatePostsTopic == null) {
        break missingId;
      }

      return new RvItemCreatePostsTopicBinding(rootView,
          flowRvItemCreatePostsTopic, ivRvItemCreatePostsTopic, tvRvItemCreateCourseSymbol,
          tvRvItemCreatePostsTopic);
    }
    // Runs only after a break; id still holds the failed lookup's id, which becomes the readable
    // resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
