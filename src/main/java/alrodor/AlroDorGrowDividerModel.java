/*
 * Describes one divider row for an Epoxy list. The view, an RvItemAlroDorGrowDivider, is built in
 * code by buildView, and the model carries no data of its own. Bind, unbind and visibility events
 * pass through to three optional listeners. Epoxy calls handlePreBind, bind and handlePostBind in
 * that order, and both handle methods check that the model has not changed since it was added to a
 * controller. Equality rests on the base model state plus whether each listener is set.
 */
package alrodor;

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

import game.hero.ui.element.traditional.page.grade.home.item.RvItemAlroDorGrowDivider;

/** Epoxy model for {@link RvItemAlroDorGrowDivider}. */
public class AlroDorGrowDividerModel extends EpoxyModel<RvItemAlroDorGrowDivider>  implements GeneratedModel<RvItemAlroDorGrowDivider> {
  private OnModelBoundListener<
      AlroDorGrowDividerModel, RvItemAlroDorGrowDivider>
      boundListener;

  private OnModelUnboundListener<
      AlroDorGrowDividerModel, RvItemAlroDorGrowDivider>
      detachedListener;

  private OnModelVisibilityStateChangedListener<
          AlroDorGrowDividerModel, RvItemAlroDorGrowDivider>
      visibilityStateListener;



  /**
   * The view is created in code, so there is no layout resource to return and asking for one
   * fails.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void bind(RvItemAlroDorGrowDivider object) {
    super.bind(object);
  }

  /**
   * Listeners are compared only by being set or not, so swapping one listener for another leaves
   * two models equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AlroDorGrowDividerModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AlroDorGrowDividerModel that = (AlroDorGrowDividerModel) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((detachedListener == null) != (that.detachedListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public void bind(RvItemAlroDorGrowDivider object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to diff against, so the full bind runs
    // instead.
    if (!(previousModel instanceof AlroDorGrowDividerModel)) {
      bind(object);
      return;
    }
    AlroDorGrowDividerModel that = (AlroDorGrowDividerModel) previousModel;
    super.bind(object);
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public RvItemAlroDorGrowDivider buildView(ViewGroup parent) {
    // Width matches the parent and height wraps the content.
    RvItemAlroDorGrowDivider view = new RvItemAlroDorGrowDivider(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return view;
  }

  /**
   * The bound listener runs before the check, so a listener that changes the model while binding
   * is caught too.
   */
  @Override
  public void handlePostBind(RvItemAlroDorGrowDivider object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (detachedListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + 0;
    return result;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, RvItemAlroDorGrowDivider object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Takes every span, so in a grid of 3 spans it returns 3 and the divider fills a whole row.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  public AlroDorGrowDividerModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * The base class derives the numeric id from the text, and this is returned for chaining.
   */
  public AlroDorGrowDividerModel setIdString(@Nullable CharSequence id) {
    super.id(id);
    return this;
  }

  /**
   * Further strings are folded with the first into a single id.
   */
  public AlroDorGrowDividerModel setIdStrings(@Nullable CharSequence id, @Nullable CharSequence... otherIds) {
    super.id(id, otherIds);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, RvItemAlroDorGrowDivider view) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RvItemAlroDorGrowDivider view) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void unbind(RvItemAlroDorGrowDivider view) {
    super.unbind(view);
    if (detachedListener != null) {
      detachedListener.onModelUnbound(this, view);
    }
  }

  @Override
  public String toString() {
    return "RvItemAlroDorGrowDividerModel_{}" + super.toString();
  }

  /**
   * With no required field, there is nothing left to check after the debug validation.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }


}
