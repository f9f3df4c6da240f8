/*
 * Epoxy model that builds an RvItemBeldaNixTop view in code at full row width and feeds it one
 * required text string. setText marks the text as given and notifies the base class. addTo throws
 * if the text was never given. A full bind always sets the text; a bind against an earlier model
 * of this class sets it only when it changed.
 */
package userlist;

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

import game.hero.ui.element.traditional.page.personal.list.user.RvItemBeldaNixTop;

import java.util.BitSet;

public class BeldaNixTopModel extends EpoxyModel<RvItemBeldaNixTop>
    implements GeneratedModel<RvItemBeldaNixTop> {
  /**
   * Bit 0 is set by setText and read by addTo; nothing in this class clears it.
   */
  private final BitSet assignedFields = new BitSet(1);
  private OnModelBoundListener<BeldaNixTopModel, RvItemBeldaNixTop> onBindListener_EpoxyGeneratedModel;

  private OnModelUnboundListener<BeldaNixTopModel, RvItemBeldaNixTop> onUnbindListener_EpoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<BeldaNixTopModel, RvItemBeldaNixTop> onVisibilityStateListener_EpoxyGeneratedModel;

  private String text;

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Views come from buildView instead of an inflated layout, so asking for a layout resource
    // fails with an exception.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Taking every available span makes the item fill the whole row of a grid, e.g. 4 of 4 spans.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public void bind(RvItemBeldaNixTop object) {
    super.bind(object);
    object.setText(text);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof BeldaNixTopModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BeldaNixTopModel that = (BeldaNixTopModel) o;
    // Listeners matter only by presence: two models with equal text and different non-null
    // listeners compare equal.
    if ((onBindListener_EpoxyGeneratedModel == null) != (that.onBindListener_EpoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_EpoxyGeneratedModel == null) != (that.onUnbindListener_EpoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateListener_EpoxyGeneratedModel == null) != (that.onVisibilityStateListener_EpoxyGeneratedModel == null)) {
      return false;
    }
    if (text != null ? !text.equals(that.text) : that.text != null) {
      return false;
    }
    return true;
  }

  @Override
  public void bind(RvItemBeldaNixTop object, EpoxyModel previousModel) {
    // A previous model of another class, or null, gives nothing to diff against, so fall back to
    // the full bind.
    if (!(previousModel instanceof BeldaNixTopModel)) {
      bind(object);
      return;
    }
    BeldaNixTopModel that = (BeldaNixTopModel) previousModel;
    super.bind(object);
    // The view is touched only on change: previous "a" and new "a" skip the call, previous "a" and
    // new "b" call setText.
    if (text != null ? !text.equals(that.text) : that.text != null) {
      object.setText(text);
    }
  }

  @Override
  public RvItemBeldaNixTop buildView(ViewGroup parent) {
    RvItemBeldaNixTop view = new RvItemBeldaNixTop(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePostBind(RvItemBeldaNixTop object, int position) {
    if (onBindListener_EpoxyGeneratedModel != null) {
      onBindListener_EpoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the bound listener, so any change that listener makes to this model falls within
    // the check.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals so equal models hash alike: each listener adds 1 if set or 0 if not, and text
    // adds its own hash or 0 when null.
    result = 31 * result + (onBindListener_EpoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_EpoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateListener_EpoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + (text != null ? text.hashCode() : 0);
    return result;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, RvItemBeldaNixTop object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public BeldaNixTopModel id(long id) {
    super.id(id);
    return this;
  }

  public BeldaNixTopModel id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, RvItemBeldaNixTop object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RvItemBeldaNixTop object) {
    if (onVisibilityStateListener_EpoxyGeneratedModel != null) {
      onVisibilityStateListener_EpoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public BeldaNixTopModel setText(String text) {
    // Null is rejected before the bit is set, so a failed call leaves the model still counted as
    // missing its text.
    if (text == null) {
      throw new IllegalArgumentException("text cannot be null");
    }
    this.assignedFields.set(0);
    // Called before the field changes, so if the base class refuses a change to a model already
    // added, text keeps its old value.
    onMutation();
    this.text = text;
    return this;
  }

  @Override
  public void unbind(RvItemBeldaNixTop object) {
    super.unbind(object);
    if (onUnbindListener_EpoxyGeneratedModel != null) {
      onUnbindListener_EpoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public String toString() {
    return "RvItemBeldaNixTopModel_{"
        + "text_String=" + text
        + "}"
        + super.toString();
  }

  @Override
  public void addTo(EpoxyController errorBuilder) {
    super.addTo(errorBuilder);
    addWithDebugValidation(errorBuilder);
    // The required check runs only after the model has been passed to the controller, so a model
    // built with only id(...) still throws here from addTo.
    if (!assignedFields.get(0)) {
      throw new IllegalStateException("A value is required for setText");
    }
  }
}
