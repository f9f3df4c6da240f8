/*
 * Holds direct references to the views of one inflated fragment layout so callers reach them
 * without repeated id lookups. Both inflate overloads turn a LayoutInflater into a view tree and
 * hand its root to bind. bind resolves every required child id under that root in a fixed order,
 * and either builds the instance or throws naming the first id it could not find. All references
 * are final and set once in the private constructor, so an instance comes only from bind and every
 * field it exposes is non-null; getRoot returns the same ConstraintLayout that bind received.
 */
package game.hero.ui.element.traditional.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;

import game.hero.ui.element.traditional.R;
import game.hero.ui.element.traditional.weight.ProgressView;

/**
 * Implements ViewBinding so code written against that interface can take this object and call
 * getRoot to place or return the layout.
 */
public final class FragAlroDorBinding implements ViewBinding {
  /**
   * The root passed to bind, kept private and exposed only through getRoot; it is the view a
   * fragment returns or a caller adds to a container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardAlroDorTab;

  @NonNull
  public final View dividerAlroDorProgress;

  /**
   * Flow is a ConstraintLayout helper that arranges the views it references without holding them
   * as children, so the views it lays out are separate fields here.
   */
  @NonNull
  public final Flow flowAlroDorProgress;

  @NonNull
  public final Flow flowAlroDorToday;

  @NonNull
  public final Flow flowAlroDorTop;

  @NonNull
  public final ImageView ivAlroDorGrade;

  @NonNull
  public final ImageView ivAlroDorTodayExperienceMore;

  @NonNull
  public final ProgressView pvAlroDorProgress;

  /**
   * Space views only reserve room in the layout, yet they are looked up like any other view, so
   * removing one from the layout makes bind throw.
   */
  @NonNull
  public final Space spaceAlroDorTodayExperience1;

  @NonNull
  public final Space spaceAlroDorTodayExperience2;

  @NonNull
  public final Space spaceAlroDorTodayExperience3;

  @NonNull
  public final Space spaceAlroDorTop1;

  @NonNull
  public final Space spaceAlroDorTop2;

  /**
   * tlAlroDor and vpAlroDor are both required lookups, so a layout that bind accepts always
   * supplies the tab strip and the pager together.
   */
  @NonNull
  public final DslTabLayout tlAlroDor;

  @NonNull
  public final TextView tvAlroDorProgressEnd;

  @NonNull
  public final TextView tvAlroDorProgressStart;

  @NonNull
  public final TextView tvAlroDorTodayExperience;

  @NonNull
  public final TextView tvAlroDorTodayExperienceMore;

  @NonNull
  public final TextView tvAlroDorTodayExperienceTip;

  @NonNull
  public final ViewPager vpAlroDor;

