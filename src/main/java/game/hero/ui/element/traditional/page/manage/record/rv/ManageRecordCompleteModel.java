/*
 * Describes one full-width row of a management list for a completed record, built as an
 * RvItemManageRecordComplete view in code. The row carries edit-mode and checked flags, a button
 * label, two click handlers, an item description and an install state. The item slot takes one of
 * several variants, tracked by bits in assignedFlags. setDloadGroupInfo selects the download-group
 * variant and clears the others, and bind picks the setItemInfo overload from those bits. addTo
 * throws unless an item variant and a showStatus have been set. Rebinding from a previous model of
 * the same class pushes only changed properties, and unbind removes both click handlers from the
 * view.
 */
package game.hero.ui.element.traditional.page.manage.record.rv;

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
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import app.download.InstallState;
import app.download.LocalApkInfo;
import app.download5.DownloadGroupInfo;
import app.image.result.ImageItem;

import java.util.BitSet;

public class ManageRecordCompleteModel extends EpoxyModel<RvItemManageRecordComplete> implements GeneratedModel<RvItemManageRecordComplete>, RecordCompleteModelBuilder {
  // Bits 4-6 mark which itemInfo variant is set, bit 7 marks showStatus.
  private final BitSet assignedFlags = new BitSet(9);

  private OnModelBoundListener<ManageRecordCompleteModel, RvItemManageRecordComplete> boundListener;

  private OnModelUnboundListener<ManageRecordCompleteModel, RvItemManageRecordComplete> unboundListener;

  private OnModelVisibilityStateChangedListener<ManageRecordCompleteModel, RvItemManageRecordComplete> visibilityStateListener;

  /**
   * Resolved to a plain string with the view's Context at bind time, so the label can come from a
   * resource as well as from text.
   */
  private StringAttributeData btnTxt = new StringAttributeData(null);

  /**
   * Holds the wrapped handler that setBtnClick builds, or null when none is set.
   */
  private View.OnClickListener btnClick = null;

  private boolean editMode = false;

  private boolean checked = false;

  /**
   * Meaningful only while bit 4 is set; setDloadGroupInfo rejects null, so it is non-null whenever
   * that bit is set.
   */
  private DownloadGroupInfo dloadGroupInfo;

  /**
   * Set to null by setDloadGroupInfo when the download-group variant is selected.
   */
  private LocalApkInfo localApkInfo;

  /**
   * Required: setShowStatus rejects null and sets bit 7, which addTo checks.
   */
  private InstallState showStatus;

  /**
   * Row click handler wrapped by setClick, or null.
   */
  private View.OnClickListener click = null;

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void bind(RvItemManageRecordComplete vvh) {
    super.bind(vvh);
    vvh.setEditMode(editMode);
    vvh.setClick(click);
    vvh.setChecked(checked);
    // StringAttributeData is turned into text here because it needs the view's Context to resolve.
    vvh.setBtnTxt(btnTxt.toString(vvh.getContext()));
    // Bit 4 takes precedence over bits 5 and 6. For example, after setDloadGroupInfo bit 4 is set
    // and bits 5 and 6 are clear, so the download-group overload is called.
    if (assignedFlags.get(4)) {
      vvh.setItemInfo(dloadGroupInfo);
    } else if (assignedFlags.get(5)) {
      // The cast picks the ImageItem overload of setItemInfo while passing null.
      vvh.setItemInfo((ImageItem) null);
    } else {
      vvh.setItemInfo(localApkInfo);
    }
    vvh.setShowStatus(showStatus);
    vvh.setBtnClick(btnClick);
  }

