/*
 * Describes one title row for an Epoxy list: an RvItemAlroDorGrowTitle built in code by buildView,
 * with no data fields on the model. Binding does only the base class work. Optional listeners hear
 * about bind, unbind and visibility changes, and equality and hashing count each listener only by
 * whether it is set. Before and after each bind, the model is checked against the state it had
 * when added to a controller.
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

import game.hero.ui.element.traditional.page.grade.home.item.RvItemAlroDorGrowTitle;

/** Epoxy model for {@link RvItemAlroDorGrowTitle}. */
public class AlroDorGrowTitleModel extends EpoxyModel<RvItemAlroDorGrowTitle>  implements GeneratedModel<RvItemAlroDorGrowTitle> {
  private OnModelBoundListener<
      AlroDorGrowTitleModel, RvItemAlroDorGrowTitle>
      boundListener;

  private OnModelUnboundListener<
      AlroDorGrowTitleModel, RvItemAlroDorGrowTitle>
      detachedListener;

  private OnModelVisibilityStateChangedListener<
          AlroDorGrowTitleModel, RvItemAlroDorGrowTitle>
      visibilityStateListener;



  /**
   * No layout resource backs this model; buildView makes the view, so this path throws.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void bind(RvItemAlroDorGrowTitle object) {
    super.bind(object);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AlroDorGrowTitleModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AlroDorGrowTitleModel that = (AlroDorGrowTitleModel) o;
    // Only the presence of each listener is compared, which keeps a rebuilt title with new
    // listener objects equal to the old one.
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
  public void bind(RvItemAlroDorGrowTitle object, EpoxyModel previousModel) {
    // With no fields to diff, any previous model leads to the same base bind, either directly or
    // through bind(object).
    if (!(previousModel instanceof AlroDorGrowTitleModel)) {
      bind(object);
      return;
    }
    AlroDorGrowTitleModel that = (AlroDorGrowTitleModel) previousModel;
    super.bind(object);
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public RvItemAlroDorGrowTitle buildView(ViewGroup parent) {
    RvItemAlroDorGrowTitle view = new RvItemAlroDorGrowTitle(parent.getContext());
    // Margin layout params with parent width and content height.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return view;
  }

  /**
   * The listener runs first and the check second, so edits made by the listener are not missed.
   */
  @Override
  public void handlePostBind(RvItemAlroDorGrowTitle object, int position) {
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
  public void handlePreBind(EpoxyViewHolder holder, RvItemAlroDorGrowTitle object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returns the full span count, for example 4 of 4, so the title never shares its row.
    return totalSpanCount;
  }

  @Override
  public AlroDorGrowTitleModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * The base class turns the text into the numeric id, and this is returned so calls can chain.
   */
  public AlroDorGrowTitleModel setIdString(@Nullable CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, RvItemAlroDorGrowTitle view) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  /**
   * The listener sees the new state before the base class handles it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, RvItemAlroDorGrowTitle view) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  /**
   * Base unbind runs first, then the detached listener.
   */
  @Override
  public void unbind(RvItemAlroDorGrowTitle view) {
    super.unbind(view);
    if (detachedListener != null) {
      detachedListener.onModelUnbound(this, view);
    }
  }

  @Override
  public String toString() {
    return "RvItemAlroDorGrowTitleModel_{}" + super.toString();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // No required field exists, so nothing more is checked after the debug validation.
    addWithDebugValidation(controller);
  }


}
