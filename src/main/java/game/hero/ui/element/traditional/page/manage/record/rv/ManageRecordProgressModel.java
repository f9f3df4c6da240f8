/*
 * Describes one full-width row of the record-management list for an Epoxy RecyclerView: setters
 * fill the row's fields, addTo registers the model with an EpoxyController and checks required
 * values, and bind copies the fields onto an RvItemManageRecordProgress view that buildView
 * creates in code. equals and hashCode compare data fields by value but listeners and the click
 * handler only by whether they are set, and Epoxy's diffing relies on that. A rebind against a
 * previous model of the same class writes only the properties that differ. Each setter calls
 * onMutation before writing, and the pre- and post-bind hooks check that nothing changed after the
 * model was added.
 */
package game.hero.ui.element.traditional.page.manage.record.rv;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import app.download.InstallState;
import app.download.LocalApkInfo;
import app.download5.DownloadGroupInfo;
import app.image.result.ImageItem;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import java.util.BitSet;

/**
 * A list row for RvItemManageRecordProgress whose view is built in code, not inflated. Setters
 * return this so calls chain. Before addTo passes, it needs one itemInfo variant and a showStatus.
 */
public class ManageRecordProgressModel extends EpoxyModel<RvItemManageRecordProgress> implements GeneratedModel<RvItemManageRecordProgress>, RecordProgressModelBuilder {
    // Bits 2-4 mark which itemInfo variant was assigned, bit 5 marks showStatus.
    private final BitSet changedFlags = new BitSet(7);
    /**
     * Defaults apply when the setters are never called, and the full bind writes them to the view
     * anyway.
     */
    private boolean editMode = false;
    private boolean checked = false;
    /**
     * Only one itemInfo variant is meant to be live at a time; the flag bits decide which one bind
     * sends, not which field is non-null.
     */
    private DownloadGroupInfo dloadGroupInfo;
    private LocalApkInfo localApkInfo;
    private InstallState showStatus;
    /**
     * Holds the wrapped View.OnClickListener rather than the caller's model listener; null means
     * the row has no click handler.
     */
    private View.OnClickListener clickListener = null;
    /**
     * These three listeners enter equals and hashCode only by whether they are null, never by
     * identity.
     */
    private OnModelBoundListener<ManageRecordProgressModel, RvItemManageRecordProgress> bindListener;
    private OnModelUnboundListener<ManageRecordProgressModel, RvItemManageRecordProgress> unbindListener;
    private OnModelVisibilityStateChangedListener<ManageRecordProgressModel, RvItemManageRecordProgress> visibilityListener;

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // There is no layout id because buildView builds the view directly, so any caller asking for one
        // fails here.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    public boolean isEditMode() {
        return this.editMode;
    }

    @Override
    public ManageRecordProgressModel setEditMode(boolean editMode) {
        // onMutation runs before the write so the base model can check whether this model is being
        // changed after it was added to a controller.
        onMutation();
        this.editMode = editMode;
        return this;
    }

    @Override
    public ManageRecordProgressModel setChecked(boolean checked) {
        onMutation();
        this.checked = checked;
        return this;
    }

    public DownloadGroupInfo getDloadGroupInfo() {
        return this.dloadGroupInfo;
    }

    @Override
    public ManageRecordProgressModel setDloadGroupInfo(DownloadGroupInfo itemInfo) {
        // Null is rejected so that bit 2 always stands for a real DownloadGroupInfo.
        if (itemInfo == null) {
            throw new IllegalArgumentException("itemInfo cannot be null");
        }
        // The itemInfo variants exclude each other. Picking DownloadGroupInfo clears the bits of the
        // other two and drops localApkInfo, so both bind methods bind only this variant.
        changedFlags.set(2);
        changedFlags.clear(3);
        changedFlags.clear(4);
        localApkInfo = null;
        onMutation();
        this.dloadGroupInfo = itemInfo;
        return this;
    }

    public InstallState getShowStatus() {
        return this.showStatus;
    }

    @Override
    public ManageRecordProgressModel setShowStatus(InstallState showStatus) {
        // Rejecting null keeps bit 5 meaning a real status, which addTo relies on.
        if (showStatus == null) {
            throw new IllegalArgumentException("showStatus cannot be null");
        }
        changedFlags.set(5);
        onMutation();
        this.showStatus = showStatus;
        return this;
    }

    @Override
    public ManageRecordProgressModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ManageRecordProgressModel setKey(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ManageRecordProgressModel setClick(OnModelClickListener<ManageRecordProgressModel, RvItemManageRecordProgress> clickListener) {
        onMutation();
        if (clickListener == null) {
            this.clickListener = null;
        } else {
            // Wrapping turns the model-level listener into a View.OnClickListener the view can
            // hold, and each call makes a new wrapper.
            this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
        }
        return this;
    }

    @Override
    public void handlePostBind(RvItemManageRecordProgress object, int position) {
        OnModelBoundListener<ManageRecordProgressModel, RvItemManageRecordProgress> listener = bindListener;
        if (listener != null) {
            // The bound listener runs before the validation, so a listener that changes the model
            // during bind is caught by the check that follows.
            listener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, RvItemManageRecordProgress object, int position) {
        // Catches changes made between addTo and binding by comparing against the state the base
        // model noted when the model was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public ManageRecordProgressModel setOnBoundListener(OnModelBoundListener<ManageRecordProgressModel, RvItemManageRecordProgress> bindListener) {
        onMutation();
        this.bindListener = bindListener;
        return this;
    }

    @Override
    public ManageRecordProgressModel setOnUnboundListener(OnModelUnboundListener<ManageRecordProgressModel, RvItemManageRecordProgress> unbindListener) {
        onMutation();
        this.unbindListener = unbindListener;
        return this;
    }


    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, RvItemManageRecordProgress object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, RvItemManageRecordProgress object) {
        OnModelVisibilityStateChangedListener<ManageRecordProgressModel, RvItemManageRecordProgress> listener = visibilityListener;
        if (listener != null) {
            // The registered listener hears the new visibility state before the base model handles
            // it.
            listener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public String toString() {
        return "RvItemManageRecordProgressModel_{"
                + "editMode_Boolean=" + editMode
                + ", checked_Boolean=" + checked
                + ", itemInfo_DloadGroupInfo=" + dloadGroupInfo
                + ", itemInfo_UloadGroupInfo=" + null
                + ", itemInfo_LocalApkInfo=" + localApkInfo
                + ", showStatus_ApkBtnStatus=" + showStatus
                + ", click_OnClickListener=" + clickListener
                + "}"
                + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ManageRecordProgressModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ManageRecordProgressModel that = (ManageRecordProgressModel) o;
        if ((bindListener == null) != (that.bindListener == null)) {
            return false;
        }
        if ((unbindListener == null) != (that.unbindListener == null)) {
            return false;
        }
        if ((visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
        }
        if (editMode != that.editMode) {
            return false;
        }
        if (checked != that.checked) {
            return false;
        }
        // Data fields are compared by value, with two nulls counting as equal.
        if (dloadGroupInfo != null ? !dloadGroupInfo.equals(that.dloadGroupInfo) : that.dloadGroupInfo != null) {
            return false;
        }
        if (localApkInfo != null ? !localApkInfo.equals(that.localApkInfo) : that.localApkInfo != null) {
            return false;
        }
        if (showStatus != null ? !showStatus.equals(that.showStatus) : that.showStatus != null) {
            return false;
        }
        // Like the listeners, the click handler counts only by presence, so two rows with
        // different non-null handlers compare equal.
        return (clickListener == null) == (that.clickListener == null);
    }

    @Override
    public int hashCode() {
        // Mirrors equals, folding each field in with the 31 multiplier and listeners as 1 or 0.
        // Example: with super hash h and only bindListener set, the first three steps give 31h+1,
        // then 961h+31, then 29791h+961.
        int result = super.hashCode();
        result = 31 * result + (bindListener != null ? 1 : 0);
        result = 31 * result + (unbindListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        // slot of a listener this model never holds
        result = 31 * result + 0;
        result = 31 * result + (editMode ? 1 : 0);
        result = 31 * result + (checked ? 1 : 0);
        result = 31 * result + (dloadGroupInfo != null ? dloadGroupInfo.hashCode() : 0);
        // slot of the ImageItem variant, which is never stored
        result = 31 * result + 0;
        result = 31 * result + (localApkInfo != null ? localApkInfo.hashCode() : 0);
        result = 31 * result + (showStatus != null ? showStatus.hashCode() : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public void bind(RvItemManageRecordProgress object) {
        super.bind(object);
        // Used when there is no comparable previous model, so every property is written
        // unconditionally.
        object.setEditMode(editMode);
        object.setClick(clickListener);
        object.setChecked(checked);
        // Bit 2 sends dloadGroupInfo, bit 3 sends a null ImageItem, and any other case sends
        // localApkInfo, whatever it holds.
        if (changedFlags.get(2)) {
            object.setItemInfo(dloadGroupInfo);
        }else if (changedFlags.get(3)) {
            // The cast selects the ImageItem overload of setItemInfo for this null.
            object.setItemInfo((ImageItem) null);
        } else {
            object.setItemInfo(localApkInfo);
        }
        object.setShowStatus(showStatus);
    }

    @Override
    public void bind(RvItemManageRecordProgress object, EpoxyModel previousModel) {
        // A previous model of another class leaves nothing to diff against, so the full bind runs.
        if (!(previousModel instanceof ManageRecordProgressModel)) {
            bind(object);
            return;
        }
        ManageRecordProgressModel that = (ManageRecordProgressModel) previousModel;
        // The base bind runs, not this class's bind, so that below only the properties that differ
        // from the previous model reach the view.
        super.bind(object);
        if (editMode != that.editMode) {
            object.setEditMode(editMode);
        }
        // Only a switch between having and not having a click handler causes a write, matching how
        // equals treats the handler.
        if ((clickListener == null) != (that.clickListener == null)) {
            object.setClick(clickListener);
        }
        if (checked != that.checked) {
            object.setChecked(checked);
        }
        if (changedFlags.get(2)) {
            // Example: the previous row used the localApkInfo variant and this one uses
            // dloadGroupInfo; that lacks bit 2, so dloadGroupInfo is written without comparing
            // values.
            if (that.changedFlags.get(2)) {
                if (dloadGroupInfo != null ? !dloadGroupInfo.equals(that.dloadGroupInfo) : that.dloadGroupInfo != null) {
                    object.setItemInfo(dloadGroupInfo);
                }
            } else {
                object.setItemInfo(dloadGroupInfo);
            }
        }else if (changedFlags.get(3)) {
            // The null-ImageItem variant carries no value, so it is written only when the previous
            // row used a different variant.
            if (!that.changedFlags.get(3)) {
                object.setItemInfo((ImageItem) null);
            }
        } else if (changedFlags.get(4)) {
            if (that.changedFlags.get(4)) {
                if (localApkInfo != null ? !localApkInfo.equals(that.localApkInfo) : that.localApkInfo != null) {
                    object.setItemInfo(localApkInfo);
                }
            } else {
                object.setItemInfo(localApkInfo);
            }
        }
        if (showStatus != null ? !showStatus.equals(that.showStatus) : that.showStatus != null) {
            object.setShowStatus(showStatus);
        }
    }

    @Override
    public void unbind(RvItemManageRecordProgress object) {
        super.unbind(object);
        OnModelUnboundListener<ManageRecordProgressModel, RvItemManageRecordProgress> listener = unbindListener;
        if (listener != null) {
            listener.onModelUnbound(this, object);
        }
        // Clearing the click after the unbind listener runs keeps a recycled view from firing this
        // model's handler.
        object.setClick(null);
    }

    @Override
    public RvItemManageRecordProgress buildView(ViewGroup parent) {
        RvItemManageRecordProgress view = new RvItemManageRecordProgress(parent.getContext());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the row fills the parent's width and takes
        // its content's height.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return view;
    }

    @Override
    public void addTo(EpoxyController holder) {
        // The model is registered first, then the checks below throw if no itemInfo variant bit is
        // set or showStatus was never assigned.
        super.addTo(holder);
        addWithDebugValidation(holder);
        if (!changedFlags.get(2) && !changedFlags.get(3) && !changedFlags.get(4)) {
            throw new IllegalStateException("A value is required for itemInfo");
        }
        if (!changedFlags.get(5)) {
            throw new IllegalStateException("A value is required for setShowStatus");
        }
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the full count makes the row span every column of a grid; with 3 spans it
        // returns 3.
        return totalSpanCount;
    }
}
