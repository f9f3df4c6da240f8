/*
 * Binds the four required views of the rv_item_grade_today layout, one Flow and three TextViews,
 * to final typed fields. inflate attaches the layout to a caller's parent and binds against that
 * parent, making it the root. bind resolves the ids in a fixed order. It throws on the first one
 * that is not found, so callers never receive a binding with absent views.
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

public final class RvItemTalsaVioBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Flow flowTalsaVioInfo;

  @NonNull
  public final TextView tvTalsaVioExperience;

  @NonNull
  public final TextView tvTalsaVioTime;

  @NonNull
  public final TextView tvTalsaVioTitle;

  /**
   * Private; bind calls it only after confirming that every view is present.
   */
  private RvItemTalsaVioBinding(@NonNull View rootView, @NonNull Flow flowTalsaVioInfo,
      @NonNull TextView tvTalsaVioExperience, @NonNull TextView tvTalsaVioTime,
      @NonNull TextView tvTalsaVioTitle) {
    this.rootView = rootView;
    this.flowTalsaVioInfo = flowTalsaVioInfo;
    this.tvTalsaVioExperience = tvTalsaVioExperience;
    this.tvTalsaVioTime = tvTalsaVioTime;
    this.tvTalsaVioTitle = tvTalsaVioTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument inflate attaches the inflated content to parent, so parent changes as a side
   * effect, and the returned binding is rooted at it.
   */
  @NonNull
  public static RvItemTalsaVioBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked by hand because @NonNull is not enforced at run time. A null fails here with the
    // message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.rv_item_grade_today, parent);
    // bind then searches parent's descendants, which now include this layout's views.
    return bind(parent);
  }

  @NonNull
  public static RvItemTalsaVioBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.flowTalsaVioInfo;
      // The Flow helper is held like the text views; a missing one aborts the bind just the same.
      Flow flowTalsaVioInfo = ViewBindings.findChildViewById(rootView, id);
      if (flowTalsaVioInfo == null) {
        break missingId;
      }

      id = R.id.tvTalsaVioExperience;
      TextView tvTalsaVioExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvTalsaVioExperience == null) {
        break missingId;
      }

      id = R.id.tvTalsaVioTime;
      TextView tvTalsaVioTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTalsaVioTime == null) {
        break missingId;
      }

      id = R.id.tvTalsaVioTitle;
      TextView tvTalsaVioTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTalsaVioTitle == null) {
        break missingId;
      }

      return new RvItemTalsaVioBinding(rootView, flowTalsaVioInfo, tvTalsaVioExperience,
          tvTalsaVioTime, tvTalsaVioTitle);
    }
    // If tvTalsaVioTime and tvTalsaVioTitle are both missing, the message names tvTalsaVioTime,
    // because it is checked first; the title's absence is not reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