  @Override
  public void bind(RvItemManageRecordComplete vvh, EpoxyModel previousModel) {
    // Without a previous ManageRecordCompleteModel, every property is pushed in full.
    if (!(previousModel instanceof ManageRecordCompleteModel)) {
      bind(vvh);
      return;
    }
    ManageRecordCompleteModel that = (ManageRecordCompleteModel) previousModel;
    super.bind(vvh);
    if (editMode != that.editMode) {
      vvh.setEditMode(editMode);
    }
    // Handlers count only by presence: setting one when the previous model had none, or the
    // reverse, triggers a push.
    if ((click == null) != (that.click == null)) {
      vvh.setClick(click);
    }
    if (checked != that.checked) {
      vvh.setChecked(checked);
    }
    // The label is compared by value, so the Context lookup is repeated only when the label data
    // differs.
    if ((btnTxt != null ? !btnTxt.equals(that.btnTxt) : that.btnTxt != null)) {
      vvh.setBtnTxt(btnTxt.toString(vvh.getContext()));
    }
    // A variant that was not active in the previous model is pushed unconditionally; a variant
    // active in both is pushed only if its value differs. The ImageItem variant has no value to
    // compare.
    if (assignedFlags.get(4)) {
      if (!that.assignedFlags.get(4)) {
        vvh.setItemInfo(dloadGroupInfo);
      } else if ((dloadGroupInfo != null ? !dloadGroupInfo.equals(that.dloadGroupInfo) : that.dloadGroupInfo != null)) {
        vvh.setItemInfo(dloadGroupInfo);
      }
    } else if (assignedFlags.get(5)) {
      if (!that.assignedFlags.get(5)) {
        vvh.setItemInfo((ImageItem) null);
      }
    } else if (assignedFlags.get(6)) {
      if (!that.assignedFlags.get(6)) {
        vvh.setItemInfo(localApkInfo);
      } else if ((localApkInfo != null ? !localApkInfo.equals(that.localApkInfo) : that.localApkInfo != null)) {
        vvh.setItemInfo(localApkInfo);
      }
    }
    if ((showStatus != null ? !showStatus.equals(that.showStatus) : that.showStatus != null)) {
      vvh.setShowStatus(showStatus);
    }
    if ((btnClick == null) != (that.btnClick == null)) {
      vvh.setBtnClick(btnClick);
    }
  }

