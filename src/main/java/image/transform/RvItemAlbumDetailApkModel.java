/*
 * Holds the data for one full-width list row (a CyriRaInfo, an InstallState and two click
 * listeners) and pushes it onto a RvItemAlbumDetailApk view that is built in code. Setters call
 * onMutation and store values. addTo registers the model with an EpoxyController and then insists
 * that both info and status were set. The plain bind copies every value onto the view, while the
 * bind that receives the previous model copies only what differs. equals and hashCode compare
 * listeners by null-ness alone, and the pre- and post-bind hooks check that the model was not
 * changed after it was added.
 */
package image.transform;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import app.album.CyriRaInfo;
import app.download.InstallState;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.airbnb.epoxy.GeneratedModel;

import game.hero.ui.element.traditional.page.detail.album.RvItemAlbumDetailApk;

import java.util.BitSet;

public class RvItemAlbumDetailApkModel extends EpoxyModel<RvItemAlbumDetailApk>
        implements GeneratedModel<RvItemAlbumDetailApk> {
    // Bit 0 is set once info is given, bit 1 once status is given.
    private final BitSet flags = new BitSet(4);

    /**
     * Required before addTo. Because setInfo rejects null, this stays null only when setInfo was
     * never called.
     */
    private CyriRaInfo info_CyriRaInfo;

    /**
     * Required before addTo. Because setStatus rejects null, this stays null only when setStatus
     * was never called.
     */
    private InstallState status_ApkBtnStatus;

    /**
     * Holds the wrapper made by setBtnClick. bind hands it to the view's setBtnClick, and unbind
     * clears the view's copy.
     */
    @Nullable
    private View.OnClickListener btnClick_OnClickListener = null;

    /**
     * Holds the wrapper made by setClick. bind hands it to the view's setClick, and unbind clears
     * the view's copy.
     */
    @Nullable
    private View.OnClickListener click_OnClickListener = null;

    /**
     * Invoked from handlePostBind with the adapter position, before the post-bind state check.
     */
    private OnModelBoundListener<RvItemAlbumDetailApkModel, RvItemAlbumDetailApk> onBindListener_Epoxy;

    /**
     * Invoked from unbind before the view's listeners are cleared.
     */
    private OnModelUnboundListener<RvItemAlbumDetailApkModel, RvItemAlbumDetailApk> onUnbindListener_Epoxy;

    /**
     * Invoked in onVisibilityStateChanged when non-null, and otherwise counted only by null-ness
     * in equals and hashCode.
     */
    private OnModelVisibilityStateChangedListener<RvItemAlbumDetailApkModel, RvItemAlbumDetailApk> onVisibilityChangedListener_Epoxy;

    public CyriRaInfo getInfo() {
        return this.info_CyriRaInfo;
    }

    public InstallState getStatus() {
        return this.status_ApkBtnStatus;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Views come from buildView instead, so there is no layout resource and any call here
        // fails.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    public RvItemAlbumDetailApkModel setInfo(CyriRaInfo info_CyriRaInfo) {
        if (info_CyriRaInfo == null) {
            throw new IllegalArgumentException("info cannot be null");
        }
        this.flags.set(0);
        // The field is written only after onMutation returns, so if onMutation throws, the stored
        // info keeps its old value.
        this.onMutation();
        this.info_CyriRaInfo = info_CyriRaInfo;
        return this;
    }

    public RvItemAlbumDetailApkModel setStatus(InstallState status_ApkBtnStatus) {
        if (status_ApkBtnStatus == null) {
            throw new IllegalArgumentException("status cannot be null");
        }
        this.flags.set(1);
        // As in setInfo, the flag bit that addTo checks is set before the value is stored.
        this.onMutation();
        this.status_ApkBtnStatus = status_ApkBtnStatus;
        return this;
    }

    /**
     * A non-null listener is wrapped in WrappedEpoxyModelClickListener before it is stored, and null clears the stored
     * listener. Replacing one non-null listener with another does not change equals or hashCode.
     */
    public RvItemAlbumDetailApkModel setBtnClick(@Nullable OnModelClickListener<RvItemAlbumDetailApkModel, RvItemAlbumDetailApk> listener) {
        this.onMutation();
        if (listener == null) {
            this.btnClick_OnClickListener = null;
        } else {
            this.btnClick_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
        }
        return this;
    }

    /**
     * Follows the same wrapping and clearing rules as setBtnClick, for the listener the view
     * receives through setClick.
     */
    public RvItemAlbumDetailApkModel setClick(@Nullable OnModelClickListener<RvItemAlbumDetailApkModel, RvItemAlbumDetailApk> listener) {
        this.onMutation();
        if (listener == null) {
            this.click_OnClickListener = null;
        } else {
            this.click_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
        }
        return this;
    }

    @Override
    public RvItemAlbumDetailApk buildView(ViewGroup viewGroup) {
        final RvItemAlbumDetailApk rvItemAlbumDetailApk = new RvItemAlbumDetailApk(viewGroup.getContext());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the row fills the parent's width and
        // sizes its height to its content.
        rvItemAlbumDetailApk.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return rvItemAlbumDetailApk;
    }

    @Override
    public int getSpanSize(final int totalSpanCount, final int position, final int itemCount) {
        // The row always takes a whole grid line. With totalSpanCount 3 it spans 3 at any
        // position.
        return totalSpanCount;
    }

    @Override
    public RvItemAlbumDetailApkModel id(final long id) {
        // Returns this subtype rather than the base type, so the setters can keep chaining.
        super.id(id);
        return this;
    }

    public RvItemAlbumDetailApkModel idString(@Nullable final CharSequence charSequence) {
        // Delegates to the base id(CharSequence), which derives the long id from the text.
        super.id(charSequence);
        return this;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    public RvItemAlbumDetailApkModel setOnBindListener(@Nullable final OnModelBoundListener<RvItemAlbumDetailApkModel, RvItemAlbumDetailApk> onBindListener_Epoxy) {
        this.onMutation();
        this.onBindListener_Epoxy = onBindListener_Epoxy;
        return this;
    }

    public RvItemAlbumDetailApkModel setOnUnbindListener(@Nullable final OnModelUnboundListener<RvItemAlbumDetailApkModel, RvItemAlbumDetailApk> onUnbindListener_Epoxy) {
        this.onMutation();
        this.onUnbindListener_Epoxy = onUnbindListener_Epoxy;
        return this;
    }

    @Override
    public void onVisibilityChanged(final float percentVisibleHeight, final float percentVisibleWidth, final int visibleHeight, final int visibleWidth, final RvItemAlbumDetailApk rvItemAlbumDetailApk) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, rvItemAlbumDetailApk);
    }

    @Override
    public void onVisibilityStateChanged(final int visibilityState, final RvItemAlbumDetailApk rvItemAlbumDetailApk) {
        // The model's visibility listener runs before the base class handling.
        if (this.onVisibilityChangedListener_Epoxy != null) {
            this.onVisibilityChangedListener_Epoxy.onVisibilityStateChanged(this, rvItemAlbumDetailApk, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, rvItemAlbumDetailApk);
    }

    @Override
    public void bind(final RvItemAlbumDetailApk rvItemAlbumDetailApk) {
        // Pushes all four values unconditionally, used for a fresh view or a previous model of
        // another type.
        super.bind(rvItemAlbumDetailApk);
        rvItemAlbumDetailApk.setClick(this.click_OnClickListener);
        rvItemAlbumDetailApk.setInfo(this.info_CyriRaInfo);
        rvItemAlbumDetailApk.setStatus(this.status_ApkBtnStatus);
        rvItemAlbumDetailApk.setBtnClick(this.btnClick_OnClickListener);
    }

    @Override
    public void bind(final RvItemAlbumDetailApk rvItemAlbumDetailApk, final EpoxyModel previousModel) {
        if (!(previousModel instanceof RvItemAlbumDetailApkModel)) {
            this.bind(rvItemAlbumDetailApk);
            return;
        }
        final RvItemAlbumDetailApkModel rvItemAlbumDetailApkModel = (RvItemAlbumDetailApkModel) previousModel;
        super.bind(rvItemAlbumDetailApk);
        // A listener is pushed only when one side is null and the other is not. With old and new
        // both non-null, the view keeps the listener it already has.
        if ((this.click_OnClickListener == null) != (rvItemAlbumDetailApkModel.click_OnClickListener == null)) {
            rvItemAlbumDetailApk.setClick(this.click_OnClickListener);
        }
        // Non-null info is pushed only when equals says it differs from the previous model's. A
        // null info replaces a non-null previous one with null.
        if (this.info_CyriRaInfo != null) {
            if (!this.info_CyriRaInfo.equals(rvItemAlbumDetailApkModel.info_CyriRaInfo)) {
                rvItemAlbumDetailApk.setInfo(this.info_CyriRaInfo);
            }
        } else if (rvItemAlbumDetailApkModel.info_CyriRaInfo != null) {
            rvItemAlbumDetailApk.setInfo(this.info_CyriRaInfo);
        }
        // Status follows the same rule as info: pushed when it differs by equals, or when it
        // becomes null.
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

    @Override
    public void unbind(final RvItemAlbumDetailApk rvItemAlbumDetailApk) {
        super.unbind(rvItemAlbumDetailApk);
        // The unbind listener sees the view before its listeners are cleared.
        if (this.onUnbindListener_Epoxy != null) {
            this.onUnbindListener_Epoxy.onModelUnbound(this, rvItemAlbumDetailApk);
        }
        // Clearing both listeners leaves the recycled view holding none of this model's listeners.
        // Info and status stay on the view until the next bind overwrites them.
        rvItemAlbumDetailApk.setBtnClick(null);
        rvItemAlbumDetailApk.setClick(null);
    }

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
        // Listeners count as equal whenever both are null or both are non-null, matching the
        // 1-or-0 listener terms in hashCode.
        if ((this.onBindListener_Epoxy == null) != (rvItemAlbumDetailApkModel.onBindListener_Epoxy == null)) {
            return false;
        }
        if ((this.onUnbindListener_Epoxy == null) != (rvItemAlbumDetailApkModel.onUnbindListener_Epoxy == null)) {
            return false;
        }
        if ((this.onVisibilityChangedListener_Epoxy == null) != (rvItemAlbumDetailApkModel.onVisibilityChangedListener_Epoxy == null)) {
            return false;
        }
        // Info and status are the only fields compared by content, through their own equals.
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

    @Override
    public int hashCode() {
        // Each term is folded in as result times 31 plus the term, in the same field order as
        // equals, with a fixed 0 term between the visibility listener and info. Info and status
        // add their own hashCode, while each listener adds 1 or 0.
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
        // Leaves out the three Epoxy listeners and appends the base model's description.
        return "RvItemAlbumDetailApkModel_{info_CyriRaInfo=" + this.info_CyriRaInfo + ", status_ApkBtnStatus=" + this.status_ApkBtnStatus + ", btnClick_OnClickListener=" + this.btnClick_OnClickListener + ", click_OnClickListener=" + this.click_OnClickListener + "}" + super.toString();
    }

    @Override
    public void handlePostBind(final RvItemAlbumDetailApk rvItemAlbumDetailApk, final int position) {
        // The bound listener runs first, so a change it makes to this model is caught by the check
        // right after it.
        if (this.onBindListener_Epoxy != null) {
            this.onBindListener_Epoxy.onModelBound(this, rvItemAlbumDetailApk, position);
        }
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder epoxyViewHolder, final RvItemAlbumDetailApk rvItemAlbumDetailApk, final int position) {
        // Runs before the view is touched, so a change made between addTo and binding is reported
        // with this position.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(final EpoxyController controller) {
        // The required-value checks run after the model has been handed to the controller, so a
        // missing info or status throws from addTo after registration.
        super.addTo(controller);
        this.addWithDebugValidation(controller);
        if (!this.flags.get(0)) {
            throw new IllegalStateException("A value is required for setInfo");
        }
        if (!this.flags.get(1)) {
            throw new IllegalStateException("A value is required for setStatus");
        }
    }
}
