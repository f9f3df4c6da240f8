/*
 * Describes one search-user row to Epoxy. The builder setters fill info and the two click
 * listeners, addTo checks that info was set, and bind copies the fields onto an
 * RvItemSearchUserResult created by buildView. equals and hashCode compare info by value and
 * listeners only by presence. When a row is rebound against its previous model, the partial bind
 * pushes only the fields that differ by those same rules. Every setter calls onMutation before
 * changing a field.
 */
package epoxy;

import app.user3.SearchUserResult;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import game.hero.ui.element.traditional.page.find.user.RvItemSearchUserResult;

import java.util.BitSet;

/**
 * Row model for one user search result, spanning the full width. info is required. Both click
 * listeners are optional and start null.
 */
public class RvItemSearchUserResultModel_ extends EpoxyModel<RvItemSearchUserResult>
    implements GeneratedModel<RvItemSearchUserResult> {
  /**
   * Bit 0 is info. The click setters never touch this set.
   */
  private final BitSet assignedFields = new BitSet(3);
  private OnModelBoundListener<RvItemSearchUserResultModel_, RvItemSearchUserResult> onBindListener_EpoxyGeneratedModel;

  private OnModelUnboundListener<RvItemSearchUserResultModel_, RvItemSearchUserResult> onUnbindListener_EpoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<RvItemSearchUserResultModel_, RvItemSearchUserResult> onVisibilityStateListener_EpoxyGeneratedModel;

  private SearchUserResult info;

  private View.OnClickListener btnClick;

  private View.OnClickListener click;

  public RvItemSearchUserResultModel_() {
    btnClick = null;
    click = null;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view is created in buildView, so there is no layout resource and asking for one throws.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the total span count makes the row fill a whole grid line; with 2 spans, it takes
    // both.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public void bind(RvItemSearchUserResult object) {
    // A full bind sends all three values to the view, whatever the view held before.
    super.bind(object);
    object.setClick(click);
    object.setInfo(info);
    object.setBtnClick(btnClick);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RvItemSearchUserResultModel_)) {
      return false;
    }
    // EpoxyModel's own equals must also hold before the fields of this class are compared.
    if (!super.equals(o)) {
      return false;
    }
    // The click listeners, like the bind listeners, compare only by presence. Replacing a listener
    // with another non-null one leaves the models equal.
    RvItemSearchUserResultModel_ that = (RvItemSearchUserResultModel_) o;
    if ((onBindListener_EpoxyGeneratedModel == null) != (that.onBindListener_EpoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_EpoxyGeneratedModel == null) != (that.onUnbindListener_EpoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateListener_EpoxyGeneratedModel == null) != (that.onVisibilityStateListener_EpoxyGeneratedModel == null)) {
      return false;
    }
    // info is compared by its equals, so distinct but equal SearchUserResult objects keep the
    // models equal, and two nulls also count as equal.
    if (info != null ? !info.equals(that.info) : that.info != null) {
      return false;
    }
    if ((btnClick == null) != (that.btnClick == null)) {
      return false;
    }
    if ((click == null) != (that.click == null)) {
      return false;
    }
    return true;
  }

  @Override
  public void bind(RvItemSearchUserResult object, EpoxyModel previousModel) {
    // With no previous model of this class there is nothing to diff against, so the full bind
    // runs.
    if (!(previousModel instanceof RvItemSearchUserResultModel_)) {
      bind(object);
      return;
    }
    RvItemSearchUserResultModel_ that = (RvItemSearchUserResultModel_) previousModel;
    // super.bind is called directly rather than through bind(object), so fields that did not
    // change keep what the view already holds.
    super.bind(object);
    // Listeners are re-sent only when their presence changes. A different non-null listener is not
    // pushed to a view already holding one.
    if ((click == null) != (that.click == null)) {
      object.setClick(click);
    }
    // setInfo is skipped when the new info equals the previous model's.
    if (info != null ? !info.equals(that.info) : that.info != null) {
      object.setInfo(info);
    }
    if ((btnClick == null) != (that.btnClick == null)) {
      object.setBtnClick(btnClick);
    }
  }

  /**
   * The wrapper lets the listener receive this model, the view and its position. Null clears it.
   * This call fails once the model is added.
   */
  public RvItemSearchUserResultModel_ btnClick(
      @Nullable OnModelClickListener<RvItemSearchUserResultModel_, RvItemSearchUserResult> btnClickListener) {
    onMutation();
    if (btnClickListener == null) {
      this.btnClick = null;
    } else {
      this.btnClick = new WrappedEpoxyModelClickListener<>(btnClickListener);
    }
    return this;
  }

  @Override
  public RvItemSearchUserResult buildView(ViewGroup parent) {
    // The view is created from the parent's context. It is MATCH_PARENT wide and WRAP_CONTENT
    // tall, with MarginLayoutParams so it can take margins.
    RvItemSearchUserResult view = new RvItemSearchUserResult(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public int hashCode() {
    // Each equality check in equals has a matching term here. A listener adds 1 or 0, and info
    // adds its own hash.
    int result = super.hashCode();
    // Mirrors equals field by field: listeners add 1 or 0, and info adds its own hash.
    result = 31 * result + (onBindListener_EpoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_EpoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateListener_EpoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + (info != null ? info.hashCode() : 0);
    result = 31 * result + (btnClick != null ? 1 : 0);
    result = 31 * result + (click != null ? 1 : 0);
    return result;
  }

  public RvItemSearchUserResultModel_ click(
      @Nullable OnModelClickListener<RvItemSearchUserResultModel_, RvItemSearchUserResult> clickListener) {
    onMutation();
    if (clickListener == null) {
      this.click = null;
    } else {
      // This works like btnClick. A null argument clears click, which changes the presence that
      // equals and the partial bind compare.
      this.click = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public void handlePostBind(RvItemSearchUserResult object, int position) {
    if (onBindListener_EpoxyGeneratedModel != null) {
      // The bound listener runs before the check, so a listener that changes the model makes the
      // check fail with the "during the bind call" message.
      onBindListener_EpoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, RvItemSearchUserResult object,
      int position) {
    // Runs before binding and fails if the model changed after it was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public RvItemSearchUserResultModel_ id(long id) {
    // Overridden only so the call returns this type and can be chained with the setters.
    super.id(id);
    return this;
  }

  @Override
  public RvItemSearchUserResultModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  public SearchUserResult info() {
    return info;
  }

  /**
   * Null is rejected and bit 0 is marked. This value is passed to the view on every full bind.
   */
  public RvItemSearchUserResultModel_ info(SearchUserResult info) {
    if (info == null) {
      throw new IllegalArgumentException("info cannot be null");
    }
    this.assignedFields.set(0);
    onMutation();
    this.info = info;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, RvItemSearchUserResult object) {
    // Only forwards to EpoxyModel.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RvItemSearchUserResult object) {
    if (onVisibilityStateListener_EpoxyGeneratedModel != null) {
      // The model's own visibility listener is told before EpoxyModel.
      onVisibilityStateListener_EpoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void unbind(RvItemSearchUserResult object) {
    // The base unbind runs first, then the unbind listener, and only after that are the view's
    // listeners cleared.
    super.unbind(object);
    if (onUnbindListener_EpoxyGeneratedModel != null) {
      onUnbindListener_EpoxyGeneratedModel.onModelUnbound(this, object);
    }
    // The view's listeners are cleared so a recycled view does not keep firing this model's
    // clicks.
    object.setBtnClick(null);
    object.setClick(null);
  }

  @Override
  public String toString() {
    // Lists this model's three fields, then appends EpoxyModel's own description.
    return "RvItemSearchUserResultModel_{"
        + "info_SearchUserResult=" + info
        + ", btnClick_OnClickListener=" + btnClick
        + ", click_OnClickListener=" + click
        + "}"
        + super.toString();
  }

  @Override
  public void addTo(EpoxyController errorBuilder) {
    super.addTo(errorBuilder);
    addWithDebugValidation(errorBuilder);
    // Bit 0 records that info(...) was called, not what the current value is. A model that never
    // received info fails here.
    if (!assignedFields.get(0)) {
      throw new IllegalStateException("A value is required for info");
    }
  }
}
