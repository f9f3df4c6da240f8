/*
 * Epoxy model that shows one TalsaVioRecord in a full-width RvItemTalsaVio row built in code. The
 * record must be given through info before addTo, which throws otherwise. info rejects null, sets
 * the bit that addTo checks, and calls onMutation before storing the value. A full bind copies the
 * record onto the view. A rebind from a model of this class copies it only when
 * TalsaVioRecord.equals reports a change. equals and hashCode use the record plus whether each
 * listener is set, and the pre-bind and post-bind checks fail if that state moves after the model
 * was added.
 */
package todayitems;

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

import game.hero.ui.element.traditional.page.grade.today.RvItemTalsaVio;
import grade.TalsaVioRecord;

import java.util.BitSet;

/** Epoxy model for {@link RvItemTalsaVio}. */
public class RvItemTalsaVioBindingModel_ extends EpoxyModel<RvItemTalsaVio>  implements GeneratedModel<RvItemTalsaVio> {
  /**
   * Bit 0 is set only by info, and addTo throws if it is still clear.
   */
  private final BitSet assignedFlags = new BitSet(1);private OnModelBoundListener<
      RvItemTalsaVioBindingModel_, RvItemTalsaVio>
      boundListener;

  /**
   * Called from unbind after the superclass unbind; only its presence takes part in equals and
   * hashCode.
   */
  private OnModelUnboundListener<
      RvItemTalsaVioBindingModel_, RvItemTalsaVio>
      detachedListener;

  /**
   * Hears each visibility state change before the superclass handles it.
   */
  private OnModelVisibilityStateChangedListener<
          RvItemTalsaVioBindingModel_, RvItemTalsaVio>
      visibilityStateListener;

  /**
   * Null until info is called; after that it cannot be set back to null, since info rejects null.
   */
  private TalsaVioRecord info;



  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Views are built in buildView, so no layout resource is ever inflated; asking for one fails
    // at once.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void bind(RvItemTalsaVio object) {
    super.bind(object);
    // A full bind pushes the record every time, even when the view may already show it.
    object.setInfo(info);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RvItemTalsaVioBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RvItemTalsaVioBindingModel_ that = (RvItemTalsaVioBindingModel_) o;
    // Listeners count only by whether they are set, so replacing one listener instance is not
    // treated as a change.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((detachedListener == null) != (that.detachedListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    // TalsaVioRecord.equals decides whether the model changed. An equal but distinct info is treated as
    // the same model.
    if (info != null ? !info.equals(that.info) : that.info != null) {
      return false;
    }
    return true;
  }

  @Override
  public void bind(RvItemTalsaVio object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to diff, so this does a full bind.
    if (!(previousModel instanceof RvItemTalsaVioBindingModel_)) {
      bind(object);
      return;
    }
    RvItemTalsaVioBindingModel_ that = (RvItemTalsaVioBindingModel_) previousModel;
    // super.bind runs on every partial bind too, before the record is compared.
    super.bind(object);
    // On a reused view, info is set only when it differs from the previous model's info.
    if (info != null ? !info.equals(that.info) : that.info != null) {
      object.setInfo(info);
    }
  }

  @Override
  protected int getViewType() {
    // Fixed at 0, so the view type never comes from getDefaultLayout, which throws.
    return 0;
  }

  @Override
  public RvItemTalsaVio buildView(ViewGroup parent) {
    // The view is built from the parent's context; its width fills the parent and its height wraps
    // its content.
    RvItemTalsaVio view = new RvItemTalsaVio(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePostBind(RvItemTalsaVio object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    // This runs after the bound listener, so a listener that changes the model during bind fails
    // this check.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (detachedListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    // A constant term that reads no field; it only multiplies the running result by 31.
    result = 31 * result + 0;
    // info enters the hash as in equals. Listeners add only 1 or 0, so their identity never
    // changes the hash.
    result = 31 * result + (info != null ? info.hashCode() : 0);
    return result;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, RvItemTalsaVio object, int position) {
    // This fails if the model changed after it was added to the controller and before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The item always takes the full row. For example, with 2 spans it returns 2.
    return totalSpanCount;
  }

  @Override
  public RvItemTalsaVioBindingModel_ id(long id) {
    // Returns this model's own type, so setters can follow in a chain.
    super.id(id);
    return this;
  }

  @Override
  public RvItemTalsaVioBindingModel_ id(@Nullable Number... ids) {
    // The superclass derives one id from all the numbers given.
    super.id(ids);
    return this;
  }

  public RvItemTalsaVioBindingModel_ info(TalsaVioRecord info) {
    // Null is rejected, so info is never null after a successful info call.
    if (info == null) {
      throw new IllegalArgumentException("info cannot be null");
    }
    assignedFlags.set(0);
    // onMutation runs before the write, so a change made after adding the model can be reported.
    onMutation();
    this.info = info;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, RvItemTalsaVio view) {
    // Only forwards to the superclass; no listener hears of changes in visible percentage.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RvItemTalsaVio view) {
    // The listener hears of the change first, then the superclass.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void unbind(RvItemTalsaVio view) {
    super.unbind(view);
    // The detached listener runs after the superclass unbind, with the view that was just unbound.
    if (detachedListener != null) {
      detachedListener.onModelUnbound(this, view);
    }
  }

  @Override
  public String toString() {
    // The record appears through its own toString.
    return "RvItemTalsaVioModel_{"
        + "info_TalsaVioRecord=" + info
        + "}"
        + super.toString();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The model is already added to the controller when this check runs. Forgetting info still
    // throws IllegalStateException.
    if (!assignedFlags.get(0)) {
      throw new IllegalStateException("A value is required for info");
    }
  }
}
