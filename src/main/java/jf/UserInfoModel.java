/*
 * Describes one full-width list row: it holds a SimpleUserInfo and an optional click listener and
 * pushes them into an RvItemManageUserInfo view built in code. Setters call onMutation first so
 * Epoxy can catch changes made after the model was added, and addTo refuses a model whose info was
 * never set. equals and hashCode compare info by value but listeners only by presence, and the
 * two-argument bind uses the same rules to update only what differs from the previous model.
 */
package jf;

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

import game.hero.data.entity.user.simple.SimpleUserInfo;
import game.hero.ui.element.traditional.page.chat.manage.user.RvItemManageUserInfo;

import java.util.BitSet;

/**
* Epoxy model for a {@link RvItemManageUserInfo} row.
*/
public class UserInfoModel extends EpoxyModel<RvItemManageUserInfo> implements GeneratedModel<RvItemManageUserInfo> {
  /**
   * The three lifecycle listeners count only as present or absent in equals and hashCode;
   * handlePostBind, onVisibilityStateChanged and unbind call them when non-null.
   */
  private OnModelBoundListener<UserInfoModel, RvItemManageUserInfo> onBindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<UserInfoModel, RvItemManageUserInfo> onVisibilityListener_epoxyGeneratedModel;
  private OnModelUnboundListener<UserInfoModel, RvItemManageUserInfo> onUnbindListener_epoxyGeneratedModel;
  /**
   * Bit 0 records that setInfo succeeded; it is the only bit read or written here.
   */
  private final BitSet assignedFields = new BitSet(2);

  private SimpleUserInfo info;

  @Nullable
  private View.OnClickListener click_OnClickListener;

  /**
   * You must set the info before building the model.
   */
  public UserInfoModel setInfo(SimpleUserInfo info) {
    // The null check runs before the bit is set, so a rejected call leaves the model still
    // unassigned.
    if (info == null)
      throw new IllegalArgumentException("info cannot be null");
    assignedFields.set(0);
    // onMutation runs before the field changes, letting Epoxy's validation object to edits after
    // the model was added to a controller.
    onMutation();
    this.info = info;
    return this;
  }

  public SimpleUserInfo getInfo() {
    return info;
  }

  /**
   * The listener is wrapped in WrappedEpoxyModelClickListener. Passing null clears it.
   */
  public UserInfoModel click(OnModelClickListener<UserInfoModel, RvItemManageUserInfo> click) {
    onMutation();
    if (click == null) {
      click_OnClickListener = null;
    } else {
      // The wrapper turns the typed model callback into a plain View.OnClickListener that the view
      // can store.
      click_OnClickListener = new WrappedEpoxyModelClickListener<UserInfoModel, RvItemManageUserInfo>(click);
    }
    return this;
  }

  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    addWithDebugValidation(modelCollector);
    // Checked only after super.addTo and the debug validation have run, so a model missing info
    // fails after it was already passed to the controller.
    if (!assignedFields.get(0)) {
      throw new IllegalStateException("A value is required for setInfo");
    }
  }

  @Override
  public void bind(RvItemManageUserInfo object) {
    super.bind(object);
    object.setClick(click_OnClickListener);
    object.setInfo(info);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof UserInfoModel)) return false;
    if (!super.equals(o)) return false;
    UserInfoModel that = (UserInfoModel) o;
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityListener_epoxyGeneratedModel == null) != (that.onVisibilityListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // info is compared with equals, so two distinct but equal SimpleUserInfo objects count as the
    // same content.
    if (info != null ? !info.equals(that.info) : that.info != null) {
      return false;
    }
    if ((click_OnClickListener == null) != (that.click_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public void bind(RvItemManageUserInfo object, EpoxyModel otherModel) {
    if (!(otherModel instanceof UserInfoModel)) {
      bind(object);
      return;
    }
    UserInfoModel that = (UserInfoModel) otherModel;
    super.bind(object);
    // Only a change between having and not having a listener reaches the view here; swapping one
    // listener for another does not pass this check.
    if ((this.click_OnClickListener == null) != (that.click_OnClickListener == null)) {
      object.setClick(click_OnClickListener);
    }
    if (info != null ? !info.equals(that.info) : that.info != null) {
      object.setInfo(info);
    }
  }

  @Override
  public RvItemManageUserInfo buildView(ViewGroup parent) {
    // Created in code with full width and wrapped height, which is why getDefaultLayout throws.
    RvItemManageUserInfo view = new RvItemManageUserInfo(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Takes every span, so the row fills one whole line in a grid of any width.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityListener_epoxyGeneratedModel != null ? 1 : 0);
    // Example: with no listeners, null info and no click, the result is super.hashCode()
    // multiplied by 31 six times, wrapping on int overflow.
    result = 31 * result + 0;
    result = 31 * result + (info != null ? info.hashCode() : 0);
    result = 31 * result + (click_OnClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RvItemManageUserInfoModel_{" +
        "info_SimpleUserInfo=" + info +
        ", click_OnClickListener=" + click_OnClickListener +
        "}" + super.toString();
  }

  @Override
  public void handlePostBind(RvItemManageUserInfo object, int position) {
    OnModelBoundListener<UserInfoModel, RvItemManageUserInfo> listener = onBindListener_epoxyGeneratedModel;
    if (listener != null)
      listener.onModelBound(this, object, position);
    // Validation runs after the bound listener, so a listener that changes the model makes this
    // call report an error.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, RvItemManageUserInfo object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public UserInfoModel id(long id) {
    super.id(id);
    return this;
  }

  public UserInfoModel setStringId(@Nullable CharSequence kotlinNullabilityPlaceholder) {
    super.id(kotlinNullabilityPlaceholder);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int heightVisible,
      int widthVisible, RvItemManageUserInfo object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, heightVisible, widthVisible, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RvItemManageUserInfo object) {
    OnModelVisibilityStateChangedListener<UserInfoModel, RvItemManageUserInfo> listener = onVisibilityListener_epoxyGeneratedModel;
    if (listener != null)
      listener.onVisibilityStateChanged(this, object, visibilityState);
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void unbind(RvItemManageUserInfo object) {
    super.unbind(object);
    OnModelUnboundListener<UserInfoModel, RvItemManageUserInfo> listener = onUnbindListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelUnbound(this, object);
    }
    // Clearing the click on unbind keeps a recycled view from firing this model's listener; the
    // info stays on the view.
    object.setClick(null);
  }
}
