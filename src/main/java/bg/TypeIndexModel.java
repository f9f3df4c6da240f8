/*
 * Epoxy model for a full-width RvItemIndexType row that takes a required IndexTypeInfo and an
 * optional click listener. A full bind sets the click and then the info. The bind that receives a
 * previous model of this class pushes only what differs, comparing info by equals and the click
 * only by whether one is set. addTo throws unless setInfo has run. Each setter calls onMutation so
 * the pre- and post-bind validation can detect changes made after the model was added.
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

import game.hero.ui.element.traditional.page.home.index.type.rv.RvItemIndexType;

import java.util.BitSet;

import index.model.IndexTypeInfo;

public class TypeIndexModel extends EpoxyModel<RvItemIndexType>
        implements GeneratedModel<RvItemIndexType> {

  /**
   * Bit 0 is set by setInfo and checked in addTo.
   */
  private final BitSet flags = new BitSet(2);
  /**
   * Required type data, null until setInfo succeeds, and compared by value in equals, hashCode and
   * the diffing bind.
   */
  private IndexTypeInfo info;
  private View.OnClickListener click_epoxyGeneratedModelCallback = null;
  /**
   * equals and hashCode look only at whether each of these listeners is set, never at which
   * listener it is.
   */
  private OnModelBoundListener<TypeIndexModel, RvItemIndexType> boundListener;
  private OnModelUnboundListener<TypeIndexModel, RvItemIndexType> unboundListener;
  private OnModelVisibilityStateChangedListener<TypeIndexModel, RvItemIndexType> visibleListener;

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view is created in buildView, so no layout resource exists to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public void bind(RvItemIndexType object) {
    super.bind(object);
    // The click is set before info, the same order the diffing bind follows.
    object.setClick(click_epoxyGeneratedModelCallback);
    object.setInfo(info);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TypeIndexModel)) return false;
    if (!super.equals(o)) return false;
    TypeIndexModel that = (TypeIndexModel) o;
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibleListener == null) != (that.visibleListener == null)) return false;
    if (info != null ? !info.equals(that.info) : that.info != null) return false;
    // Presence is all that counts here, so replacing one non-null click with another leaves the
    // models equal.
    if ((click_epoxyGeneratedModelCallback == null) != (that.click_epoxyGeneratedModelCallback == null)) {
      return false;
    }
    return true;
  }

  @Override
  public void bind(RvItemIndexType object, EpoxyModel otherModel) {
    // A previous model of another class offers nothing to compare, so a full bind runs instead.
    if (!(otherModel instanceof TypeIndexModel)) {
      bind(object);
      return;
    }
    TypeIndexModel that = (TypeIndexModel) otherModel;
    super.bind(object);
    // Example: the old model had a click and this one has none, so setClick(null) reaches the
    // view; when both have clicks, nothing is pushed.
    if ((click_epoxyGeneratedModelCallback == null) != (that.click_epoxyGeneratedModelCallback == null)) {
      object.setClick(click_epoxyGeneratedModelCallback);
    }
    // info is re-sent only when it is not equal to the old model's info, or when exactly one of
    // the two is null.
    if (info != null ? !info.equals(that.info) : that.info != null) {
      object.setInfo(info);
    }
  }

  @Override
  public RvItemIndexType buildView(ViewGroup parent) {
    RvItemIndexType view = new RvItemIndexType(parent.getContext());
    // The row spans the parent's width, while its height follows the content.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  public TypeIndexModel setClick(
      OnModelClickListener<TypeIndexModel, RvItemIndexType> click) {
    // onMutation is called before the field changes, so Epoxy can detect edits made after the
    // model was added.
    onMutation();
    if (click == null) {
      this.click_epoxyGeneratedModelCallback = null;
    } else {
      // Wrapped in WrappedEpoxyModelClickListener; equals and hashCode see only that it is set.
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
    // info's own hashCode keeps the hash consistent with the value check in equals.
    result = 31 * result + (info != null ? info.hashCode() : 0);
    result = 31 * result + (click_epoxyGeneratedModelCallback != null ? 1 : 0);
    return result;
  }

  @Override
  public void handlePostBind(RvItemIndexType object, int position) {
    OnModelBoundListener<TypeIndexModel, RvItemIndexType> newListener = boundListener;
    if (newListener != null) {
      // The listener runs before validation, so a listener that changes this model causes the
      // check below to throw.
      newListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, RvItemIndexType object,
      int position) {
    // Fails if any setter ran after the model was added to the controller and before binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public TypeIndexModel id(long id) {
    super.id(id);
    return this;
  }

  public TypeIndexModel setId(@Nullable CharSequence s) {
    super.id(s);
    return this;
  }

  public TypeIndexModel setInfo(IndexTypeInfo info) {
    if (info == null) {
      throw new IllegalArgumentException("info cannot be null");
    }
    // The flag is set only after the null check, so a rejected call leaves addTo failing.
    this.flags.set(0);
    onMutation();
    this.info = info;
    return this;
  }

  public IndexTypeInfo getInfo() {
    return info;
  }

  @Override
  public void onVisibilityChanged(float v, float v1, int i, int i1,
      RvItemIndexType object) {
    super.onVisibilityChanged(v, v1, i, i1, object);
  }

  @Override
  public void onVisibilityStateChanged(int position, RvItemIndexType object) {
    OnModelVisibilityStateChangedListener<TypeIndexModel, RvItemIndexType> listener = visibleListener;
    if (listener != null) {
      // The listener is notified first, then the base class handles the visibility state.
      listener.onVisibilityStateChanged(this, object, position);
    }
    super.onVisibilityStateChanged(position, object);
  }

  @Override
  public void unbind(RvItemIndexType object) {
    super.unbind(object);
    OnModelUnboundListener<TypeIndexModel, RvItemIndexType> listener = unboundListener;
    if (listener != null) {
      listener.onModelUnbound(this, object);
    }
    // Removing the click keeps a recycled view from holding this model's listener.
    object.setClick(null);
  }

  @Override
  public String toString() {
    return "RvItemIndexTypeModel_{"
        + "info_IndexTypeInfo=" + info
        + ", click_OnClickListener=" + click_epoxyGeneratedModelCallback
        + "}"
        + super.toString();
  }

  @Override
  public void addTo(EpoxyController holder) {
    super.addTo(holder);
    addWithDebugValidation(holder);
    // The check runs after the model has been passed to the controller, and only a successful
    // setInfo sets bit 0.
    if (!flags.get(0)) {
      throw new IllegalStateException("A value is required for setInfo");
    }
  }
}
