/*
 * Describes one full-width row that holds an RvItemSolveRioDesc view built in code. The row
 * carries an input string and a Kotlin callback that receives text. Setters call onMutation before
 * storing a value, so Epoxy can detect changes made after the model is added. Neither property is
 * required, so addTo performs only the debug validation. unbind clears the callback and resets the
 * view, so a recycled view starts without this row's handler.
 */
package game.hero.ui.element.traditional.page.manage.apk.owner;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import kotlin.Unit;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function1;

public class ApkDescModel extends EpoxyModel<RvItemSolveRioDesc> implements GeneratedModel<RvItemSolveRioDesc>, ApkDescModelBuilder {
  private OnModelBoundListener<ApkDescModel, RvItemSolveRioDesc> boundListener;

  private OnModelUnboundListener<ApkDescModel, RvItemSolveRioDesc> unboundListener;

  private OnModelVisibilityStateChangedListener<ApkDescModel, RvItemSolveRioDesc> visibilityStateListener;

  /**
   * Text pushed to the view on bind; null is allowed and is passed through.
   */
  private String input = null;

  /**
   * Callback that receives a String and returns Unit, that is, no useful value; null is allowed,
   * and unbind also clears it on the view.
   */
  private Function1<? super String, Unit> textChange = null;

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view comes from buildView, so this model has no layout resource to inflate.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void bind(RvItemSolveRioDesc vvh) {
    super.bind(vvh);
    // The callback reaches the view before the text, both here and in the diffed bind.
    vvh.setTextChange(textChange);
    vvh.setInput(input);
  }

  @Override
  public void bind(RvItemSolveRioDesc vvh, EpoxyModel previousModel) {
    // Without a previous ApkDescModel to compare against, both properties are set in full.
    if (!(previousModel instanceof ApkDescModel)) {
      bind(vvh);
      return;
    }
    ApkDescModel that = (ApkDescModel) previousModel;
    super.bind(vvh);
    if ((textChange == null) != (that.textChange == null)) {
      vvh.setTextChange(textChange);
    }
    if ((input == null) != (that.input == null)) {
      vvh.setInput(input);
    }
  }

  @Override
  public RvItemSolveRioDesc buildView(ViewGroup parent) {
    RvItemSolveRioDesc view = new RvItemSolveRioDesc(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ApkDescModel)) return false;
    if (!super.equals(o)) return false;
    ApkDescModel that = (ApkDescModel) o;
    // Listeners are compared only by presence, so two models with different non-null listeners
    // still count as equal.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((input == null) != (that.input == null)) {
      return false;
    }
    return (textChange == null) == (that.textChange == null);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + (input != null ? 1 : 0);
    result = 31 * result + (textChange != null ? 1 : 0);
    return result;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public void handlePostBind(RvItemSolveRioDesc object, int position) {
    OnModelBoundListener<ApkDescModel, RvItemSolveRioDesc> listener = boundListener;
    if (listener != null) {
      listener.onModelBound(this, object, position);
    }
    // Validation follows the bound listener, so a change the listener makes to the model is
    // reported.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, RvItemSolveRioDesc object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ApkDescModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ApkDescModel setKey(@Nullable CharSequence key) {
    // The key is passed to id, so the row's id is derived from this CharSequence.
    super.id(key);
    return this;
  }

  @Override
  public ApkDescModel setInput(String input) {
    onMutation();
    this.input = input;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
                 int visibleWidth, RvItemSolveRioDesc object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RvItemSolveRioDesc object) {
    OnModelVisibilityStateChangedListener<ApkDescModel, RvItemSolveRioDesc> listener = visibilityStateListener;
    if (listener != null) {
      listener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ApkDescModel setTextChange(Function1<? super String, Unit> textChange) {
    onMutation();
    this.textChange = textChange;
    return this;
  }

  @Override
  public void unbind(RvItemSolveRioDesc object) {
    super.unbind(object);
    OnModelUnboundListener<ApkDescModel, RvItemSolveRioDesc> listener = unboundListener;
    if (listener != null) {
      listener.onModelUnbound(this, object);
    }
    // The handler is dropped and the view reset after the unbound listener has run, so a recycled
    // view keeps no state from this row.
    object.setTextChange(null);
    object.reset();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Full span width gives the row a line of its own in a grid.
    return totalSpanCount;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // No property is required, so no assignment check follows the debug validation.
    addWithDebugValidation(controller);
  }

  @Override
  public String toString() {
    return "RvItemSolveRioDescModel_{"
        + "input_String=" + input
        + "}"
        + super.toString();
  }
}
