/*
 * Describes one full-width recommended-app row for an Epoxy list, whose view is built in code and
 * fed an IndexApkInfo and an optional click handler. apkInfo must be set through its chained
 * setter before the model is added to a controller, and addTo throws when it was not. A first bind
 * copies both attributes to the view. A rebind against an older model of this class copies only
 * the attributes that changed. equals and hashCode use the apkInfo plus whether each listener is
 * present, and list diffing relies on them to spot rows that need rebinding.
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

import index.model.IndexItemRef.IndexApkInfo;

import java.util.BitSet;

public class RvItemIndexRecommendApkModel extends EpoxyModel<RvItemIndexRecommendApk> implements GeneratedModel<RvItemIndexRecommendApk> {

  // Bit 0 is set once the required apkInfo attribute has been assigned.
  private final BitSet requiredFlags = new BitSet(2);
  /**
   * Null until setApkInfo runs; because setApkInfo rejects null, this class cannot clear it
   * afterwards.
   */
  private IndexApkInfo apkInfo;
  /**
   * Either null or the wrapper made in setClick; passed to the view on bind and replaced by null
   * on unbind.
   */
  private View.OnClickListener clickListener;

  private OnModelBoundListener<RvItemIndexRecommendApkModel, RvItemIndexRecommendApk> boundListener;

  private OnModelUnboundListener<RvItemIndexRecommendApkModel, RvItemIndexRecommendApk> unboundListener;

  /**
   * Assigned by setVisibilityChangedListener and invoked ahead of the base class in
   * onVisibilityStateChanged.
   */
  private OnModelVisibilityStateChangedListener<RvItemIndexRecommendApkModel, RvItemIndexRecommendApk> visibilityListener;



  public RvItemIndexRecommendApkModel() {
    clickListener = null;
  }

  /**
   * The model is added and debug-validated before the apkInfo check, so a missing apkInfo surfaces
   * as an exception while the controller builds models.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!requiredFlags.get(0)) {
      throw new IllegalStateException("A value is required for setApkInfo");
    }
  }

  /**
   * Used when there is no usable previous model: both attributes are written to the view,
   * including a null click listener.
   */
  @Override
  public void bind(RvItemIndexRecommendApk object) {
        super.bind(object);
        object.setClick(clickListener);
        object.setApkInfo(apkInfo);
  }

  /**
   * Partial rebind. The click listener is treated as changed only when its presence flips, and
   * apkInfo only when it is not equal to the previous one. For example, if the previous model had
   * apkInfo X and no listener and this one has X and a listener, only setClick is called.
   */
  @Override
  public void bind(RvItemIndexRecommendApk object, EpoxyModel previousModel) {
        if (!(previousModel instanceof RvItemIndexRecommendApkModel)) {
            bind(object);
            return;
        }
        RvItemIndexRecommendApkModel that = (RvItemIndexRecommendApkModel) previousModel;
        super.bind(object);
    // Only re-apply the attributes that differ from the previously bound model.
    if ((clickListener == null) != (that.clickListener == null)) {
      object.setClick(clickListener);
        }
    // apkInfo is pushed when the two differ by equals or when just one side is null.
    if (apkInfo != null ? !apkInfo.equals(that.apkInfo) : that.apkInfo != null) {
      object.setApkInfo(apkInfo);
        }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
        // No layout file backs this row. buildView creates the view, and this call always throws.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Returns the whole span count so the row spans the full width of a grid; for 4 spans, 4 at
   * every position.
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
   * Built from the parent's context at match-parent width and wrap-content height, with
   * MarginLayoutParams so margins can be applied to it.
   */
  @Override
  public RvItemIndexRecommendApk buildView(ViewGroup parent) {
        RvItemIndexRecommendApk view = new RvItemIndexRecommendApk(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

  /**
   * Passing null clears the click. A non-null listener is wrapped into a View.OnClickListener for
   * the view. onMutation is called before the field changes.
   */
  public RvItemIndexRecommendApkModel setClick(OnModelClickListener<RvItemIndexRecommendApkModel, RvItemIndexRecommendApk> clickListener) {
    onMutation();
        if (clickListener == null) {
            this.clickListener = null;
        } else {
            this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
        }
    return this;
  }

  /**
   * Equal when the base fields match, every listener has the same presence on both sides, and the
   * apkInfo values are equal; the identity of the click listener is not part of it.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RvItemIndexRecommendApkModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RvItemIndexRecommendApkModel that = (RvItemIndexRecommendApkModel) o;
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
    if (apkInfo != null ? !apkInfo.equals(that.apkInfo) : that.apkInfo != null) {
      return false;
    }
    return (clickListener == null) == (that.clickListener == null);
  }

  /**
   * Follows equals. Listener presence adds 1 or 0 and apkInfo adds its hash, with the total
   * multiplied by 31 before each addition, so equal models produce equal hashes.
   */
  @Override
  public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + 0;
        result = 31 * result + (apkInfo != null ? apkInfo.hashCode() : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
  }

  /**
   * Calling the bound listener before validating means a listener that alters the model during
   * bind trips the check.
   */
  @Override
  public void handlePostBind(RvItemIndexRecommendApk object, int position) {
        OnModelBoundListener<RvItemIndexRecommendApkModel, RvItemIndexRecommendApk> listener = boundListener;
        if (listener != null) {
            listener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Checks, before binding, that the model was not changed after it was added.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, RvItemIndexRecommendApk object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Returns this class's type so the id call can be chained with the setters.
   */
  @Override
  public RvItemIndexRecommendApkModel id(long id) {
        super.id(id);
    return this;
  }

  /**
   * The string key is passed to the base class, which derives the model's id from it.
   */
  public RvItemIndexRecommendApkModel id(@Nullable CharSequence key) {
        super.id(key);
    return this;
  }

  /**
   * Null is rejected before anything is written, so a failed call leaves the flag clear; a
   * successful call sets bit 0, which addTo checks.
   */
  public RvItemIndexRecommendApkModel setApkInfo(IndexApkInfo apkInfo) {
    if (apkInfo == null) {
      throw new IllegalArgumentException("apkInfo cannot be null");
    }
    this.requiredFlags.set(0);
    onMutation();
        this.apkInfo = apkInfo;
    return this;
  }

  /**
   * Null until setApkInfo has been called.
   */
  public IndexApkInfo getApkInfo() {
    return apkInfo;
  }

  /**
   * Simply forwards to the base class.
   */
  @Override
  public void onVisibilityChanged(float xVel, float yVel, int totalHorizontalScroll,
      int totalVerticalScroll, RvItemIndexRecommendApk object) {
        super.onVisibilityChanged(xVel, yVel, totalHorizontalScroll, totalVerticalScroll, object);
  }

  /**
   * Accepts null to remove the listener. The change goes through onMutation and shows up in equals
   * through the listener's presence.
   */
  public RvItemIndexRecommendApkModel setVisibilityChangedListener(
          OnModelVisibilityStateChangedListener<RvItemIndexRecommendApkModel, RvItemIndexRecommendApk> visibilityChangedListener) {
        onMutation();
        this.visibilityListener = visibilityChangedListener;
    return this;
  }

  /**
   * The listener is told of the new state before the base class processes it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, RvItemIndexRecommendApk object) {
        OnModelVisibilityStateChangedListener<RvItemIndexRecommendApkModel, RvItemIndexRecommendApk> listener = visibilityListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Base unbind first, then the unbound listener, then null is passed to the view's click setter
   * so a recycled view no longer keeps this model's click.
   */
  @Override
  public void unbind(RvItemIndexRecommendApk object) {
        super.unbind(object);
        OnModelUnboundListener<RvItemIndexRecommendApkModel, RvItemIndexRecommendApk> listener = unboundListener;
        if (listener != null) {
            listener.onModelUnbound(this, object);
        }
        object.setClick(null);
  }

  /**
   * Shows apkInfo and the click listener, followed by the base class's string.
   */
  @Override
  public String toString() {
    return "RvItemIndexRecommendApkModel_{" +
        "apkInfo_IndexApkInfo=" + apkInfo +
        ", click_OnClickListener=" + clickListener +
        "}" + super.toString();
  }
}
