/*
 * Describes one full-width recommended-activity row for an Epoxy list, building its view in code
 * and passing an IndexActivityInfo and an optional click handler into it. A caller sets the info,
 * which is required, and may set a click listener through the chained setters, then adds the model
 * to a controller. addTo rejects a model whose info was never set. On bind the model copies its
 * fields onto the view, and on a rebind against an older model of this class it copies only the
 * fields that changed. equals and hashCode are built from the info and from whether each listener
 * is set, and the list diffing uses them to decide whether a row must be rebound.
 */
package game.hero.ui.element.traditional.page.home.index.recommend.rv;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.airbnb.epoxy.GeneratedModel;

import index.model.IndexItemRef.IndexActivityInfo;

import java.util.BitSet;

public class RvItemIndexRecommendActivityModel extends EpoxyModel<RvItemIndexRecommendActivity> implements GeneratedModel<RvItemIndexRecommendActivity> {

  // Bit 0 is set once the required info attribute has been assigned.
  private final BitSet requiredFlags = new BitSet(2);
  /**
   * Stays null until setInfo is called, and setInfo refuses null, so this class offers no way to
   * clear it once set.
   */
  private IndexActivityInfo info;
  /**
   * Holds the wrapped listener built by setClick, or null; the view receives it on bind and has it
   * replaced by null on unbind.
   */
  private View.OnClickListener clickListener;

  private OnModelBoundListener<RvItemIndexRecommendActivityModel, RvItemIndexRecommendActivity> boundListener;

  private OnModelUnboundListener<RvItemIndexRecommendActivityModel, RvItemIndexRecommendActivity> unboundListener;

  /**
   * Set through setVisibilityChangedListener and called from onVisibilityStateChanged before the
   * base class handles the new state.
   */
  private OnModelVisibilityStateChangedListener<RvItemIndexRecommendActivityModel, RvItemIndexRecommendActivity> visibilityListener;



  public RvItemIndexRecommendActivityModel() {
    clickListener = null;
  }

  /**
   * The base add and debug validation run first and the required-info check comes after, so a
   * model without info fails here, while the controller builds its models, rather than later at
   * bind time.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!requiredFlags.get(0)) {
      throw new IllegalStateException("A value is required for setInfo");
    }
  }

  /**
   * Full bind, used for a fresh view or when the previous model is of another class: both
   * attributes are pushed, and a null click listener is passed through as well.
   */
  @Override
  public void bind(RvItemIndexRecommendActivity object) {
        super.bind(object);
        object.setClick(clickListener);
        object.setInfo(info);
  }

