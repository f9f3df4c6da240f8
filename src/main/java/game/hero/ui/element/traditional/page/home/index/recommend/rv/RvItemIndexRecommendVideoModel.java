/*
 * Describes one full-width recommended-video row for an Epoxy list, with a view created in code
 * that receives an IndexVideoInfo and an optional click handler. The info must be supplied through
 * setInfo before the model is added to a controller, or addTo throws. Binding a fresh view writes
 * every attribute, while rebinding over an older model of this class writes only what changed.
 * equals and hashCode combine the info with whether each listener is set, and the list diffing
 * uses them to find rows that need a new bind.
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

import index.model.IndexItemRef.IndexVideoInfo;

import java.util.BitSet;

public class RvItemIndexRecommendVideoModel extends EpoxyModel<RvItemIndexRecommendVideo> implements GeneratedModel<RvItemIndexRecommendVideo> {

  // Bit 0 is set once the required info attribute has been assigned.
  private final BitSet requiredFlags = new BitSet(2);
  /**
   * Remains null until setInfo is called; setInfo does not accept null, so this class cannot clear
   * it again.
   */
  private IndexVideoInfo info;
  /**
   * The wrapper created in setClick, or null; handed to the view on bind and replaced by null on
   * unbind.
   */
  private View.OnClickListener clickListener;

  private OnModelBoundListener<RvItemIndexRecommendVideoModel, RvItemIndexRecommendVideo> boundListener;

  private OnModelUnboundListener<RvItemIndexRecommendVideoModel, RvItemIndexRecommendVideo> unboundListener;

  /**
   * Filled by setVisibilityChangedListener and called before the base class in
   * onVisibilityStateChanged.
   */
  private OnModelVisibilityStateChangedListener<RvItemIndexRecommendVideoModel, RvItemIndexRecommendVideo> visibilityListener;



  public RvItemIndexRecommendVideoModel() {
    clickListener = null;
  }

  /**
   * The required-info check runs only after the base add and debug validation, so a model lacking
   * info throws while the controller is building its models.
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
   * Writes both attributes, a null click listener included; used for a new view or when the
   * previous model is of another class.
   */
  @Override
  public void bind(RvItemIndexRecommendVideo object) {
        super.bind(object);
        object.setClick(clickListener);
        object.setInfo(info);
  }

  /**
   * Incremental rebind. The click listener is re-sent only when it goes from set to unset or back.
   * For example, if both models hold equal info and both have listeners, nothing is written to the
   * view.
   */
  @Override
  public void bind(RvItemIndexRecommendVideo object, EpoxyModel previousModel) {
        if (!(previousModel instanceof RvItemIndexRecommendVideoModel)) {
            bind(object);
            return;
        }
        RvItemIndexRecommendVideoModel that = (RvItemIndexRecommendVideoModel) previousModel;
        super.bind(object);
    // Only re-apply the attributes that differ from the previously bound model.
    if ((clickListener == null) != (that.clickListener == null)) {
      object.setClick(clickListener);
        }
    // Info is re-sent when not equal to the previous value, or when exactly one of the two is
    // null.
    if (info != null ? !info.equals(that.info) : that.info != null) {
      object.setInfo(info);
        }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
        // The view comes from buildView, not a layout resource, so this always throws.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * The row always occupies the whole grid width; with 2 spans it returns 2 at any position.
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
   * Created from the parent's context, full width and content height, with MarginLayoutParams so
   * margins can be set on the view.
   */
  @Override
  public RvItemIndexRecommendVideo buildView(ViewGroup parent) {
        RvItemIndexRecommendVideo view = new RvItemIndexRecommendVideo(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

  /**
   * Null clears the click. Any other listener is wrapped as a View.OnClickListener the view can
   * hold. onMutation precedes the write.
   */
  public RvItemIndexRecommendVideoModel setClick(OnModelClickListener<RvItemIndexRecommendVideoModel, RvItemIndexRecommendVideo> clickListener) {
    onMutation();
        if (clickListener == null) {
            this.clickListener = null;
        } else {
            this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
        }
    return this;
  }

  /**
   * Equal when the base fields match, each listener's presence agrees, and the infos are equal;
   * the click listener instance itself is never compared.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RvItemIndexRecommendVideoModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RvItemIndexRecommendVideoModel that = (RvItemIndexRecommendVideoModel) o;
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
   * Matches equals. The running value is multiplied by 31 before adding 1 or 0 for each listener's
   * presence and the info's hash, so models that are equal hash alike.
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
   * The bound listener runs first, so any change it makes to the model is caught by the check that
   * follows.
   */
  @Override
  public void handlePostBind(RvItemIndexRecommendVideo object, int position) {
        OnModelBoundListener<RvItemIndexRecommendVideoModel, RvItemIndexRecommendVideo> listener = boundListener;
        if (listener != null) {
            listener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Confirms, before binding, that the model has not changed since it was added.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, RvItemIndexRecommendVideo object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Narrows the return type to this class so id calls chain with the setters.
   */
  @Override
  public RvItemIndexRecommendVideoModel id(long id) {
        super.id(id);
    return this;
  }

  /**
   * The string key is given to the base class, which derives the model's id from it.
   */
  public RvItemIndexRecommendVideoModel id(@Nullable CharSequence key) {
        super.id(key);
    return this;
  }

  /**
   * Null is refused before anything is written, leaving the required flag clear; a valid call sets
   * bit 0, which addTo needs.
   */
  public RvItemIndexRecommendVideoModel setInfo(IndexVideoInfo info) {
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
  public IndexVideoInfo getInfo() {
    return info;
  }

  /**
   * Forwards straight to the base class.
   */
  @Override
  public void onVisibilityChanged(float xVel, float yVel, int totalHorizontalScroll,
      int totalVerticalScroll, RvItemIndexRecommendVideo object) {
        super.onVisibilityChanged(xVel, yVel, totalHorizontalScroll, totalVerticalScroll, object);
  }

  /**
   * Null removes the listener. Like the other setters, it goes through onMutation, and it changes
   * equals through the listener's presence.
   */
  public RvItemIndexRecommendVideoModel setVisibilityChangedListener(
          OnModelVisibilityStateChangedListener<RvItemIndexRecommendVideoModel, RvItemIndexRecommendVideo> visibilityChangedListener) {
        onMutation();
        this.visibilityListener = visibilityChangedListener;
    return this;
  }

  /**
   * The listener receives the new state before the base class handles it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, RvItemIndexRecommendVideo object) {
        OnModelVisibilityStateChangedListener<RvItemIndexRecommendVideoModel, RvItemIndexRecommendVideo> listener = visibilityListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Base unbind, then the unbound listener, then null is passed to the view's click setter so a
   * recycled view stops holding this model's click.
   */
  @Override
  public void unbind(RvItemIndexRecommendVideo object) {
        super.unbind(object);
        OnModelUnboundListener<RvItemIndexRecommendVideoModel, RvItemIndexRecommendVideo> listener = unboundListener;
        if (listener != null) {
            listener.onModelUnbound(this, object);
        }
        object.setClick(null);
  }

  /**
   * Shows the info and the click listener, then the base class's string.
   */
  @Override
  public String toString() {
    return "RvItemIndexRecommendVideoModel_{" +
        "info_VideoInfo=" + info +
        ", click_OnClickListener=" + clickListener +
        "}" + super.toString();
  }
}
