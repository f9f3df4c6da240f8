/*
 * Epoxy model for a full-width RvItemIndexTypeMore row whose only content is a Kotlin click
 * callback. The callback is stored and passed to the view as given, with no wrapper. Equality,
 * hashing and the diffing bind look only at whether the callback is set. unbind clears it from the
 * view, and setters call onMutation so Epoxy's bind-time checks catch late changes.
 */
package bg;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import kotlin.Unit;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import game.hero.ui.element.traditional.page.home.index.type.rv.RvItemIndexTypeMore;

import kotlin.jvm.functions.Function0;

/**
 * Row with only an optional click and no required fields, so addTo adds no checks of its own.
 */
public class MoreIndexModel extends EpoxyModel<RvItemIndexTypeMore>
        implements GeneratedModel<RvItemIndexTypeMore> {

  /**
   * A Kotlin no-argument callback, where null means no click; only its presence affects equals and
   * hashCode.
   */
  private Function0<Unit> click = null;
  /**
   * These listeners, like the callback, count in equals and hashCode only by whether each is set.
   */
  private OnModelBoundListener<MoreIndexModel, RvItemIndexTypeMore> boundListener;
  private OnModelUnboundListener<MoreIndexModel, RvItemIndexTypeMore> unboundListener;
  private OnModelVisibilityStateChangedListener<MoreIndexModel, RvItemIndexTypeMore> visibleListener;

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // No layout resource exists, since buildView creates the view in code.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public void bind(RvItemIndexTypeMore object) {
    super.bind(object);
    // The callback object itself reaches the view, unlike the wrapped listeners of the other
    // models here.
    object.setClick(click);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MoreIndexModel)) return false;
    if (!super.equals(o)) return false;
    MoreIndexModel that = (MoreIndexModel) o;
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibleListener == null) != (that.visibleListener == null)) return false;
    // Two different non-null callbacks still make the models equal.
    if ((click == null) != (that.click == null)) return false;
    return true;
  }

  @Override
  public void bind(RvItemIndexTypeMore object, EpoxyModel otherModel) {
    if (!(otherModel instanceof MoreIndexModel)) {
      bind(object);
      return;
    }
    MoreIndexModel that = (MoreIndexModel) otherModel;
    super.bind(object);
    // Example: the old model had a click and the new one has null, so setClick(null) runs; with
    // two non-null callbacks the view keeps the one from the earlier bind.
    if ((click == null) != (that.click == null)) {
      object.setClick(click);
    }
  }

  @Override
  public RvItemIndexTypeMore buildView(ViewGroup parent) {
    RvItemIndexTypeMore view = new RvItemIndexTypeMore(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  public MoreIndexModel setClick(Function0<Unit> click) {
    // onMutation runs even for a null argument, since clearing a set callback is also a change.
    onMutation();
    this.click = click;
    return this;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibleListener != null ? 1 : 0);
    result = 31 * result + 0;
    // Only presence of the callback goes into the hash, which keeps hashCode in line with equals.
    result = 31 * result + (click != null ? 1 : 0);
    return result;
  }

  @Override
  public void handlePostBind(RvItemIndexTypeMore object, int position) {
    OnModelBoundListener<MoreIndexModel, RvItemIndexTypeMore> newListener = boundListener;
    if (newListener != null) {
      newListener.onModelBound(this, object, position);
    }
    // Validation follows the bound listener, so a listener that edits the model makes this throw.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, RvItemIndexTypeMore object,
      int position) {
    // Throws if a setter ran after the model was added to the controller but before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public MoreIndexModel id(long id) {
    super.id(id);
    return this;
  }

  public MoreIndexModel setId(@Nullable CharSequence id, @Nullable CharSequence... otherIds) {
    // Epoxy combines the first value and any further ones into a single id, so the same parts give
    // the same id.
    super.id(id, otherIds);
    return this;
  }

  @Override
  public void onVisibilityChanged(float v, float v1, int i, int i1,
      RvItemIndexTypeMore object) {
    super.onVisibilityChanged(v, v1, i, i1, object);
  }

  @Override
  public void onVisibilityStateChanged(int position, RvItemIndexTypeMore object) {
    OnModelVisibilityStateChangedListener<MoreIndexModel, RvItemIndexTypeMore> listener = visibleListener;
    if (listener != null) {
      listener.onVisibilityStateChanged(this, object, position);
    }
    super.onVisibilityStateChanged(position, object);
  }

  @Override
  public void unbind(RvItemIndexTypeMore object) {
    super.unbind(object);
    OnModelUnboundListener<MoreIndexModel, RvItemIndexTypeMore> listener = unboundListener;
    if (listener != null) {
      listener.onModelUnbound(this, object);
    }
    // Clearing the callback stops a recycled view from firing this model's click.
    object.setClick(null);
  }

  @Override
  public String toString() {
    // No fields are printed, only the base model's text.
    return "RvItemIndexTypeMoreModel_{"
        + "}"
        + super.toString();
  }

  @Override
  public void addTo(EpoxyController holder) {
    super.addTo(holder);
    addWithDebugValidation(holder);
  }
}
