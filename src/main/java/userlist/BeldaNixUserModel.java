/*
 * Epoxy model that builds an RvItemBeldaNixUser view in code and feeds it a time string, a
 * PersonalUserItem and two optional click handlers. timeText and info are required: their setters
 * reject null and mark bits 0 and 1 of assignedFields, and addTo checks those bits. The click
 * setters wrap model-level listeners into view listeners, or clear them on null. Binding against a
 * previous model of this class pushes only the values that differ, and unbind passes null for both
 * handlers. equals and hashCode compare the two values by content and every listener only by
 * presence.
 */
package userlist;

import app.user.PersonalUserItem;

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

import game.hero.ui.element.traditional.page.personal.list.user.RvItemBeldaNixUser;

import java.util.BitSet;

public class BeldaNixUserModel extends EpoxyModel<RvItemBeldaNixUser>
    implements GeneratedModel<RvItemBeldaNixUser> {
  /**
   * Bit 0 records setTimeText and bit 1 records setInfo; the click handlers are optional and have
   * no bit.
   */
  private final BitSet assignedFields = new BitSet(4);
  private OnModelBoundListener<BeldaNixUserModel, RvItemBeldaNixUser> onBindListener_EpoxyGeneratedModel;

  private OnModelUnboundListener<BeldaNixUserModel, RvItemBeldaNixUser> onUnbindListener_EpoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<BeldaNixUserModel, RvItemBeldaNixUser> onVisibilityStateListener_EpoxyGeneratedModel;

  private String timeText;

  private PersonalUserItem info;

  private View.OnClickListener btnClick;

  private View.OnClickListener click;

  public BeldaNixUserModel() {
    // Both click handlers start unset, so a model built without them binds null handlers.
    btnClick = null;
    click = null;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Views come from buildView rather than an inflated layout, so asking for a layout resource
    // throws.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Taking every span makes the item fill a grid row, e.g. 3 of 3 spans.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public void bind(RvItemBeldaNixUser object) {
    super.bind(object);
    object.setClick(click);
    object.setInfo(info);
    object.setTimeText(timeText);
    object.setBtnClick(btnClick);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof BeldaNixUserModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BeldaNixUserModel that = (BeldaNixUserModel) o;
    if ((onBindListener_EpoxyGeneratedModel == null) != (that.onBindListener_EpoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_EpoxyGeneratedModel == null) != (that.onUnbindListener_EpoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateListener_EpoxyGeneratedModel == null) != (that.onVisibilityStateListener_EpoxyGeneratedModel == null)) {
      return false;
    }
    // Content values compare null-safely by equals; the two click handlers, like the listeners
    // above, compare only by whether they are set.
    if (timeText != null ? !timeText.equals(that.timeText) : that.timeText != null) {
      return false;
    }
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
  public void bind(RvItemBeldaNixUser object, EpoxyModel previousModel) {
    // A previous model of another class, or null, leaves nothing to diff against, so fall back to
    // the full bind.
    if (!(previousModel instanceof BeldaNixUserModel)) {
      bind(object);
      return;
    }
    BeldaNixUserModel that = (BeldaNixUserModel) previousModel;
    super.bind(object);
    // Handlers are set again only when presence differs: a handler to null clears it and null to a
    // handler sets it, but swapping one non-null handler for another makes no call.
    if ((click == null) != (that.click == null)) {
      object.setClick(click);
    }
    // info and timeText are pushed only when unequal, e.g. the same timeText string twice skips
    // setTimeText.
    if (info != null ? !info.equals(that.info) : that.info != null) {
      object.setInfo(info);
    }
    if (timeText != null ? !timeText.equals(that.timeText) : that.timeText != null) {
      object.setTimeText(timeText);
    }
    if ((btnClick == null) != (that.btnClick == null)) {
      object.setBtnClick(btnClick);
    }
  }

  public BeldaNixUserModel setBtnClick(
      @Nullable OnModelClickListener<BeldaNixUserModel, RvItemBeldaNixUser> btnClickListener) {
    // onMutation runs before the field changes, so if the base class refuses a change to a model
    // already added, the handler stays as it was.
    onMutation();
    if (btnClickListener == null) {
      this.btnClick = null;
    } else {
      // Wraps the model-level listener into a View.OnClickListener; no assigned bit is set because
      // the handler is optional.
      this.btnClick = new WrappedEpoxyModelClickListener<>(btnClickListener);
    }
    return this;
  }

  @Override
  public RvItemBeldaNixUser buildView(ViewGroup parent) {
    RvItemBeldaNixUser view = new RvItemBeldaNixUser(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals so equal models hash alike: listeners and handlers add 1 or 0 by presence,
    // and timeText and info add their hash or 0.
    result = 31 * result + (onBindListener_EpoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_EpoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateListener_EpoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + (timeText != null ? timeText.hashCode() : 0);
    result = 31 * result + (info != null ? info.hashCode() : 0);
    result = 31 * result + (btnClick != null ? 1 : 0);
    result = 31 * result + (click != null ? 1 : 0);
    return result;
  }

  public BeldaNixUserModel setClick(
      @Nullable OnModelClickListener<BeldaNixUserModel, RvItemBeldaNixUser> clickListener) {
    onMutation();
    if (clickListener == null) {
      this.click = null;
    } else {
      this.click = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public void handlePostBind(RvItemBeldaNixUser object, int position) {
    if (onBindListener_EpoxyGeneratedModel != null) {
      onBindListener_EpoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the bound listener, so any change that listener makes to this model falls within
    // the check.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, RvItemBeldaNixUser object,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public BeldaNixUserModel id(long id) {
    super.id(id);
    return this;
  }

  public BeldaNixUserModel id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * Returns the stored item, which is null until setInfo has been called.
   */
  public PersonalUserItem getInfo() {
    return info;
  }

  public BeldaNixUserModel setInfo(PersonalUserItem info) {
    // Null is rejected before bit 1 is set, so a failed call leaves the model counted as missing
    // info.
    if (info == null) {
      throw new IllegalArgumentException("info cannot be null");
    }
    this.assignedFields.set(1);
    onMutation();
    this.info = info;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, RvItemBeldaNixUser object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RvItemBeldaNixUser object) {
    if (onVisibilityStateListener_EpoxyGeneratedModel != null) {
      onVisibilityStateListener_EpoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public BeldaNixUserModel setTimeText(String timeText) {
    if (timeText == null) {
      throw new IllegalArgumentException("timeText cannot be null");
    }
    this.assignedFields.set(0);
    onMutation();
    this.timeText = timeText;
    return this;
  }

  @Override
  public void unbind(RvItemBeldaNixUser object) {
    super.unbind(object);
    if (onUnbindListener_EpoxyGeneratedModel != null) {
      onUnbindListener_EpoxyGeneratedModel.onModelUnbound(this, object);
    }
    // After the unbound listener runs, the view is given null for both handlers, the same values a
    // model without handlers binds.
    object.setBtnClick(null);
    object.setClick(null);
  }

  @Override
  public String toString() {
    return "RvItemBeldaNixUserModel_{"
        + "timeText_String=" + timeText
        + ", info_PersonalUserItem=" + info
        + ", btnClick_OnClickListener=" + btnClick
        + ", click_OnClickListener=" + click
        + "}"
        + super.toString();
  }

  @Override
  public void addTo(EpoxyController errorBuilder) {
    super.addTo(errorBuilder);
    addWithDebugValidation(errorBuilder);
    // info is checked before timeText, so a model missing both reports setInfo; both checks run
    // only after the model has been passed to the controller.
    if (!assignedFields.get(1)) {
      throw new IllegalStateException("A value is required for setInfo");
    }
    if (!assignedFields.get(0)) {
      throw new IllegalStateException("A value is required for setTimeText");
    }
  }
}
