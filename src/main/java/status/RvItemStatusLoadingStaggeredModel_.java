/*
 * Describes one full-width loading row of an Epoxy list whose view is built in code, and carries a
 * single preloadData flag onto that view. The controller takes the model through addTo, which also
 * runs debug validation. handlePreBind and handlePostBind then check that the model's state has
 * not moved since it was added, so every setter, each of which calls onMutation, must run before
 * addTo. A full bind always pushes the flag. A rebind from a model of this class pushes it only
 * when it changed. equals and hashCode use the flag plus whether each listener is set, which is
 * how the list diff tells rows apart.
 */
package status;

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

import game.hero.ui.element.traditional.rv.status.staggered.RvItemStaggeredEpoxyBase;
import game.hero.ui.element.traditional.rv.status.staggered.RvItemStatusLoadingStaggered;

/**
 * Full-width loading row. Its only value is the preloadData flag, false unless set, and nothing is
 * required before addTo.
 */
public class RvItemStatusLoadingStaggeredModel_ extends RvItemStaggeredEpoxyBase<RvItemStatusLoadingStaggered>
    implements GeneratedModel<RvItemStatusLoadingStaggered> {
  /**
   * Called after each bind with the model, view and position; only whether it is set takes part in
   * equals and hashCode.
   */
  private OnModelBoundListener<RvItemStatusLoadingStaggeredModel_, RvItemStatusLoadingStaggered> boundListener;

  /**
   * Called from unbind after the superclass unbind; it counts in equals and hashCode only by being
   * set or not.
   */
  private OnModelUnboundListener<RvItemStatusLoadingStaggeredModel_, RvItemStatusLoadingStaggered> unboundListener;

  /**
   * Hears each visibility state change before the view updates its animation.
   */
  private OnModelVisibilityStateChangedListener<RvItemStatusLoadingStaggeredModel_, RvItemStatusLoadingStaggered> visibilityListener;

  /**
   * Copied to the view by bind; a new model holds false, so the view gets false unless
   * setPreloadData ran.
   */
  private boolean preloadData_Boolean = false;

  /**
   * The view comes from buildView, so there is no layout to inflate, and asking for one fails at
   * once.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Takes every span, e.g. 2 of 2 in a two-column grid.
    return totalSpanCount;
  }

  /**
   * Fixed at 0, so the view type never comes from getDefaultLayout, which throws.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RvItemStatusLoadingStaggeredModel_)) {
      return false;
    }
    // The superclass's own comparison must pass before this class's fields are checked.
    if (!super.equals(o)) {
      return false;
    }
    RvItemStatusLoadingStaggeredModel_ that = (RvItemStatusLoadingStaggeredModel_) o;
    // Two models with different but non-null bound listeners still compare equal here.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    if (preloadData_Boolean != that.preloadData_Boolean) {
      return false;
    }
    return true;
  }

  @Override
  public void bind(RvItemStatusLoadingStaggered object) {
    // The superclass bind makes the row span the full width, as in the partial rebind too.
    super.bind(object);
    object.setPreloadData(preloadData_Boolean);
  }

  @Override
  public void bind(RvItemStatusLoadingStaggered object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to compare against, so the full bind runs.
    if (!(previousModel instanceof RvItemStatusLoadingStaggeredModel_)) {
      bind(object);
      return;
    }
    RvItemStatusLoadingStaggeredModel_ that = (RvItemStatusLoadingStaggeredModel_) previousModel;
    super.bind(object);
    // The flag is pushed only when it differs from the previous model's, so an unchanged row does
    // no work.
    if (preloadData_Boolean != that.preloadData_Boolean) {
      object.setPreloadData(preloadData_Boolean);
    }
  }

  @Override
  public RvItemStatusLoadingStaggered buildView(ViewGroup parent) {
    // The view is made from the parent's context; its width fills the parent and its height wraps
    // its content.
    RvItemStatusLoadingStaggered view = new RvItemStatusLoadingStaggered(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public int hashCode() {
    // Terms are folded as result = 31 * result + term, in the same order as equals, so equal
    // models hash alike. With only the bound listener set, the listener terms are 1, 0, 0, then
    // the empty slot, then 1 or 0 for the flag.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    // slot with no field behind it
    result = 31 * result;
    // The flag adds 1 or 0, matching the plain comparison in equals.
    result = 31 * result + (preloadData_Boolean ? 1 : 0);
    return result;
  }

  @Override
  public void handlePostBind(RvItemStatusLoadingStaggered object, int position) {
    // Read once into a local, so the null check and the call see the same listener.
    OnModelBoundListener<RvItemStatusLoadingStaggeredModel_, RvItemStatusLoadingStaggered> boundListener = this.boundListener;
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    // This runs after the bound listener, so a listener that changes the model fails this check.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, RvItemStatusLoadingStaggered object, int position) {
    // Fails if a setter ran after addTo and before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public RvItemStatusLoadingStaggeredModel_ id(long id) {
    // Returns this class's type, so setters can follow in a chain without a cast.
    super.id(id);
    return this;
  }

  @Override
  public RvItemStatusLoadingStaggeredModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
      super.id(key, otherKeys);
      return this;
  }

  /**
   * The bound listener counts toward equals and hashCode only by presence. Going from none to one
   * therefore makes the model differ, and onMutation runs first.
   */
  public RvItemStatusLoadingStaggeredModel_ setBoundListener(
      OnModelBoundListener<RvItemStatusLoadingStaggeredModel_, RvItemStatusLoadingStaggered> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int carouselHorizontalScrollPositionOffset, int carouselVerticalScrollPositionOffset, RvItemStatusLoadingStaggered object) {
    // Adds nothing to the superclass; only onVisibilityStateChanged reaches the listener and the
    // view.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, carouselHorizontalScrollPositionOffset, carouselVerticalScrollPositionOffset, object);
  }

  @Override
  public void onVisibilityStateChanged(int position, RvItemStatusLoadingStaggered object) {
    OnModelVisibilityStateChangedListener<RvItemStatusLoadingStaggeredModel_, RvItemStatusLoadingStaggered> visibilityListener = this.visibilityListener;
    if (visibilityListener != null) {
      visibilityListener.onVisibilityStateChanged(this, object, position);
    }
    // The view hears of the new visibility state after the optional listener and before the
    // superclass handling.
    object.updateAnimationState(position);
    super.onVisibilityStateChanged(position, object);
  }

  public RvItemStatusLoadingStaggeredModel_ setPreloadData(boolean preloadData) {
    // onMutation runs before the write, so a change to a model already held by a controller is
    // reported.
    onMutation();
    this.preloadData_Boolean = preloadData;
    return this;
  }

  public boolean getPreloadData() {
    return preloadData_Boolean;
  }

  @Override
  public void unbind(RvItemStatusLoadingStaggered object) {
    // No view state is cleared here. The preloadData value stays on the view until the next bind.
    super.unbind(object);
    OnModelUnboundListener<RvItemStatusLoadingStaggeredModel_, RvItemStatusLoadingStaggered> unboundListener = this.unboundListener;
    if (unboundListener != null) {
      // The listener runs after the superclass unbind, with the view that was just released.
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public String toString() {
    // Only the flag is listed here; the superclass state follows through super.toString.
    return "RvItemStatusLoadingStaggeredModel_{"
        + "preloadData_Boolean=" + preloadData_Boolean
        + "}"
        + super.toString();
  }

  @Override
  public void addTo(EpoxyController holder) {
    super.addTo(holder);
    // This runs after the superclass addTo. The state checks at bind time compare against the
    // model as it stood when added here.
    addWithDebugValidation(holder);
  }
}
