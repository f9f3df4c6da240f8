/*
 * Epoxy model that builds an RvItemIndexTypeApk row in code and feeds it a required SimpleApkInfo2
 * and an optional click listener. A full bind pushes both values into the view. The bind that
 * receives the previous model pushes only the values that differ, comparing info by equals and the
 * click only by whether one is set. setInfo must run before addTo, which otherwise throws. Every
 * setter calls onMutation first, so the pre- and post-bind hooks can use Epoxy's validation to
 * reject models changed after they were added.
 */
package bg;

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

import game.hero.data.entity.apk.simple.SimpleApkInfo2;
import game.hero.ui.element.traditional.page.home.index.type.rv.RvItemIndexTypeApk;

import java.util.BitSet;

public class ApkIndexModel extends EpoxyModel<RvItemIndexTypeApk>
        implements GeneratedModel<RvItemIndexTypeApk> {

  /**
   * Bit 0 is set by setInfo and checked in addTo.
   */
  private final BitSet flags = new BitSet(2);
  /**
   * Required row data: it stays null until setInfo succeeds, and equals, hashCode and the diffing
   * bind compare it by value.
   */
  private SimpleApkInfo2 info;
  private View.OnClickListener click_epoxyGeneratedModelCallback = null;
  /**
   * The three listeners below count in equals and hashCode only by whether each is set, so two
   * models with different listeners still compare equal.
   */
  private OnModelBoundListener<ApkIndexModel, RvItemIndexTypeApk> boundListener;
  private OnModelUnboundListener<ApkIndexModel, RvItemIndexTypeApk> unboundListener;
  private OnModelVisibilityStateChangedListener<ApkIndexModel, RvItemIndexTypeApk> visibleListener;

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view is built in code by buildView, so asking for a layout resource is an error.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public void bind(RvItemIndexTypeApk object) {
    super.bind(object);
    // The click goes in before info, the same order the diffing bind uses.
    object.setClick(click_epoxyGeneratedModelCallback);
    object.setInfo(info);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ApkIndexModel)) return false;
    if (!super.equals(o)) return false;
    ApkIndexModel that = (ApkIndexModel) o;
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibleListener == null) != (that.visibleListener == null)) return false;
    if (info != null ? !info.equals(that.info) : that.info != null) return false;
    // Only the presence of a click is compared, so a model whose listener is swapped for another
    // non-null one still equals the old model.
    if ((click_epoxyGeneratedModelCallback == null) != (that.click_epoxyGeneratedModelCallback == null)) {
      return false;
    }
    return true;
  }

  @Override
  public void bind(RvItemIndexTypeApk object, EpoxyModel otherModel) {
    // When the previous model is not of this class there is nothing to diff against, so every
    // value is pushed as in a full bind.
    if (!(otherModel instanceof ApkIndexModel)) {
      bind(object);
      return;
    }
    ApkIndexModel that = (ApkIndexModel) otherModel;
    super.bind(object);
    // Example: the old model had no click and the new one has one, so setClick runs; if both have
    // listeners, nothing is pushed and the view keeps the listener from the earlier bind.
    if ((click_epoxyGeneratedModelCallback == null) != (that.click_epoxyGeneratedModelCallback == null)) {
      object.setClick(click_epoxyGeneratedModelCallback);
    }
    if (info != null ? !info.equals(that.info) : that.info != null) {
      object.setInfo(info);
    }
  }

  @Override
  public RvItemIndexTypeApk buildView(ViewGroup parent) {
    RvItemIndexTypeApk view = new RvItemIndexTypeApk(parent.getContext());
    // Unlike the other models here, width is WRAP_CONTENT rather than MATCH_PARENT.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  public ApkIndexModel setClick(
      OnModelClickListener<ApkIndexModel, RvItemIndexTypeApk> click) {
    // onMutation runs before the field changes, so Epoxy can reject edits made after the model was
    // added to a controller.
    onMutation();
    if (click == null) {
      this.click_epoxyGeneratedModelCallback = null;
    } else {
      // Wrapped in WrappedEpoxyModelClickListener; equals and hashCode still see only whether it is set.
      this.click_epoxyGeneratedModelCallback = new WrappedEpoxyModelClickListener<>(click);
    }
    return this;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibleListener != null ? 1 : 0);
    result = 31 * result + 0;
    // info contributes its own hashCode, which matches the value comparison in equals.
    result = 31 * result + (info != null ? info.hashCode() : 0);
    result = 31 * result + (click_epoxyGeneratedModelCallback != null ? 1 : 0);
    return result;
  }

  @Override
  public void handlePostBind(RvItemIndexTypeApk object, int position) {
    OnModelBoundListener<ApkIndexModel, RvItemIndexTypeApk> newListener = boundListener;
    if (newListener != null) {
      // The bound listener runs before the check below, so a listener that changes this model
      // makes that check throw.
      newListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, RvItemIndexTypeApk object,
      int position) {
    // Throws if a setter ran after the model was added to the controller but before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ApkIndexModel id(long id) {
    super.id(id);
    return this;
  }

  public ApkIndexModel setId(@Nullable CharSequence s) {
    super.id(s);
    return this;
  }

  public ApkIndexModel setInfo(SimpleApkInfo2 info) {
    if (info == null) {
      throw new IllegalArgumentException("info cannot be null");
    }
    // The flag is set only after the null check passes, so a rejected call leaves addTo failing.
    this.flags.set(0);
    onMutation();
    this.info = info;
    return this;
  }

  public SimpleApkInfo2 getInfo() {
    return info;
  }

  @Override
  public void onVisibilityChanged(float v, float v1, int i, int i1,
      RvItemIndexTypeApk object) {
    super.onVisibilityChanged(v, v1, i, i1, object);
  }

  @Override
  public void onVisibilityStateChanged(int position, RvItemIndexTypeApk object) {
    OnModelVisibilityStateChangedListener<ApkIndexModel, RvItemIndexTypeApk> listener = visibleListener;
    if (listener != null) {
      // The visibility listener is called before the base class handles the state change.
      listener.onVisibilityStateChanged(this, object, position);
    }
    super.onVisibilityStateChanged(position, object);
  }

  @Override
  public void unbind(RvItemIndexTypeApk object) {
    super.unbind(object);
    OnModelUnboundListener<ApkIndexModel, RvItemIndexTypeApk> listener = unboundListener;
    if (listener != null) {
      listener.onModelUnbound(this, object);
    }
    // Clearing the click stops a recycled view from keeping this model's listener.
    object.setClick(null);
  }

  @Override
  public String toString() {
    return "RvItemIndexTypeApkModel_{"
        + "info_SimpleApkInfo2=" + info
        + ", click_OnClickListener=" + click_epoxyGeneratedModelCallback
        + "}"
        + super.toString();
  }

  @Override
  public void addTo(EpoxyController holder) {
    super.addTo(holder);
    addWithDebugValidation(holder);
    // This check runs after the model has already been passed to the controller. Only a setInfo
    // call with a non-null value sets bit 0.
    if (!flags.get(0)) {
      throw new IllegalStateException("A value is required for setInfo");
    }
  }
}