  /**
   * Private so instances exist only after every lookup in bind has succeeded; the argument order
   * must match the single call at the end of bind.
   */
  private FragAlroDorBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardAlroDorTab,
      @NonNull View dividerAlroDorProgress, @NonNull Flow flowAlroDorProgress,
      @NonNull Flow flowAlroDorToday, @NonNull Flow flowAlroDorTop,
      @NonNull ImageView ivAlroDorGrade, @NonNull ImageView ivAlroDorTodayExperienceMore,
      @NonNull ProgressView pvAlroDorProgress, @NonNull Space spaceAlroDorTodayExperience1,
      @NonNull Space spaceAlroDorTodayExperience2,
      @NonNull Space spaceAlroDorTodayExperience3, @NonNull Space spaceAlroDorTop1,
      @NonNull Space spaceAlroDorTop2, @NonNull DslTabLayout tlAlroDor,
      @NonNull TextView tvAlroDorProgressEnd, @NonNull TextView tvAlroDorProgressStart,
      @NonNull TextView tvAlroDorTodayExperience,
      @NonNull TextView tvAlroDorTodayExperienceMore,
      @NonNull TextView tvAlroDorTodayExperienceTip, @NonNull ViewPager vpAlroDor) {
    this.rootView = rootView;
    this.cardAlroDorTab = cardAlroDorTab;
    this.dividerAlroDorProgress = dividerAlroDorProgress;
    this.flowAlroDorProgress = flowAlroDorProgress;
    this.flowAlroDorToday = flowAlroDorToday;
    this.flowAlroDorTop = flowAlroDorTop;
    this.ivAlroDorGrade = ivAlroDorGrade;
    this.ivAlroDorTodayExperienceMore = ivAlroDorTodayExperienceMore;
    this.pvAlroDorProgress = pvAlroDorProgress;
    this.spaceAlroDorTodayExperience1 = spaceAlroDorTodayExperience1;
    this.spaceAlroDorTodayExperience2 = spaceAlroDorTodayExperience2;
    this.spaceAlroDorTodayExperience3 = spaceAlroDorTodayExperience3;
    this.spaceAlroDorTop1 = spaceAlroDorTop1;
    this.spaceAlroDorTop2 = spaceAlroDorTop2;
    this.tlAlroDor = tlAlroDor;
    this.tvAlroDorProgressEnd = tvAlroDorProgressEnd;
    this.tvAlroDorProgressStart = tvAlroDorProgressStart;
    this.tvAlroDorTodayExperience = tvAlroDorTodayExperience;
    this.tvAlroDorTodayExperienceMore = tvAlroDorTodayExperienceMore;
    this.tvAlroDorTodayExperienceTip = tvAlroDorTodayExperienceTip;
    this.vpAlroDor = vpAlroDor;
  }

  /**
   * Declares ConstraintLayout rather than View as the return type, so callers need no cast to use
   * layout-specific methods on the root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragAlroDorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragAlroDorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only lets the inflater build layout params for the
    // root. Attaching happens through addView below, so a true flag with a null parent throws at
    // that call.
    View root = inflater.inflate(R.layout.frag_grade_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws while the root is already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragAlroDorBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id that failed
    // and the failure path can name it.
    int id;
    // Each step assigns id first and breaks out of this block on null; reaching the return means
    // every view was found. Example: if only tvAlroDorProgressEnd is absent, the fourteen lookups
    // before it succeed, id stays R.id.tvAlroDorProgressEnd, and the later lookups never run.
    missingId: {
      id = R.id.cardAlroDorTab;
      // The generic result is cast to the variable's type at this assignment, so a view of another
      // type under this id fails with ClassCastException rather than yielding null.
      CardView cardAlroDorTab = ViewBindings.findChildViewById(rootView, id);
      if (cardAlroDorTab == null) {
        break missingId;
      }

      id = R.id.dividerAlroDorProgress;
      View dividerAlroDorProgress = ViewBindings.findChildViewById(rootView, id);
      if (dividerAlroDorProgress == null) {
        break missingId;
      }

      id = R.id.flowAlroDorProgress;
      Flow flowAlroDorProgress = ViewBindings.findChildViewById(rootView, id);
      if (flowAlroDorProgress == null) {
        break missingId;
      }

      id = R.id.flowAlroDorToday;
      Flow flowAlroDorToday = ViewBindings.findChildViewById(rootView, id);
      if (flowAlroDorToday == null) {
        break missingId;
      }

      id = R.id.flowAlroDorTop;
      Flow flowAlroDorTop = ViewBindings.findChildViewById(rootView, id);
      if (flowAlroDorTop == null) {
        break missingId;
      }

      id = R.id.ivAlroDorGrade;
      ImageView ivAlroDorGrade = ViewBindings.findChildViewById(rootView, id);
      if (ivAlroDorGrade == null) {
        break missingId;
      }

      id = R.id.ivAlroDorTodayExperienceMore;
      ImageView ivAlroDorTodayExperienceMore = ViewBindings.findChildViewById(rootView, id);
      if (ivAlroDorTodayExperienceMore == null) {
        break missingId;
      }

      id = R.id.pvAlroDorProgress;
      ProgressView pvAlroDorProgress = ViewBindings.findChildViewById(rootView, id);
      if (pvAlroDorProgress == null) {
        break missingId;
      }

      id = R.id.spaceAlroDorTodayExperience1;
      Space spaceAlroDorTodayExperience1 = ViewBindings.findChildViewById(rootView, id);
      if (spaceAlroDorTodayExperience1 == null) {
        break missingId;
      }

      id = R.id.spaceAlroDorTodayExperience2;
      Space spaceAlroDorTodayExperience2 = ViewBindings.findChildViewById(rootView, id);
      if (spaceAlroDorTodayExperience2 == null) {
        break missingId;
      }

      id = R.id.spaceAlroDorTodayExperience3;
      Space spaceAlroDorTodayExperience3 = ViewBindings.findChildViewById(rootView, id);
      if (spaceAlroDorTodayExperience3 == null) {
        break missingId;
      }

      id = R.id.spaceAlroDorTop1;
      Space spaceAlroDorTop1 = ViewBindings.findChildViewById(rootView, id);
      if (spaceAlroDorTop1 == null) {
        break missingId;
      }

      id = R.id.spaceAlroDorTop2;
      Space spaceAlroDorTop2 = ViewBindings.findChildViewById(rootView, id);
      if (spaceAlroDorTop2 == null) {
        break missingId;
      }

      id = R.id.tlAlroDor;
      DslTabLayout tlAlroDor = ViewBindings.findChildViewById(rootView, id);
      if (tlAlroDor == null) {
        break missingId;
      }

      id = R.id.tvAlroDorProgressEnd;
      TextView tvAlroDorProgressEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvAlroDorProgressEnd == null) {
        break missingId;
      }

      id = R.id.tvAlroDorProgressStart;
      TextView tvAlroDorProgressStart = ViewBindings.findChildViewById(rootView, id);
      if (tvAlroDorProgressStart == null) {
        break missingId;
      }

      id = R.id.tvAlroDorTodayExperience;
      TextView tvAlroDorTodayExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvAlroDorTodayExperience == null) {
        break missingId;
      }

      id = R.id.tvAlroDorTodayExperienceMore;
      TextView tvAlroDorTodayExperienceMore = ViewBindings.findChildViewById(rootView, id);
      if (tvAlroDorTodayExperienceMore == null) {
        break missingId;
      }

      id = R.id.tvAlroDorTodayExperienceTip;
      TextView tvAlroDorTodayExperienceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAlroDorTodayExperienceTip == null) {
        break missingId;
      }

      id = R.id.vpAlroDor;
      ViewPager vpAlroDor = ViewBindings.findChildViewById(rootView, id);
      if (vpAlroDor == null) {
        break missingId;
      }

      // The cast means bind accepts only a ConstraintLayout root; any other root type throws
      // ClassCastException here even when every id was found.
      return new FragAlroDorBinding((ConstraintLayout) rootView, cardAlroDorTab,
          dividerAlroDorProgress, flowAlroDorProgress, flowAlroDorToday, flowAlroDorTop,
          ivAlroDorGrade, ivAlroDorTodayExperienceMore, pvAlroDorProgress,
          spaceAlroDorTodayExperience1, spaceAlroDorTodayExperience2,
          spaceAlroDorTodayExperience3, spaceAlroDorTop1, spaceAlroDorTop2, tlAlroDor,
          tvAlroDorProgressEnd, tvAlroDorProgressStart, tvAlroDorTodayExperience,
          tvAlroDorTodayExperienceMore, tvAlroDorTodayExperienceTip, vpAlroDor);
    }
    // The resource name of the failing id makes the message point at the exact view, for example a
    // layout lacking vpAlroDor reports that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Only reached after a break; when all views exist, the return inside the block above ends the
    // method first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