  @Override
  public RvItemManageRecordComplete buildView(ViewGroup parent) {
    RvItemManageRecordComplete view = new RvItemManageRecordComplete(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ManageRecordCompleteModel)) return false;
    if (!super.equals(o)) return false;
    ManageRecordCompleteModel that = (ManageRecordCompleteModel) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if (btnTxt != null ? !btnTxt.equals(that.btnTxt) : that.btnTxt != null) {
      return false;
    }
    // As with the listeners, click handlers matter to equality only by whether they are set.
    if ((btnClick == null) != (that.btnClick == null)) {
      return false;
    }
    if (editMode != that.editMode) {
      return false;
    }
    if (checked != that.checked) {
      return false;
    }
    if (dloadGroupInfo != null ? !dloadGroupInfo.equals(that.dloadGroupInfo) : that.dloadGroupInfo != null) {
      return false;
    }
    if (localApkInfo != null ? !localApkInfo.equals(that.localApkInfo) : that.localApkInfo != null) {
      return false;
    }
    if (showStatus != null ? !showStatus.equals(that.showStatus) : that.showStatus != null) {
      return false;
    }
    return (click == null) == (that.click == null);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + (btnTxt != null ? btnTxt.hashCode() : 0);
    result = 31 * result + (btnClick != null ? 1 : 0);
    result = 31 * result + (editMode ? 1 : 0);
    result = 31 * result + (checked ? 1 : 0);
    result = 31 * result + (dloadGroupInfo != null ? dloadGroupInfo.hashCode() : 0);
    result = 31 * result + 0;
    result = 31 * result + (localApkInfo != null ? localApkInfo.hashCode() : 0);
    result = 31 * result + (showStatus != null ? showStatus.hashCode() : 0);
    result = 31 * result + (click != null ? 1 : 0);
    return result;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public void handlePostBind(RvItemManageRecordComplete object, int position) {
    OnModelBoundListener<ManageRecordCompleteModel, RvItemManageRecordComplete> listener = boundListener;
    if (listener != null) {
      listener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, RvItemManageRecordComplete object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ManageRecordCompleteModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ManageRecordCompleteModel setKey(@Nullable CharSequence key,
                                          @Nullable CharSequence... otherKeys) {
    // The first key and any further keys together form the row's id.
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ManageRecordCompleteModel setClick(
      OnModelClickListener<ManageRecordCompleteModel, RvItemManageRecordComplete> click) {
    onMutation();
    // Null clears the handler. Any other value is wrapped into a View.OnClickListener that passes
    // this model and its view to the callback.
    if (click == null) {
      this.click = null;
    } else {
      this.click = new WrappedEpoxyModelClickListener<>(click);
    }
    return this;
  }

  @Override
  public ManageRecordCompleteModel setChecked(boolean checked) {
    onMutation();
    this.checked = checked;
    return this;
  }

  @Override
  public ManageRecordCompleteModel setBtnClick(
      OnModelClickListener<ManageRecordCompleteModel, RvItemManageRecordComplete> btnClick) {
    onMutation();
    if (btnClick == null) {
      this.btnClick = null;
    } else {
      this.btnClick = new WrappedEpoxyModelClickListener<>(btnClick);
    }
    return this;
  }

  @Override
  public ManageRecordCompleteModel setDloadGroupInfo(DownloadGroupInfo dloadGroupInfo) {
    // The message names the item slot that this setter fills.
    if (dloadGroupInfo == null) {
      throw new IllegalArgumentException("itemInfo cannot be null");
    }
    // Selecting this variant clears the other two bits and drops localApkInfo, so after this call
    // bind and addTo see exactly one active variant.
    assignedFlags.set(4);
    assignedFlags.clear(5);
    assignedFlags.clear(6);
    this.localApkInfo = null;
    onMutation();
    this.dloadGroupInfo = dloadGroupInfo;
    return this;
  }

  @Override
  public ManageRecordCompleteModel setEditMode(boolean editMode) {
    onMutation();
    this.editMode = editMode;
    return this;
  }

  public boolean isEditMode() {
    return editMode;
  }

  /**
   * Returns null until setDloadGroupInfo has been called.
   */
  public DownloadGroupInfo getDloadGroupInfo() {
    return dloadGroupInfo;
  }

  @Override
  public ManageRecordCompleteModel setOnBoundListener(
      OnModelBoundListener<ManageRecordCompleteModel, RvItemManageRecordComplete> listener) {
    // Listener setters call onMutation because a listener's presence is part of equals and
    // hashCode.
    onMutation();
    boundListener = listener;
    return this;
  }

  @Override
  public ManageRecordCompleteModel setOnUnboundListener(
      OnModelUnboundListener<ManageRecordCompleteModel, RvItemManageRecordComplete> listener) {
    onMutation();
    unboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
                 int visibleWidth, RvItemManageRecordComplete object) {
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RvItemManageRecordComplete object) {
    OnModelVisibilityStateChangedListener<ManageRecordCompleteModel, RvItemManageRecordComplete> listener = visibilityStateListener;
    if (listener != null) {
      listener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Null until setShowStatus has been called.
   */
  public InstallState getShowStatus() {
    return showStatus;
  }

  @Override
  public ManageRecordCompleteModel setShowStatus(InstallState showStatus) {
    if (showStatus == null) {
      throw new IllegalArgumentException("showStatus cannot be null");
    }
    assignedFlags.set(7);
    onMutation();
    this.showStatus = showStatus;
    return this;
  }

  @Override
  public void unbind(RvItemManageRecordComplete object) {
    super.unbind(object);
    OnModelUnboundListener<ManageRecordCompleteModel, RvItemManageRecordComplete> listener = unboundListener;
    if (listener != null) {
      listener.onModelUnbound(this, object);
    }
    // Both handlers are removed after the unbound listener has run, so a recycled view cannot fire
    // this row's clicks.
    object.setBtnClick(null);
    object.setClick(null);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row takes the full span count, so it sits alone on its line in a grid.
    return totalSpanCount;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Any one of bits 4 to 6 satisfies the item requirement. If only setShowStatus was called,
    // this check throws before the status check runs.
    if (!assignedFlags.get(4) && !assignedFlags.get(5) && !assignedFlags.get(6)) {
      throw new IllegalStateException("A value is required for itemInfo");
    }
    if (!assignedFlags.get(7)) {
      throw new IllegalStateException("A value is required for setShowStatus");
    }
  }

  @Override
  public String toString() {
    return "RvItemManageRecordCompleteModel_{"
        + "btnTxt_StringAttributeData=" + btnTxt
        + ", btnClick_OnClickListener=" + btnClick
        + ", editMode_Boolean=" + editMode
        + ", checked_Boolean=" + checked
        + ", itemInfo_DloadGroupInfo=" + dloadGroupInfo
        + ", itemInfo_UloadGroupInfo=" + null
        + ", itemInfo_LocalApkInfo=" + localApkInfo
        + ", showStatus_ApkBtnStatus=" + showStatus
        + ", click_OnClickListener=" + click
        + "}"
        + super.toString();
  }
}