  /**
   * Diff bind. The click listener counts as changed only when it goes from set to unset or back.
   * For example, if the previous model had info A and a listener, and this one has an equal A and
   * no listener, only setClick(null) runs.
   */
  @Override
  public void bind(RvItemIndexRecommendActivity object, EpoxyModel previousModel) {
        if (!(previousModel instanceof RvItemIndexRecommendActivityModel)) {
            bind(object);
            return;
        }
        RvItemIndexRecommendActivityModel that = (RvItemIndexRecommendActivityModel) previousModel;
        super.bind(object);
    // Only re-apply the attributes that differ from the previously bound model.
    if ((clickListener == null) != (that.clickListener == null)) {
      object.setClick(clickListener);
        }
    // Null-safe comparison: info is re-applied when the two differ by equals, or when exactly one
    // of them is null.
    if (info != null ? !info.equals(that.info) : that.info != null) {
      object.setInfo(info);
        }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
        // The view is built in code by buildView, so asking for a layout resource always throws.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Returning the full span count makes the row take a whole line in a grid; with 3 spans it
   * returns 3 for every position.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * The view is made from the parent's context with match-parent width and wrap-content height;
   * MarginLayoutParams leaves room for margins to be set on it.
   */
  @Override
  public RvItemIndexRecommendActivity buildView(ViewGroup parent) {
        RvItemIndexRecommendActivity view = new RvItemIndexRecommendActivity(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

  /**
   * A null argument clears the click. Any other listener is wrapped into a plain
   * View.OnClickListener that the view can hold. onMutation runs before the field is written.
   */
  public RvItemIndexRecommendActivityModel setClick(OnModelClickListener<RvItemIndexRecommendActivityModel, RvItemIndexRecommendActivity> clickListener) {
    onMutation();
        if (clickListener == null) {
            this.clickListener = null;
        } else {
            this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
        }
    return this;
  }

  /**
   * Equal only when the base fields match, each listener is present in both or absent in both, and
   * the infos are equal; which click listener is held is never compared.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RvItemIndexRecommendActivityModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RvItemIndexRecommendActivityModel that = (RvItemIndexRecommendActivityModel) o;
    // Listeners are compared by presence only.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    if (info != null ? !info.equals(that.info) : that.info != null) {
      return false;
    }
    return (clickListener == null) == (that.clickListener == null);
  }

  /**
   * Mirrors equals. Each listener adds 1 or 0 by presence and info adds its own hash, and the
   * running value is multiplied by 31 at each step, so equal models always hash alike.
   */
  @Override
  public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + 0;
        result = 31 * result + (info != null ? info.hashCode() : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
  }

  /**
   * The bound listener runs before the check, so a listener that changes the model during bind is
   * caught by it.
   */
  @Override
  public void handlePostBind(RvItemIndexRecommendActivity object, int position) {
        OnModelBoundListener<RvItemIndexRecommendActivityModel, RvItemIndexRecommendActivity> listener = boundListener;
        if (listener != null) {
            listener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Runs before bind and checks that the model was not changed after being added to the
   * controller.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, RvItemIndexRecommendActivity object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Overridden only to return this model's type, so id calls can be chained with the setters.
   */
  @Override
  public RvItemIndexRecommendActivityModel id(long id) {
        super.id(id);
    return this;
  }

  /**
   * String keys are handed to the base class, which turns them into the model's id.
   */
  public RvItemIndexRecommendActivityModel id(@Nullable CharSequence key) {
        super.id(key);
    return this;
  }

  /**
   * The null check comes first, so a rejected call leaves both the required flag and the field
   * untouched; a valid call sets bit 0, which addTo requires.
   */
  public RvItemIndexRecommendActivityModel setInfo(IndexActivityInfo info) {
    if (info == null) {
      throw new IllegalArgumentException("info cannot be null");
    }
    this.requiredFlags.set(0);
    onMutation();
        this.info = info;
    return this;
  }

  /**
   * Returns null until setInfo has been called.
   */
  public IndexActivityInfo getInfo() {
    return info;
  }

  /**
   * Only forwards to the base class.
   */
  @Override
  public void onVisibilityChanged(float xVel, float yVel, int totalHorizontalScroll,
      int totalVerticalScroll, RvItemIndexRecommendActivity object) {
        super.onVisibilityChanged(xVel, yVel, totalHorizontalScroll, totalVerticalScroll, object);
  }

  /**
   * Null is accepted and removes the listener. The change passes through onMutation and also
   * affects equals, since presence of this listener is compared.
   */
  public RvItemIndexRecommendActivityModel setVisibilityChangedListener(
          OnModelVisibilityStateChangedListener<RvItemIndexRecommendActivityModel, RvItemIndexRecommendActivity> visibilityChangedListener) {
        onMutation();
        this.visibilityListener = visibilityChangedListener;
    return this;
  }

  /**
   * The listener sees the new state before the base class handles it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, RvItemIndexRecommendActivity object) {
        OnModelVisibilityStateChangedListener<RvItemIndexRecommendActivityModel, RvItemIndexRecommendActivity> listener = visibilityListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Order: base unbind, then the unbound listener, then null is passed to the view's click setter
   * so the recycled view stops holding this model's listener.
   */
  @Override
  public void unbind(RvItemIndexRecommendActivity object) {
        super.unbind(object);
        OnModelUnboundListener<RvItemIndexRecommendActivityModel, RvItemIndexRecommendActivity> listener = unboundListener;
        if (listener != null) {
            listener.onModelUnbound(this, object);
        }
        object.setClick(null);
  }

  /**
   * Prints info and the click listener, then appends the base class's string.
   */
  @Override
  public String toString() {
    return "RvItemIndexRecommendActivityModel_{" +
        "info_ActivityInfo=" + info +
        ", click_OnClickListener=" + clickListener +
        "}" + super.toString();
  }
}
