/*
 * Backs a full-width row, built in code, for one report reason with a checked flag and a click.
 * Setters call onMutation so changes after adding are caught, and addTo demands a reason. When
 * present, optional bound, unbound and visibility-state listeners are called from handlePostBind,
 * unbind and onVisibilityStateChanged. Epoxy may bind fully or, given the previous model of this
 * class, push only the changed values; equals and hashCode cover the same fields, so diffing and
 * the partial bind agree.
 */
package game.hero.ui.element.traditional.page.report;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import java.util.BitSet;

/**
 * Row model for one report reason, spanning the full width. reason is required; checked defaults
 * to false and the click listener is optional.
 */
public class RvItemReportReasonModel_ extends EpoxyModel<RvItemReportReason>
    implements GeneratedModel<RvItemReportReason> {
  /**
   * Bit 0 is reason. The checked and click setters never touch this set.
   */
  private final BitSet assignedFields = new BitSet(3);
  /**
   * When set, it is called after each bind and before the post-bind check.
   */
  private OnModelBoundListener<RvItemReportReasonModel_, RvItemReportReason> onBindListener_EpoxyGeneratedModel;

  /**
   * Called from unbind, after the base unbind and before the click is cleared.
   */
  private OnModelUnboundListener<RvItemReportReasonModel_, RvItemReportReason> onUnbindListener_EpoxyGeneratedModel;

  /**
   * Receives each new visibility state before the base class handles it.
   */
  private OnModelVisibilityStateChangedListener<RvItemReportReasonModel_, RvItemReportReason> onVisibilityStateListener_EpoxyGeneratedModel;

  private String reason;

  /**
   * Sent to the view on every full bind, so an unset flag shows as unchecked.
   */
  private boolean checked = false;

  private View.OnClickListener click;

  public RvItemReportReasonModel_() {
    click = null;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The row is built in buildView, so this always throws.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row fills all spans, for example 2 of 2 in a two-column grid.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public void bind(RvItemReportReason object) {
    super.bind(object);
    // A full bind sets all three values, whatever the view held before.
    object.setClick(click);
    object.setReason(reason);
    object.setChecked(checked);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RvItemReportReasonModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    // The click listeners, like the bind listeners, compare only by presence. Replacing a listener
    // with another non-null one leaves the models equal.
    RvItemReportReasonModel_ that = (RvItemReportReasonModel_) o;
    if ((onBindListener_EpoxyGeneratedModel == null) != (that.onBindListener_EpoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_EpoxyGeneratedModel == null) != (that.onUnbindListener_EpoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateListener_EpoxyGeneratedModel == null) != (that.onVisibilityStateListener_EpoxyGeneratedModel == null)) {
      return false;
    }
    if (reason != null ? !reason.equals(that.reason) : that.reason != null) {
      return false;
    }
    if (checked != that.checked) {
      return false;
    }
    if ((click == null) != (that.click == null)) {
      return false;
    }
    return true;
  }

  @Override
  public void bind(RvItemReportReason object, EpoxyModel previousModel) {
    if (!(previousModel instanceof RvItemReportReasonModel_)) {
      // With no previous model of this class there is nothing to diff, so every value is set.
      bind(object);
      return;
    }
    RvItemReportReasonModel_ that = (RvItemReportReasonModel_) previousModel;
    super.bind(object);
    // Listeners are re-sent only when their presence changes. A different non-null listener is not
    // pushed to a view already holding one.
    if ((click == null) != (that.click == null)) {
      object.setClick(click);
    }
    // For example, if the previous reason and the new reason are both "Spam" and checked goes from
    // false to true, only setChecked(true) runs.
    if (reason != null ? !reason.equals(that.reason) : that.reason != null) {
      object.setReason(reason);
    }
    if (checked != that.checked) {
      object.setChecked(checked);
    }
  }

  @Override
  public RvItemReportReason buildView(ViewGroup parent) {
    RvItemReportReason view = new RvItemReportReason(parent.getContext());
    // Width matches the list and height wraps the content.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals field by field: listeners add 1 or 0, reason adds its own hash.
    result = 31 * result + (onBindListener_EpoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_EpoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateListener_EpoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + (reason != null ? reason.hashCode() : 0);
    result = 31 * result + (checked ? 1 : 0);
    result = 31 * result + (click != null ? 1 : 0);
    return result;
  }

  public RvItemReportReasonModel_ click(
      @Nullable OnModelClickListener<RvItemReportReasonModel_, RvItemReportReason> clickListener) {
    // No bit is recorded. A null listener removes the handler; any other is wrapped so the
    // callback gets this model and its view.
    onMutation();
    if (clickListener == null) {
      this.click = null;
    } else {
      this.click = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public void handlePostBind(RvItemReportReason object, int position) {
    // The bound listener runs after bind and before the state check, so a change it makes to this
    // model would be reported by that check.
    if (onBindListener_EpoxyGeneratedModel != null) {
      onBindListener_EpoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, RvItemReportReason object,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public RvItemReportReasonModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RvItemReportReasonModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  public String reason() {
    return reason;
  }

  /**
   * Null is rejected and bit 0 is marked. This value is passed to the view on every full bind.
   */
  public RvItemReportReasonModel_ reason(String reason) {
    if (reason == null) {
      throw new IllegalArgumentException("reason cannot be null");
    }
    this.assignedFields.set(0);
    onMutation();
    this.reason = reason;
    return this;
  }

  public RvItemReportReasonModel_ checked(boolean checked) {
    // No required flag is recorded; the value only replaces the false default.
    onMutation();
    this.checked = checked;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, RvItemReportReason object) {
    // This only defers to the base class; no listener receives the raw visibility values.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RvItemReportReason object) {
    if (onVisibilityStateListener_EpoxyGeneratedModel != null) {
      onVisibilityStateListener_EpoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void unbind(RvItemReportReason object) {
    super.unbind(object);
    if (onUnbindListener_EpoxyGeneratedModel != null) {
      onUnbindListener_EpoxyGeneratedModel.onModelUnbound(this, object);
    }
    // The view's listeners are cleared so a recycled view does not keep firing this model's
    // clicks.
    object.setClick(null);
  }

  @Override
  public String toString() {
    // The labels use typed names such as reason_String, although the fields are plain reason,
    // checked and click.
    return "RvItemReportReasonModel_{"
        + "reason_String=" + reason
        + ", checked_Boolean=" + checked
        + ", click_OnClickListener=" + click
        + "}"
        + super.toString();
  }

  @Override
  public void addTo(EpoxyController errorBuilder) {
    super.addTo(errorBuilder);
    addWithDebugValidation(errorBuilder);
    // A model without a reason makes the build throw IllegalStateException once it has been handed
    // to the controller.
    if (!assignedFields.get(0)) {
      throw new IllegalStateException("A value is required for reason");
    }
  }
}
