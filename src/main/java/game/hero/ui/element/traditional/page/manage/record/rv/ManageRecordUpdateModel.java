/*
 * Describes one full-width row of update records for an Epoxy list: setInfo, setBtnStatus and
 * setBtnClick fill fields, addTo registers the model and checks that info and btnStatus were set,
 * and bind copies them onto an RvItemManageRecordUpdate built in code. equals and hashCode compare
 * info and btnStatus by value but listeners and the button handler only by presence, which is what
 * Epoxy's diffing sees. A rebind against a previous model of this class writes only values that
 * differ. Each setter calls onMutation before writing, and the pre- and post-bind hooks check for
 * changes after the model was added.
 */
package game.hero.ui.element.traditional.page.manage.record.rv;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import app.download.InstallState;
import app.update.UpdateRecord;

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
 * A list row for RvItemManageRecordUpdate whose view is built in code. Setters return this for
 * chaining. Both info and btnStatus must be assigned before addTo passes.
 */
public class ManageRecordUpdateModel extends EpoxyModel<RvItemManageRecordUpdate> implements GeneratedModel<RvItemManageRecordUpdate> {
    // Bit 0 marks info, bit 1 marks btnStatus as assigned.
    private final BitSet changedFlags = new BitSet(3);
    /**
     * Assigned only through setInfo, which refuses null, so once bit 0 is set this field is
     * non-null.
     */
    private UpdateRecord info;
    private InstallState btnStatus;
    /**
     * Stored already wrapped as a View.OnClickListener; null means the button has no handler.
     */
    private View.OnClickListener btnClick = null;
    /**
     * The listeners count toward equals and hashCode only by whether they are null.
     */
    private OnModelBoundListener<ManageRecordUpdateModel, RvItemManageRecordUpdate> bindListener;
    private OnModelUnboundListener<ManageRecordUpdateModel, RvItemManageRecordUpdate> unbindListener;
    private OnModelVisibilityStateChangedListener<ManageRecordUpdateModel, RvItemManageRecordUpdate> visibilityListener;

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // No layout id exists because buildView creates the view directly.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    public ManageRecordUpdateModel setInfo(UpdateRecord info) {
        // Null is refused so bit 0 always stands for a real UpdateRecord, which addTo depends on.
        if (info == null) {
            throw new IllegalArgumentException("info cannot be null");
        }
        changedFlags.set(0);
        onMutation();
        this.info = info;
        return this;
    }

    public UpdateRecord getInfo() {
        return this.info;
    }

    public ManageRecordUpdateModel setBtnStatus(InstallState btnStatus) {
        if (btnStatus == null) {
            throw new IllegalArgumentException("btnStatus cannot be null");
        }
        // addTo checks this bit, not the field, to decide whether a status was supplied.
        changedFlags.set(1);
        onMutation();
        this.btnStatus = btnStatus;
        return this;
    }

    public InstallState getBtnStatus() {
        return this.btnStatus;
    }

    public ManageRecordUpdateModel setBtnClick(OnModelClickListener<ManageRecordUpdateModel, RvItemManageRecordUpdate> btnClick) {
        // onMutation comes before the write so the base model can detect a change made after this
        // model was added to a controller.
        onMutation();
        if (btnClick == null) {
            this.btnClick = null;
        } else {
            // The wrapper adapts the model-level listener into a View.OnClickListener; a new
            // wrapper is made per call.
            this.btnClick = new WrappedEpoxyModelClickListener<>(btnClick);
        }
        return this;
    }

    @Override
    public ManageRecordUpdateModel id(long id) {
        super.id(id);
        return this;
    }

    public ManageRecordUpdateModel setStringId(@Nullable CharSequence key) {
        // The base class derives the model id from the key, so whichever of id and setStringId
        // runs last decides the id.
        super.id(key);
        return this;
    }

    public ManageRecordUpdateModel setBindListener(OnModelBoundListener<ManageRecordUpdateModel, RvItemManageRecordUpdate> bindListener) {
        onMutation();
        this.bindListener = bindListener;
        return this;
    }

    public ManageRecordUpdateModel setUnbindListener(OnModelUnboundListener<ManageRecordUpdateModel, RvItemManageRecordUpdate> unbindListener) {
        onMutation();
        this.unbindListener = unbindListener;
        return this;
    }

    @Override
    public void handlePostBind(RvItemManageRecordUpdate object, int position) {
        OnModelBoundListener<ManageRecordUpdateModel, RvItemManageRecordUpdate> listener = bindListener;
        if (listener != null) {
            // The bound listener runs before validation so a listener that alters the model during
            // bind is caught right after.
            listener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, RvItemManageRecordUpdate object, int position) {
        // Detects changes made between addTo and binding, against the state noted when the model
        // was added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }


    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, RvItemManageRecordUpdate object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, RvItemManageRecordUpdate object) {
        OnModelVisibilityStateChangedListener<ManageRecordUpdateModel, RvItemManageRecordUpdate> listener = visibilityListener;
        if (listener != null) {
            // The listener sees the new state before the base model processes it.
            listener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public String toString() {
        return "RvItemManageRecordUpdateModel_{"
                + "info_UpdateRecordItem=" + info
                + ", btnStatus_ApkBtnStatus=" + btnStatus
                + ", btnClick_OnClickListener=" + btnClick
                + "}"
                + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ManageRecordUpdateModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ManageRecordUpdateModel that = (ManageRecordUpdateModel) o;
        if ((bindListener == null) != (that.bindListener == null)) {
            return false;
        }
        if ((unbindListener == null) != (that.unbindListener == null)) {
            return false;
        }
        if ((visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
        }
        // info and btnStatus are compared by value, with two nulls counting as equal.
        if (info != null ? !info.equals(that.info) : that.info != null) {
            return false;
        }
        if (btnStatus != null ? !btnStatus.equals(that.btnStatus) : that.btnStatus != null) {
            return false;
        }
        // Only the presence of a button handler matters, so two different non-null handlers
        // compare equal.
        return (btnClick == null) == (that.btnClick == null);
    }

    @Override
    public int hashCode() {
        // Folds fields in the same order as equals with the 31 multiplier; example: with super
        // hash h and only btnClick set, every step before the last adds 0, and the last adds 1.
        int result = super.hashCode();
        result = 31 * result + (bindListener != null ? 1 : 0);
        result = 31 * result + (unbindListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        // slot of a listener this model never holds
        result = 31 * result + 0;
        result = 31 * result + (info != null ? info.hashCode() : 0);
        result = 31 * result + (btnStatus != null ? btnStatus.hashCode() : 0);
        result = 31 * result + (btnClick != null ? 1 : 0);
        return result;
    }

    @Override
    public void bind(RvItemManageRecordUpdate object) {
        // Used when no comparable previous model exists, so all three properties are written
        // unconditionally.
        super.bind(object);
        object.setBtnStatus(btnStatus);
        object.setInfo(info);
        object.setBtnClick(btnClick);
    }

    @Override
    public void bind(RvItemManageRecordUpdate object, EpoxyModel previousModel) {
        if (!(previousModel instanceof ManageRecordUpdateModel)) {
            // A previous model of another class offers nothing to diff against, so the full bind
            // runs.
            bind(object);
            return;
        }
        ManageRecordUpdateModel that = (ManageRecordUpdateModel) previousModel;
        // The base bind runs, not this class's bind, so that only the fields differing from the
        // previous model are set below.
        super.bind(object);
        if (btnStatus != null ? !btnStatus.equals(that.btnStatus) : that.btnStatus != null) {
            object.setBtnStatus(btnStatus);
        }
        if (info != null ? !info.equals(that.info) : that.info != null) {
            object.setInfo(info);
        }
        // Writes the handler only when it switches between set and unset, matching equals.
        if ((btnClick == null) != (that.btnClick == null)) {
            object.setBtnClick(btnClick);
        }
    }

    @Override
    public void unbind(RvItemManageRecordUpdate object) {
        super.unbind(object);
        OnModelUnboundListener<ManageRecordUpdateModel, RvItemManageRecordUpdate> listener = unbindListener;
        if (listener != null) {
            listener.onModelUnbound(this, object);
        }
        // Clearing the button handler after the unbind listener keeps a recycled view from firing
        // this model's handler.
        object.setBtnClick(null);
    }

    @Override
    public RvItemManageRecordUpdate buildView(ViewGroup parent) {
        RvItemManageRecordUpdate view = new RvItemManageRecordUpdate(parent.getContext());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full parent width, content height.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return view;
    }

    @Override
    public void addTo(EpoxyController holder) {
        // The model is registered before the checks; btnStatus is checked first, so when both
        // values are missing the error names setBtnStatus.
        super.addTo(holder);
        addWithDebugValidation(holder);
        if (!changedFlags.get(1)) {
            throw new IllegalStateException("A value is required for setBtnStatus");
        }
        if (!changedFlags.get(0)) {
            throw new IllegalStateException("A value is required for setInfo");
        }
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The row spans every column of a grid; with 4 spans it returns 4.
        return totalSpanCount;
    }
}
