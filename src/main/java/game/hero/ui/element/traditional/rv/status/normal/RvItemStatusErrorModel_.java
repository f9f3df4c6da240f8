/*
 * An Epoxy model that builds an RvItemStatusError in code and copies the retry action and tip onto
 * it. Callers chain the setters, each of which calls onMutation before writing, and addTo
 * registers the model. bind, or the diffing bind against the previous model, pushes the values to
 * the view, and unbind removes the retry action. equals and hashCode decide when a view is rebound
 * and treat the listeners and the retry action only by whether they are set.
 */
package game.hero.ui.element.traditional.rv.status.normal;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Error footer row of a list, with a tip text and a retry action. Both are optional and nothing is
 * checked in addTo. Written by hand in the form Epoxy generates for {@link RvItemStatusError}.
 */
public class RvItemStatusErrorModel_ extends RvItemStatusBase<RvItemStatusError>
    implements GeneratedModel<RvItemStatusError> {
  /**
   * None of the three listeners is assigned in this class; equals and hashCode look only at
   * whether each is set.
   */
  private OnModelBoundListener<RvItemStatusErrorModel_, RvItemStatusError> boundListener;

  private OnModelUnboundListener<RvItemStatusErrorModel_, RvItemStatusError> unboundListener;

  private OnModelVisibilityStateChangedListener<RvItemStatusErrorModel_, RvItemStatusError> visibilityListener;

  /**
   * The tip is kept as StringAttributeData and turned into text with the view's context at bind
   * time. Its value starts as null.
   */
  private StringAttributeData tip = new StringAttributeData(null);

  /**
   * Null means no retry action. The value goes to the view as it is in bind.
   */
  private Function0<Unit> retryClick_Function0 = null;

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Epoxy builds the view through buildView instead, so this layout path always throws.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Takes every span, e.g. 3 of 3 in a three-column grid, so the row always fills its line.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RvItemStatusErrorModel_)) {
      return false;
    }
    // The base equals handles what the parent holds, such as the id, before this class's own
    // fields are compared.
    if (!super.equals(o)) {
      return false;
    }
    RvItemStatusErrorModel_ that = (RvItemStatusErrorModel_) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    if (tip != null ? !tip.equals(that.tip) : that.tip != null) {
      return false;
    }
    // Compared by presence only, so swapping one non-null retry action for another does not make
    // the models unequal.
    if ((retryClick_Function0 == null) != (that.retryClick_Function0 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public void bind(RvItemStatusError object) {
    super.bind(object);
    // The retry action is set before the tip, and the tip is resolved against the view's own
    // context.
    object.setRetryClick(retryClick_Function0);
    object.setTip(tip.toString(object.getContext()));
  }

  @Override
  public void bind(RvItemStatusError object, EpoxyModel previousModel) {
    if (!(previousModel instanceof RvItemStatusErrorModel_)) {
      // A previous model of another type gives nothing to diff against, so a full bind is done.
      bind(object);
      return;
    }
    RvItemStatusErrorModel_ that = (RvItemStatusErrorModel_) previousModel;
    // The base bind always runs, whatever changed.
    super.bind(object);
    // Same presence-only rule as equals: a replaced non-null action is not pushed again.
    if ((retryClick_Function0 == null) != (that.retryClick_Function0 == null)) {
      object.setRetryClick(retryClick_Function0);
    }
    // The tip is converted with the view's context only when it differs from the previous model's.
    if (tip != null ? !tip.equals(that.tip) : that.tip != null) {
      object.setTip(tip.toString(object.getContext()));
    }
  }

  @Override
  public RvItemStatusError buildView(ViewGroup parent) {
    RvItemStatusError view = new RvItemStatusError(parent.getContext());
    // The row fills the list's width and is only as tall as its content.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public int hashCode() {
    // Follows the same fields and order as equals, so equal models give equal hashes; each flag
    // adds 0 or 1.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    // slot with no field behind it
    result = 31 * result;
    result = 31 * result + (tip != null ? tip.hashCode() : 0);
    result = 31 * result + (retryClick_Function0 != null ? 1 : 0);
    return result;
  }

  @Override
  public void handlePostBind(RvItemStatusError object, int position) {
    // Read into a local before the null check and the call.
    OnModelBoundListener<RvItemStatusErrorModel_, RvItemStatusError> boundListener = this.boundListener;
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    // Runs after the bound listener, so a listener that changes this model fails here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, RvItemStatusError object, int position) {
    // Catches a change made after addTo but before Epoxy binds the view.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public RvItemStatusErrorModel_ id(long id) {
    // Overridden only to return this type, so id can stay in a setter chain.
    super.id(id);
    return this;
  }

  @Override
  public RvItemStatusErrorModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
      super.id(key, otherKeys);
      return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int carouselHorizontalScrollPositionOffset, int carouselVerticalScrollPositionOffset, RvItemStatusError object) {
    // Passes straight to the base class; there is no visibility listener for this callback.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, carouselHorizontalScrollPositionOffset, carouselVerticalScrollPositionOffset, object);
  }

  @Override
  public void onVisibilityStateChanged(int position, RvItemStatusError object) {
    OnModelVisibilityStateChangedListener<RvItemStatusErrorModel_, RvItemStatusError> visibilityListener = this.visibilityListener;
    // The listener is told before the base class handles the new state.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityStateChanged(this, object, position);
    }
    super.onVisibilityStateChanged(position, object);
  }

  /**
   * Null is accepted and clears the retry action. bind then passes null to the view.
   */
  public RvItemStatusErrorModel_ setRetryClick(Function0<Unit> retryClick) {
    // onMutation comes first, so a change after the model is added to a controller is caught.
    onMutation();
    this.retryClick_Function0 = retryClick;
    return this;
  }

  public RvItemStatusErrorModel_ setTip(@Nullable CharSequence tip) {
    onMutation();
    // The tip object is kept and only its value replaced, so equals still compares the text.
    this.tip.setValue(tip);
    return this;
  }

  @Override
  public void unbind(RvItemStatusError object) {
    // The base unbind and the unbound listener both run before the view is cleared.
    super.unbind(object);
    OnModelUnboundListener<RvItemStatusErrorModel_, RvItemStatusError> unboundListener = this.unboundListener;
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    // Only the retry action is cleared. The tip stays on the view until the next bind.
    object.setRetryClick(null);
  }

  @Override
  public String toString() {
    // The retry action is not included in this text.
    return "RvItemStatusErrorModel_{"
        + "tip_StringAttributeData=" + tip
        + "}"
        + super.toString();
  }

  @Override
  public void addTo(EpoxyController holder) {
    super.addTo(holder);
    // The base addTo runs first, then the debug checks for the model being added.
    addWithDebugValidation(holder);
  }
}
