package image.transform;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import app.album.CyriRaInfo;
import app.download.InstallState;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.j0_2;
import com.airbnb.epoxy.l0_2;
import com.airbnb.epoxy.m_2;
import com.airbnb.epoxy.n0_2;
import com.airbnb.epoxy.o0_2;
import com.airbnb.epoxy.o_2;
import com.airbnb.epoxy.u0_2;
import com.airbnb.epoxy.u_2;

import game.hero.ui.element.traditional.page.detail.album.RvItemAlbumDetailApk;

import java.util.BitSet;

/**
 * Model for one RvItemAlbumDetailApk row whose view is built in code; setInfo and setStatus must
 * both be called before z0 runs, or z0 throws.
 */
public class RvItemAlbumDetailApkModel extends o_2<RvItemAlbumDetailApk>
        implements u_2<RvItemAlbumDetailApk> {
    // Bit 0 is set once info is given, bit 1 once status is given.
    private final BitSet flags = new BitSet(4);

    private CyriRaInfo info_CyriRaInfo;

    private InstallState status_ApkBtnStatus;

    @Nullable
    private View.OnClickListener btnClick_OnClickListener = null;

    @Nullable
    private View.OnClickListener click_OnClickListener = null;

    private j0_2<RvItemAlbumDetailApkModel, RvItemAlbumDetailApk> onBindListener_Epoxy;

    private n0_2<RvItemAlbumDetailApkModel, RvItemAlbumDetailApk> onUnbindListener_Epoxy;

    private o0_2<RvItemAlbumDetailApkModel, RvItemAlbumDetailApk> onVisibilityChangedListener_Epoxy;

    public CyriRaInfo getInfo() {
        return this.info_CyriRaInfo;
    }

    public InstallState getStatus() {
        return this.status_ApkBtnStatus;
    }

    /**
     * The view comes from E0, so there is no layout resource to return.
     */
    @Override
    @LayoutRes
    protected int F0() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Null is rejected here, so a set bit 0 in flags always means info holds a non-null value.
     */
    public RvItemAlbumDetailApkModel setInfo(CyriRaInfo info_CyriRaInfo) {
        if (info_CyriRaInfo == null) {
            throw new IllegalArgumentException("info cannot be null");
        }
        this.flags.set(0);
        this.U0();
        this.info_CyriRaInfo = info_CyriRaInfo;
        return this;
    }

    /**
     * Null is rejected here, so a set bit 1 in flags always means status holds a non-null value.
     */
    public RvItemAlbumDetailApkModel setStatus(InstallState status_ApkBtnStatus) {
        if (status_ApkBtnStatus == null) {
            throw new IllegalArgumentException("status cannot be null");
        }
        this.flags.set(1);
        this.U0();
        this.status_ApkBtnStatus = status_ApkBtnStatus;
        return this;
    }

    /**
     * A non-null listener is wrapped in u0_2 before it is stored, and null clears the stored
     * listener. Replacing one non-null listener with another does not change equals or hashCode.
     */
    public RvItemAlbumDetailApkModel setBtnClick(@Nullable l0_2<RvItemAlbumDetailApkModel, RvItemAlbumDetailApk> listener) {
        this.U0();
        if (listener == null) {
            this.btnClick_OnClickListener = null;
        } else {
            this.btnClick_OnClickListener = new u0_2<>(listener);
        }
        return this;
    }

    public RvItemAlbumDetailApkModel setClick(@Nullable l0_2<RvItemAlbumDetailApkModel, RvItemAlbumDetailApk> listener) {
        this.U0();
        if (listener == null) {
            this.click_OnClickListener = null;
        } else {
            this.click_OnClickListener = new u0_2<>(listener);
        }
        return this;
    }

    /**
     * The width of -1 is MATCH_PARENT and the height of -2 is WRAP_CONTENT, so each row fills the
     * parent's width and is as tall as its content.
     */
    @Override
    public RvItemAlbumDetailApk E0(ViewGroup viewGroup) {
        final RvItemAlbumDetailApk rvItemAlbumDetailApk = new RvItemAlbumDetailApk(viewGroup.getContext());
        rvItemAlbumDetailApk.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return rvItemAlbumDetailApk;
    }

    /**
     * Every position gets the whole span count, for example 4 out of 4, so the row always takes a
     * full line.
     */
    @Override
    public int I0(final int totalSpanCount, final int position, final int itemCount) {
        return totalSpanCount;
    }

    @Override
    public RvItemAlbumDetailApkModel M0(final long id) {
        super.M0(id);
        return this;
    }

    public RvItemAlbumDetailApkModel idString(@Nullable final CharSequence charSequence) {
        super.N0(charSequence);
        return this;
    }

    @Override
    protected int J0() {
        return 0;
    }

    public RvItemAlbumDetailApkModel setOnBindListener(@Nullable final j0_2<RvItemAlbumDetailApkModel, RvItemAlbumDetailApk> onBindListener_Epoxy) {
        this.U0();
        this.onBindListener_Epoxy = onBindListener_Epoxy;
        return this;
    }

    public RvItemAlbumDetailApkModel setOnUnbindListener(@Nullable final n0_2<RvItemAlbumDetailApkModel, RvItemAlbumDetailApk> onUnbindListener_Epoxy) {
        this.U0();
        this.onUnbindListener_Epoxy = onUnbindListener_Epoxy;
        return this;
    }

    @Override
    public void X0(final float percentVisibleHeight, final float percentVisibleWidth, final int visibleHeight, final int visibleWidth, final RvItemAlbumDetailApk rvItemAlbumDetailApk) {
        super.X0(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, rvItemAlbumDetailApk);
    }

    @Override
    public void Y0(final int visibilityState, final RvItemAlbumDetailApk rvItemAlbumDetailApk) {
        if (this.onVisibilityChangedListener_Epoxy != null) {
            this.onVisibilityChangedListener_Epoxy.a(this, rvItemAlbumDetailApk, visibilityState);
        }
        super.Y0(visibilityState, rvItemAlbumDetailApk);
    }

    /**
     * Full bind pushes all four values, click listener first and button listener last.
     */
    @Override
    public void B0(final RvItemAlbumDetailApk rvItemAlbumDetailApk) {
        super.B0(rvItemAlbumDetailApk);
        rvItemAlbumDetailApk.setClick(this.click_OnClickListener);
        rvItemAlbumDetailApk.setInfo(this.info_CyriRaInfo);
        rvItemAlbumDetailApk.setStatus(this.status_ApkBtnStatus);
        rvItemAlbumDetailApk.setBtnClick(this.btnClick_OnClickListener);
    }

    /**
     * When the previous model is another type, this falls back to the full bind. Otherwise only
     * values that differ are pushed. Listeners are compared only by whether they are null, so a
     * new non-null listener replacing an old one is not pushed here.
     */
    @Override
    public void C0(final RvItemAlbumDetailApk rvItemAlbumDetailApk, final o_2 previousModel) {
        if (!(previousModel instanceof RvItemAlbumDetailApkModel)) {
            this.B0(rvItemAlbumDetailApk);
            return;
        }
        final RvItemAlbumDetailApkModel rvItemAlbumDetailApkModel = (RvItemAlbumDetailApkModel) previousModel;
        super.B0(rvItemAlbumDetailApk);
        if ((this.click_OnClickListener == null) != (rvItemAlbumDetailApkModel.click_OnClickListener == null)) {
            rvItemAlbumDetailApk.setClick(this.click_OnClickListener);
        }
        if (this.info_CyriRaInfo != null) {
            if (!this.info_CyriRaInfo.equals(rvItemAlbumDetailApkModel.info_CyriRaInfo)) {
                rvItemAlbumDetailApk.setInfo(this.info_CyriRaInfo);
            }
        } else if (rvItemAlbumDetailApkModel.info_CyriRaInfo != null) {
            rvItemAlbumDetailApk.setInfo(this.info_CyriRaInfo);
        }
        if (this.status_ApkBtnStatus != null) {
            if (!this.status_ApkBtnStatus.equals(rvItemAlbumDetailApkModel.status_ApkBtnStatus)) {
                rvItemAlbumDetailApk.setStatus(this.status_ApkBtnStatus);
            }
        } else if (rvItemAlbumDetailApkModel.status_ApkBtnStatus != null) {
            rvItemAlbumDetailApk.setStatus(this.status_ApkBtnStatus);
        }
        if ((this.btnClick_OnClickListener == null) != (rvItemAlbumDetailApkModel.btnClick_OnClickListener == null)) {
            rvItemAlbumDetailApk.setBtnClick(this.btnClick_OnClickListener);
        }
    }

    /**
     * The unbind listener runs while the view still holds this model's listeners. Both listeners
     * are cleared afterwards, so a recycled view keeps neither of them.
     */
    @Override
    public void c1(final RvItemAlbumDetailApk rvItemAlbumDetailApk) {
        super.c1(rvItemAlbumDetailApk);
        if (this.onUnbindListener_Epoxy != null) {
            this.onUnbindListener_Epoxy.a(this, rvItemAlbumDetailApk);
        }
        rvItemAlbumDetailApk.setBtnClick(null);
        rvItemAlbumDetailApk.setClick(null);
    }

    /**
     * Listeners count only by whether they are null, while info and status are compared with
     * equals. hashCode below follows the same rule.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RvItemAlbumDetailApkModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        final RvItemAlbumDetailApkModel rvItemAlbumDetailApkModel = (RvItemAlbumDetailApkModel) o;
        if ((this.onBindListener_Epoxy == null) != (rvItemAlbumDetailApkModel.onBindListener_Epoxy == null)) {
            return false;
        }
        if ((this.onUnbindListener_Epoxy == null) != (rvItemAlbumDetailApkModel.onUnbindListener_Epoxy == null)) {
            return false;
        }
        if ((this.onVisibilityChangedListener_Epoxy == null) != (rvItemAlbumDetailApkModel.onVisibilityChangedListener_Epoxy == null)) {
            return false;
        }
        if (this.info_CyriRaInfo != null
                ? !this.info_CyriRaInfo.equals(rvItemAlbumDetailApkModel.info_CyriRaInfo)
                : rvItemAlbumDetailApkModel.info_CyriRaInfo != null) {
            return false;
        }
        if (this.status_ApkBtnStatus != null
                ? !this.status_ApkBtnStatus.equals(rvItemAlbumDetailApkModel.status_ApkBtnStatus)
                : rvItemAlbumDetailApkModel.status_ApkBtnStatus != null) {
            return false;
        }
        if ((this.btnClick_OnClickListener == null) != (rvItemAlbumDetailApkModel.btnClick_OnClickListener == null)) {
            return false;
        }
        return (this.click_OnClickListener == null) == (rvItemAlbumDetailApkModel.click_OnClickListener == null);
    }

    /**
     * This mirrors equals: each listener adds 1 or 0, and info and status add their own hashCode.
     * The fixed "* 31 + 0" term sits where a further field would go.
     */
    @Override
    public int hashCode() {
        int result = ((((super.hashCode() * 31 + (this.onBindListener_Epoxy != null ? 1 : 0))
                * 31 + (this.onUnbindListener_Epoxy != null ? 1 : 0))
                * 31 + (this.onVisibilityChangedListener_Epoxy != null ? 1 : 0))
                * 31 + 0) * 31;
        result = (result + (this.info_CyriRaInfo != null ? this.info_CyriRaInfo.hashCode() : 0)) * 31;
        return ((result + (this.status_ApkBtnStatus != null ? this.status_ApkBtnStatus.hashCode() : 0))
                * 31 + (this.btnClick_OnClickListener != null ? 1 : 0))
                * 31 + (this.click_OnClickListener == null ? 0 : 1);
    }

    @Override
    public String toString() {
        return "RvItemAlbumDetailApkModel_{info_CyriRaInfo=" + this.info_CyriRaInfo + ", status_ApkBtnStatus=" + this.status_ApkBtnStatus + ", btnClick_OnClickListener=" + this.btnClick_OnClickListener + ", click_OnClickListener=" + this.click_OnClickListener + "}" + super.toString();
    }

    /**
     * The bind listener runs before d1 is called.
     */
    @Override
    public void p(final RvItemAlbumDetailApk rvItemAlbumDetailApk, final int position) {
        if (this.onBindListener_Epoxy != null) {
            this.onBindListener_Epoxy.a(this, rvItemAlbumDetailApk, position);
        }
        this.d1("The model was changed during the bind call.", position);
    }

    @Override
    public void s0(final EpoxyViewHolder epoxyViewHolder, final RvItemAlbumDetailApk rvItemAlbumDetailApk, final int position) {
        this.d1("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The required-value checks run only after super.z0 and A0 have been called with the
     * controller.
     */
    @Override
    public void z0(final m_2 controller) {
        super.z0(controller);
        this.A0(controller);
        if (!this.flags.get(0)) {
            throw new IllegalStateException("A value is required for setInfo");
        }
        if (!this.flags.get(1)) {
            throw new IllegalStateException("A value is required for setStatus");
        }
    }
}
