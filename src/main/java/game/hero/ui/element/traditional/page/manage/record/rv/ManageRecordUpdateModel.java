package game.hero.ui.element.traditional.page.manage.record.rv;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import download.ApkBtnStatus;
import update.UpdateRecordItem;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.j0_2;
import com.airbnb.epoxy.l0_2;
import com.airbnb.epoxy.m_2;
import com.airbnb.epoxy.n0_2;
import com.airbnb.epoxy.o0_2;
import com.airbnb.epoxy.o_2;
import com.airbnb.epoxy.u0_2;
import com.airbnb.epoxy.u_2;

import java.util.BitSet;

/**
 * A list row for RvItemManageRecordUpdate whose view is built in code. Setters return this for
 * chaining. Both info and btnStatus must be assigned before z0 passes.
 */
public class ManageRecordUpdateModel extends o_2<RvItemManageRecordUpdate> implements u_2<RvItemManageRecordUpdate> {
    // Bit 0 marks info, bit 1 marks btnStatus as assigned.
    private final BitSet changedFlags = new BitSet(3);
    private UpdateRecordItem info;
    private ApkBtnStatus btnStatus;
    private View.OnClickListener btnClick = null;
    private j0_2<ManageRecordUpdateModel, RvItemManageRecordUpdate> bindListener;
    private n0_2<ManageRecordUpdateModel, RvItemManageRecordUpdate> unbindListener;
    private o0_2<ManageRecordUpdateModel, RvItemManageRecordUpdate> visibilityListener;

    @Override
    protected int J0() {
        return 0;
    }

    @Override
    @LayoutRes
    protected int F0() {
        // No layout id exists because E0 creates the view directly.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    public ManageRecordUpdateModel setInfo(UpdateRecordItem info) {
        // Null is rejected so that bit 0 always marks a real item.
        if (info == null) {
            throw new IllegalArgumentException("info cannot be null");
        }
        changedFlags.set(0);
        U0();
        this.info = info;
        return this;
    }

    public UpdateRecordItem getInfo() {
        return this.info;
    }

    public ManageRecordUpdateModel setBtnStatus(ApkBtnStatus btnStatus) {
        // Null is rejected so that bit 1 always marks a real status.
        if (btnStatus == null) {
            throw new IllegalArgumentException("btnStatus cannot be null");
        }
        changedFlags.set(1);
        U0();
        this.btnStatus = btnStatus;
        return this;
    }

    public ApkBtnStatus getBtnStatus() {
        return this.btnStatus;
    }

    public ManageRecordUpdateModel setBtnClick(l0_2<ManageRecordUpdateModel, RvItemManageRecordUpdate> btnClick) {
        U0();
        // Only the presence of a click listener takes part in equals and hashCode. Swapping one
        // non-null listener for another is not seen as a change.
        if (btnClick == null) {
            this.btnClick = null;
        } else {
            this.btnClick = new u0_2<>(btnClick);
        }
        return this;
    }

    @Override
    public ManageRecordUpdateModel M0(long id) {
        super.M0(id);
        return this;
    }

    public ManageRecordUpdateModel setStringId(@Nullable CharSequence key) {
        super.N0(key);
        return this;
    }

    public ManageRecordUpdateModel setBindListener(j0_2<ManageRecordUpdateModel, RvItemManageRecordUpdate> bindListener) {
        U0();
        this.bindListener = bindListener;
        return this;
    }

    public ManageRecordUpdateModel setUnbindListener(n0_2<ManageRecordUpdateModel, RvItemManageRecordUpdate> unbindListener) {
        U0();
        this.unbindListener = unbindListener;
        return this;
    }

    @Override
    public void p(RvItemManageRecordUpdate object, int position) {
        j0_2<ManageRecordUpdateModel, RvItemManageRecordUpdate> listener = bindListener;
        if (listener != null) {
            listener.a(this, object, position);
        }
        d1("The model was changed during the bind call.", position);
    }

    @Override
    public void s0(EpoxyViewHolder holder, RvItemManageRecordUpdate object, int position) {
        d1("The model was changed between being added to the controller and being bound.", position);
    }


    @Override
    public void X0(float height, float maxHeight, int scrolledPx, int totalPx, RvItemManageRecordUpdate object) {
        super.X0(height, maxHeight, scrolledPx, totalPx, object);
    }

    @Override
    public void Y0(int visibilityState, RvItemManageRecordUpdate object) {
        o0_2<ManageRecordUpdateModel, RvItemManageRecordUpdate> listener = visibilityListener;
        if (listener != null) {
            listener.a(this, object, visibilityState);
        }
        super.Y0(visibilityState, object);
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
        // Listeners are compared by presence only, never by identity.
        if ((bindListener == null) != (that.bindListener == null)) {
            return false;
        }
        if ((unbindListener == null) != (that.unbindListener == null)) {
            return false;
        }
        if ((visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
        }
        if (info != null ? !info.equals(that.info) : that.info != null) {
            return false;
        }
        if (btnStatus != null ? !btnStatus.equals(that.btnStatus) : that.btnStatus != null) {
            return false;
        }
        return (btnClick == null) == (that.btnClick == null);
    }

    @Override
    public int hashCode() {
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
    public void B0(RvItemManageRecordUpdate object) {
        super.B0(object);
        // This is a full bind: btnStatus, then info, then btnClick are all pushed to the view.
        object.setBtnStatus(btnStatus);
        object.setInfo(info);
        object.setBtnClick(btnClick);
    }

    @Override
    public void C0(RvItemManageRecordUpdate object, o_2 previousModel) {
        // A previous model of another type cannot be diffed, so the full bind runs.
        if (!(previousModel instanceof ManageRecordUpdateModel)) {
            B0(object);
            return;
        }
        ManageRecordUpdateModel that = (ManageRecordUpdateModel) previousModel;
        // The base bind runs, not this class's B0, so that only the fields differing from the
        // previous model are set below.
        super.B0(object);
        if (btnStatus != null ? !btnStatus.equals(that.btnStatus) : that.btnStatus != null) {
            object.setBtnStatus(btnStatus);
        }
        if (info != null ? !info.equals(that.info) : that.info != null) {
            object.setInfo(info);
        }
        // The click is re-set only when its presence changes, matching equals.
        if ((btnClick == null) != (that.btnClick == null)) {
            object.setBtnClick(btnClick);
        }
    }

    @Override
    public void c1(RvItemManageRecordUpdate object) {
        super.c1(object);
        n0_2<ManageRecordUpdateModel, RvItemManageRecordUpdate> listener = unbindListener;
        if (listener != null) {
            listener.a(this, object);
        }
        // The click listener is removed from the view on every unbind, after the unbind listener
        // has run.
        object.setBtnClick(null);
    }

    @Override
    public RvItemManageRecordUpdate E0(ViewGroup parent) {
        RvItemManageRecordUpdate view = new RvItemManageRecordUpdate(parent.getContext());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with height fitted to the
        // content.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return view;
    }

    @Override
    public void z0(m_2 holder) {
        super.z0(holder);
        A0(holder);
        // btnStatus is checked before info. If both are missing, the error names setBtnStatus.
        if (!changedFlags.get(1)) {
            throw new IllegalStateException("A value is required for setBtnStatus");
        }
        if (!changedFlags.get(0)) {
            throw new IllegalStateException("A value is required for setInfo");
        }
    }

    @Override
    public int I0(int totalSpanCount, int position, int itemCount) {
        // The row always fills every span, for example 2 of 2, regardless of position or
        // itemCount.
        return totalSpanCount;
    }
}
