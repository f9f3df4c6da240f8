/*
 * Gives typed access to the frag_activity_detail layout, rooted at a ConstraintLayout, through ten
 * fields: a Flow helper, a ShapeableImageView, five Space views and three TextViews. Both inflate
 * overloads inflate the layout and pass the root to bind. bind resolves each id in declaration
 * order and builds the object only when all ten are present. A missing view ends in a
 * NullPointerException naming that id, so a binding that bind returns never exposes a null field.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import game.hero.ui.element.traditional.R;

public final class FragActivityDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is set from a cast in bind, so a root that is not a ConstraintLayout
   * is rejected with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Flow is a ConstraintLayout helper, yet bind requires it like any other child, and its lookup
   * result is cast to Flow.
   */
  @NonNull
  public final Flow flowActivityDetail;

  @NonNull
  public final ShapeableImageView ivActivityDetailCover;

  /**
   * Each of the five Space fields is a separate required lookup. Removing any one from the layout
   * makes bind throw, even though a Space draws nothing.
   */
  @NonNull
  public final Space spaceActivityDetail1;

  @NonNull
  public final Space spaceActivityDetail2;

  @NonNull
  public final Space spaceActivityDetail3;

  @NonNull
  public final Space spaceActivityDetail4;

  @NonNull
  public final Space spaceActivityDetail5;

  @NonNull
  public final TextView tvActivityDetailContent;

  @NonNull
  public final TextView tvActivityDetailTime;

  @NonNull
  public final TextView tvActivityDetailTitle;

  /**
   * Private, so bind is the sole source of instances, and every argument arrives already checked
   * against null.
   */
  private FragActivityDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Flow flowActivityDetail, @NonNull ShapeableImageView ivActivityDetailCover,
      @NonNull Space spaceActivityDetail1, @NonNull Space spaceActivityDetail2,
      @NonNull Space spaceActivityDetail3, @NonNull Space spaceActivityDetail4,
      @NonNull Space spaceActivityDetail5, @NonNull TextView tvActivityDetailContent,
      @NonNull TextView tvActivityDetailTime, @NonNull TextView tvActivityDetailTitle) {
    this.rootView = rootView;
    this.flowActivityDetail = flowActivityDetail;
    this.ivActivityDetailCover = ivActivityDetailCover;
    this.spaceActivityDetail1 = spaceActivityDetail1;
    this.spaceActivityDetail2 = spaceActivityDetail2;
    this.spaceActivityDetail3 = spaceActivityDetail3;
    this.spaceActivityDetail4 = spaceActivityDetail4;
    this.spaceActivityDetail5 = spaceActivityDetail5;
    this.tvActivityDetailContent = tvActivityDetailContent;
    this.tvActivityDetailTime = tvActivityDetailTime;
    this.tvActivityDetailTitle = tvActivityDetailTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root has no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the inflater uses parent only to build layout params, and
    // addView does any attaching. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragActivityDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this block past the return, so control reaches the throw
    // with id naming the first absent view. Example: if the Flow, the cover and the first two
    // Spaces are found but spaceActivityDetail3 is not, id equals R.id.spaceActivityDetail3, and
    // the lookups for Spaces 4 and 5 and the three TextViews never run.
    missingId: {
      id = R.id.flowActivityDetail;
      Flow flowActivityDetail = ViewBindings.findChildViewById(rootView, id);
      if (flowActivityDetail == null) {
        break missingId;
      }

      id = R.id.ivActivityDetailCover;
      ShapeableImageView ivActivityDetailCover = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityDetailCover == null) {
        break missingId;
      }

      // The Spaces are checked in numeric order, so when several are missing the lowest-numbered
      // one is the one reported.
      id = R.id.spaceActivityDetail1;
      Space spaceActivityDetail1 = ViewBindings.findChildViewById(rootView, id);
      if (spaceActivityDetail1 == null) {
        break missingId;
      }

      id = R.id.spaceActivityDetail2;
      Space spaceActivityDetail2 = ViewBindings.findChildViewById(rootView, id);
      if (spaceActivityDetail2 == null) {
        break missingId;
      }

      id = R.id.spaceActivityDetail3;
      Space spaceActivityDetail3 = ViewBindings.findChildViewById(rootView, id);
      if (spaceActivityDetail3 == null) {
        break missingId;
      }

      id = R.id.spaceActivityDetail4;
      Space spaceActivityDetail4 = ViewBindings.findChildViewById(rootView, id);
      if (spaceActivityDetail4 == null) {
        break missingId;
      }

      id = R.id.spaceActivityDetail5;
      Space spaceActivityDetail5 = ViewBindings.findChildViewById(rootView, id);
      if (spaceActivityDetail5 == null) {
        break missingId;
      }

      // The three TextViews come last. A missing text view is reported only when every Flow, image
      // and Space lookup before it succeeded.
      id = R.id.tvActivityDetailContent;
      TextView tvActivityDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityDetailContent == null) {
        break missingId;
      }

      id = R.id.tvActivityDetailTime;
      TextView tvActivityDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityDetailTime == null) {
        break missingId;
      }

      id = R.id.tvActivityDetailTitle;
      TextView tvActivityDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityDetailTitle == null) {
        break missingId;
      }

      // Reached only after ten non-null results. The cast to ConstraintLayout depends on the
      // layout's root type.
      return new FragActivityDetailBinding((ConstraintLayout) rootView, flowActivityDetail,
          ivActivityDetailCover, spaceActivityDetail1, spaceActivityDetail2, spaceActivityDetail3,
          spaceActivityDetail4, spaceActivityDetail5, tvActivityDetailContent, tvActivityDetailTime,
          tvActivityDetailTitle);
    }
    // Resolves the id stored by the failed lookup into its full resource name, using the resources
    // of rootView, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
