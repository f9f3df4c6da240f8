/*
 * Binds the views of the rv_item_index_recommend_activity layout to typed fields, so callers can
 * reach each one without doing their own lookups. inflate inflates the layout into a given parent
 * and hands that parent to bind. bind can also be called directly on a view that already holds the
 * layout. bind finds thirteen required views by id, one after another, and builds the binding only
 * when every one is present. Otherwise it throws a NullPointerException naming the first id it
 * could not find, and once built, the binding keeps fixed references and does no further lookups.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import game.hero.ui.element.traditional.R;

public final class RvItemIndexRecommendActivityBinding implements ViewBinding {
  /**
   * The view handed to bind and exposed through getRoot. After inflate it is the parent the layout
   * was inflated into, not a new child view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView blurRvItemIndexRecommendActivity;

  @NonNull
  public final ConstraintLayout clRvItemIndexRecommendActivity;

  @NonNull
  public final View dividerRvItemIndexRecommendActivity;

  @NonNull
  public final Flow flowRvItemIndexRecommendActivityApk;

  @NonNull
  public final ImageView ivRvItemIndexRecommendActivity;

  @NonNull
  public final ShapeableImageView ivRvItemIndexRecommendActivityIcon;

  @NonNull
  public final ImageView ivRvItemIndexRecommendActivityStartTime;

  @NonNull
  public final Space spaceRvItemIndexRecommendActivityBlurBottom;

  @NonNull
  public final TextView tvRvItemIndexRecommendActivityContent;

  @NonNull
  public final TextView tvRvItemIndexRecommendActivityDesc;

  @NonNull
  public final TextView tvRvItemIndexRecommendActivityLabel;

  @NonNull
  public final TextView tvRvItemIndexRecommendActivityStartTime;

  @NonNull
  public final TextView tvRvItemIndexRecommendActivityTitle;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found. The fields are final and never reassigned.
   */
  private RvItemIndexRecommendActivityBinding(@NonNull View rootView,
      @NonNull ImageView blurRvItemIndexRecommendActivity,
      @NonNull ConstraintLayout clRvItemIndexRecommendActivity,
      @NonNull View dividerRvItemIndexRecommendActivity,
      @NonNull Flow flowRvItemIndexRecommendActivityApk,
      @NonNull ImageView ivRvItemIndexRecommendActivity,
      @NonNull ShapeableImageView ivRvItemIndexRecommendActivityIcon,
      @NonNull ImageView ivRvItemIndexRecommendActivityStartTime,
      @NonNull Space spaceRvItemIndexRecommendActivityBlurBottom,
      @NonNull TextView tvRvItemIndexRecommendActivityContent,
      @NonNull TextView tvRvItemIndexRecommendActivityDesc,
      @NonNull TextView tvRvItemIndexRecommendActivityLabel,
      @NonNull TextView tvRvItemIndexRecommendActivityStartTime,
      @NonNull TextView tvRvItemIndexRecommendActivityTitle) {
    this.rootView = rootView;
    this.blurRvItemIndexRecommendActivity = blurRvItemIndexRecommendActivity;
    this.clRvItemIndexRecommendActivity = clRvItemIndexRecommendActivity;
    this.dividerRvItemIndexRecommendActivity = dividerRvItemIndexRecommendActivity;
    this.flowRvItemIndexRecommendActivityApk = flowRvItemIndexRecommendActivityApk;
    this.ivRvItemIndexRecommendActivity = ivRvItemIndexRecommendActivity;
    this.ivRvItemIndexRecommendActivityIcon = ivRvItemIndexRecommendActivityIcon;
    this.ivRvItemIndexRecommendActivityStartTime = ivRvItemIndexRecommendActivityStartTime;
    this.spaceRvItemIndexRecommendActivityBlurBottom = spaceRvItemIndexRecommendActivityBlurBottom;
    this.tvRvItemIndexRecommendActivityContent = tvRvItemIndexRecommendActivityContent;
    this.tvRvItemIndexRecommendActivityDesc = tvRvItemIndexRecommendActivityDesc;
    this.tvRvItemIndexRecommendActivityLabel = tvRvItemIndexRecommendActivityLabel;
    this.tvRvItemIndexRecommendActivityStartTime = tvRvItemIndexRecommendActivityStartTime;
    this.tvRvItemIndexRecommendActivityTitle = tvRvItemIndexRecommendActivityTitle;
  }

  /**
   * Returns the same view that was passed to bind, so for an instance from inflate this is the
   * caller's parent.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates the item layout into parent and then binds against parent itself, so the returned
   * binding's root is the parent container.
   */
  @NonNull
  public static RvItemIndexRecommendActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation and is not checked at run time, so a null parent is rejected
    // here with the message "parent" before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches the inflated views to parent because parent
    // is non-null, which is why bind below can find them by searching from parent.
    inflater.inflate(R.layout.rv_item_index_recommend_activity, parent);
    return bind(parent);
  }

  /**
   * Looks up each required view below rootView with ViewBindings.findChildViewById, in the order
   * of the fields, and stops at the first lookup that returns null.
   */
  @NonNull
  public static RvItemIndexRecommendActivityBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. It is set before each lookup, so after a break it still names
    // the view that was missing.
    int id;
    // Any break leaves this labeled block and falls through to the throw at its end. Reaching the
    // constructor call is the only way to return normally.
    missingId: {
      id = R.id.blurRvItemIndexRecommendActivity;
      // findChildViewById is generic, so the found view is cast to the declared local type. If the
      // layout gave this id to a view of another class, the assignment would throw
      // ClassCastException rather than NullPointerException.
      ImageView blurRvItemIndexRecommendActivity = ViewBindings.findChildViewById(rootView, id);
      if (blurRvItemIndexRecommendActivity == null) {
        break missingId;
      }

      id = R.id.clRvItemIndexRecommendActivity;
      ConstraintLayout clRvItemIndexRecommendActivity = ViewBindings.findChildViewById(rootView, id);
      if (clRvItemIndexRecommendActivity == null) {
        break missingId;
      }

      id = R.id.dividerRvItemIndexRecommendActivity;
      View dividerRvItemIndexRecommendActivity = ViewBindings.findChildViewById(rootView, id);
      if (dividerRvItemIndexRecommendActivity == null) {
        break missingId;
      }

      id = R.id.flowRvItemIndexRecommendActivityApk;
      Flow flowRvItemIndexRecommendActivityApk = ViewBindings.findChildViewById(rootView, id);
      if (flowRvItemIndexRecommendActivityApk == null) {
        break missingId;
      }

      id = R.id.ivRvItemIndexRecommendActivity;
      ImageView ivRvItemIndexRecommendActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemIndexRecommendActivity == null) {
        break missingId;
      }

      id = R.id.ivRvItemIndexRecommendActivityIcon;
      ShapeableImageView ivRvItemIndexRecommendActivityIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemIndexRecommendActivityIcon == null) {
        break missingId;
      }

      id = R.id.ivRvItemIndexRecommendActivityStartTime;
      ImageView ivRvItemIndexRecommendActivityStartTime = ViewBindings.findChildViewById(rootView, id);
      if (ivRvItemIndexRecommendActivityStartTime == null) {
        break missingId;
      }

      id = R.id.spaceRvItemIndexRecommendActivityBlurBottom;
      Space spaceRvItemIndexRecommendActivityBlurBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceRvItemIndexRecommendActivityBlurBottom == null) {
        break missingId;
      }

      id = R.id.tvRvItemIndexRecommendActivityContent;
      TextView tvRvItemIndexRecommendActivityContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemIndexRecommendActivityContent == null) {
        break missingId;
      }

      id = R.id.tvRvItemIndexRecommendActivityDesc;
      TextView tvRvItemIndexRecommendActivityDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemIndexRecommendActivityDesc == null) {
        break missingId;
      }

      id = R.id.tvRvItemIndexRecommendActivityLabel;
      TextView tvRvItemIndexRecommendActivityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemIndexRecommendActivityLabel == null) {
        break missingId;
      }

      id = R.id.tvRvItemIndexRecommendActivityStartTime;
      TextView tvRvItemIndexRecommendActivityStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemIndexRecommendActivityStartTime == null) {
        break missingId;
      }

      id = R.id.tvRvItemIndexRecommendActivityTitle;
      TextView tvRvItemIndexRecommendActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRvItemIndexRecommendActivityTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded, so every argument is non-null.
      return new RvItemIndexRecommendActivityBinding(rootView,
          blurRvItemIndexRecommendActivity, clRvItemIndexRecommendActivity,
          dividerRvItemIndexRecommendActivity, flowRvItemIndexRecommendActivityApk,
          ivRvItemIndexRecommendActivity, ivRvItemIndexRecommendActivityIcon,
          ivRvItemIndexRecommendActivityStartTime, spaceRvItemIndexRecommendActivityBlurBottom,
          tvRvItemIndexRecommendActivityContent, tvRvItemIndexRecommendActivityDesc,
          tvRvItemIndexRecommendActivityLabel, tvRvItemIndexRecommendActivityStartTime,
          tvRvItemIndexRecommendActivityTitle);
    }
    // Example: if the blur view is found but clRvItemIndexRecommendActivity is not, id still holds
    // R.id.clRvItemIndexRecommendActivity. getResourceName turns it into the full
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always ends in this exception, and no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
