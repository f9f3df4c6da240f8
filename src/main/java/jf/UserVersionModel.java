/*
 * Describes one full-width row showing a single long value in an RvItemManageUserVersion view
 * built in code. Unlike UserInfoModel, the value is optional and defaults to 0, so addTo performs
 * no required-field check. Equality, hashing and the two-argument bind all compare that long
 * directly, and the lifecycle listeners count only by presence.
 */
package jf;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import game.hero.ui.element.traditional.page.chat.manage.user.RvItemManageUserVersion;

/**
* Epoxy model for a {@link RvItemManageUserVersion} row.
*/
public class UserVersionModel extends EpoxyModel<RvItemManageUserVersion> implements GeneratedModel<RvItemManageUserVersion> {
  private OnModelBoundListener<UserVersionModel, RvItemManageUserVersion> onBindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<UserVersionModel, RvItemManageUserVersion> onVisibilityListener_epoxyGeneratedModel;
  private OnModelUnboundListener<UserVersionModel, RvItemManageUserVersion> onUnbindListener_epoxyGeneratedModel;
  /**
   * Defaults to 0 and has no assigned-field bit, so a model built without setInfo binds 0 to the
   * view.
   */
  private long info = 0L;

  public UserVersionModel setInfo(long info) {
    // Calls onMutation before the write so Epoxy can flag changes made after the model was added.
    onMutation();
    this.info = info;
    return this;
  }

  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    addWithDebugValidation(modelCollector);
  }

  @Override
  public void bind(RvItemManageUserVersion object) {
    super.bind(object);
    object.setInfo(info);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof UserVersionModel)) return false;
    if (!super.equals(o)) return false;
    UserVersionModel that = (UserVersionModel) o;
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityListener_epoxyGeneratedModel == null) != (that.onVisibilityListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // A plain primitive comparison, so any different long value makes two models unequal.
    if (info != that.info) {
      return false;
    }
    return true;
  }

  @Override
  public void bind(RvItemManageUserVersion object, EpoxyModel otherModel) {
    // A previous model of another type gets a full bind; otherwise only a changed value is pushed
    // to the view.
    if (!(otherModel instanceof UserVersionModel)) {
      bind(object);
      return;
    }
    UserVersionModel that = (UserVersionModel) otherModel;
    super.bind(object);
    if (info != that.info) {
      object.setInfo(info);
    }
  }

  @Override
  public RvItemManageUserVersion buildView(ViewGroup parent) {
    // Built in code at full width and wrapped height; no layout resource is used, so
    // getDefaultLayout throws.
    RvItemManageUserVersion view = new RvItemManageUserVersion(parent.getContext());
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
    // Spans all columns, so the row fills a full line in any grid.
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
    result = 31 * result + 0;
    // Folds the 64-bit value into an int the same way Long.hashCode does: for 5 the term is 5, for
    // 0x100000001 the halves 1 and 1 cancel to 0.
    result = 31 * result + (int) (info ^ (info >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "RvItemManageUserVersionModel_{" +
        "info_Long=" + info +
        "}" + super.toString();
  }

  @Override
  public void handlePostBind(RvItemManageUserVersion object, int position) {
    OnModelBoundListener<UserVersionModel, RvItemManageUserVersion> listener = onBindListener_epoxyGeneratedModel;
    if (listener != null)
      listener.onModelBound(this, object, position);
    // Checked after the bound listener runs, so a listener that mutates the model is reported with
    // this message.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, RvItemManageUserVersion object, int position) {
    // Catches edits made between adding the model to a controller and binding it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public UserVersionModel id(long id) {
    super.id(id);
    return this;
  }

  public UserVersionModel setStringId(@Nullable CharSequence kotlinNullabilityPlaceholder) {
    super.id(kotlinNullabilityPlaceholder);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int heightVisible,
      int widthVisible, RvItemManageUserVersion object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, heightVisible, widthVisible, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RvItemManageUserVersion object) {
    OnModelVisibilityStateChangedListener<UserVersionModel, RvItemManageUserVersion> listener = onVisibilityListener_epoxyGeneratedModel;
    if (listener != null)
      listener.onVisibilityStateChanged(this, object, visibilityState);
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void unbind(RvItemManageUserVersion object) {
    // This view has no click to reset, so unbinding only notifies the unbound listener when one is
    // set.
    super.unbind(object);
    OnModelUnboundListener<UserVersionModel, RvItemManageUserVersion> listener = onUnbindListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelUnbound(this, object);
    }
  }
}
