/*
 * Describes a full-width list row for an Epoxy-driven RecyclerView: it builds an
 * RvItemHomeSquareNotice in code and feeds it one SquareNoticeInfo and an optional click handler.
 * The notice is required, because addTo throws unless setNotice ran, and setNotice rejects null.
 * Each setter calls onMutation, and handlePreBind and handlePostBind validate that the model did
 * not change after being added or during binding. When a view is rebound from an older
 * SquareNoticeModel, only changed values reach the view. equals and hashCode fold the same fields
 * for diffing.
 */
package game.hero.ui.element.traditional.page.home.square.item;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import app.epoxy.layout.FullSpanEpoxyModel;
import app.square2.SquareNoticeInfo;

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
 * Model for RvItemHomeSquareNotice.
 */
public class SquareNoticeModel extends FullSpanEpoxyModel<RvItemHomeSquareNotice> implements GeneratedModel<RvItemHomeSquareNotice> {
    /**
     * Bit 0 records that setNotice ran; addTo reads it.
     */
    private final BitSet assignedFields = new BitSet(2);
    private SquareNoticeInfo notice;
    /**
     * Only whether this is null matters to equals, hashCode and the partial bind.
     */
    private View.OnClickListener click = null;
    private OnModelBoundListener<SquareNoticeModel, RvItemHomeSquareNotice> onBindListener;
    private OnModelUnboundListener<SquareNoticeModel, RvItemHomeSquareNotice> onUnbindListener;
    private OnModelVisibilityStateChangedListener<SquareNoticeModel, RvItemHomeSquareNotice> onVisibilityChangedListener;

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Views come from buildView, so a layout id request fails immediately.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The row always takes the whole width, e.g. in a grid of 3 spans it returns 3 at every
        // position.
        return totalSpanCount;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SquareNoticeModel)) return false;
        if (!super.equals(o)) return false;
        SquareNoticeModel that = (SquareNoticeModel) o;
        if ((onBindListener == null) != (that.onBindListener == null)) return false;
        if ((onUnbindListener == null) != (that.onUnbindListener == null)) return false;
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) return false;
        // Null-safe: two null notices are equal, and otherwise SquareNoticeInfo.equals decides.
        if (notice != null ? !notice.equals(that.notice) : that.notice != null) return false;
        // Different non-null click listeners still count as equal.
        if ((click == null) != (that.click == null)) return false;
        return true;
    }

    @Override
    public void bind(RvItemHomeSquareNotice object) {
        super.bind(object);
        // A null click clears a handler left on a recycled view.
        object.setClick(click);
        object.setNotice(this.notice);
    }

    @Override
    public void bind(RvItemHomeSquareNotice object, EpoxyModel previousModel) {
        // Without a previous SquareNoticeModel there is nothing to diff, so every value is pushed.
        if (!(previousModel instanceof SquareNoticeModel)) {
            bind(object);
            return;
        }
        SquareNoticeModel that = (SquareNoticeModel) previousModel;
        super.bind(object);
        // The listener is re-set only when it changes between null and non-null.
        if ((click == null) != (that.click == null)) {
            object.setClick(click);
        }
        // An equal notice leaves the view alone, which skips redundant setNotice work.
        if (notice != null ? !notice.equals(that.notice) : that.notice != null) {
            object.setNotice(this.notice);
        }
    }

    @Override
    public RvItemHomeSquareNotice buildView(ViewGroup parent) {
        final RvItemHomeSquareNotice view =  new RvItemHomeSquareNotice(parent.getContext());
        // Full width, content height; margin params let the parent add margins.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public int hashCode() {
        // Follows equals field by field: listeners and click add 1 or 0 for presence, and notice
        // adds its own hash or 0.
        int result = super.hashCode();
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + 0;
        result = 31 * result + (notice != null ? notice.hashCode() : 0);
        result = 31 * result + (click != null ? 1 : 0);
        return result;
    }

    public SquareNoticeModel setClick(OnModelClickListener<SquareNoticeModel, RvItemHomeSquareNotice> clickListener) {
        // onMutation precedes the change so edits after adding to a controller are detected.
        this.onMutation();
        if (clickListener == null) {
            this.click = null;
        } else {
            // The wrapper turns a View click into a call on the model-level listener.
            this.click = new WrappedEpoxyModelClickListener<>(clickListener);
        }
        return this;
    }

    @Override
    public void handlePostBind(RvItemHomeSquareNotice object, int position) {
        OnModelBoundListener<SquareNoticeModel, RvItemHomeSquareNotice> onBindListener = this.onBindListener;
        if (onBindListener != null) {
            onBindListener.onModelBound(this, object, position);
        }
        // Checked after the listener has run, so a listener that mutates the model is caught.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, RvItemHomeSquareNotice object, int position) {
        // Confirms nothing changed between addTo and this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public SquareNoticeModel id(long id) {
        // Narrows the return type for chaining.
        super.id (id);
        return this;
    }

    public SquareNoticeModel setKey(@Nullable CharSequence key) {
        // The CharSequence key becomes the model's long id through EpoxyModel.
        super.id(key);
        return this;
    }

    public SquareNoticeModel setNotice(SquareNoticeInfo setNotice) {
        // Null is refused, so a bound notice is never null.
        if (setNotice == null) {
            throw new IllegalArgumentException("notice cannot be null");
        }
        this.assignedFields.set(0);
        this.onMutation();
        this.notice = setNotice;
        return this;
    }

    public SquareNoticeInfo getNotice() {
        return notice;
    }

    @Override
    public void onVisibilityChanged(float visibilityPercentage, float percentX, int top, int bottom, RvItemHomeSquareNotice object) {
        super.onVisibilityChanged(visibilityPercentage, percentX, top, bottom, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, RvItemHomeSquareNotice object) {
        // The listener is told before the base class processes the new state.
        OnModelVisibilityStateChangedListener<SquareNoticeModel, RvItemHomeSquareNotice> onVisibilityChangedListener = this.onVisibilityChangedListener;
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void unbind(RvItemHomeSquareNotice object) {
        super.unbind(object);
        OnModelUnboundListener<SquareNoticeModel, RvItemHomeSquareNotice> onUnbindListener = this.onUnbindListener;
        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, object);
        }
        // Drops the handler so a reused view cannot reach this model.
        object.setClick(null);
    }

    @Override
    public String toString() {
        return "RvItemHomeSquareNoticeModel_{" +
                "notice_SquareNoticeInfo=" + notice +
                ", click_OnClickListener=" + click +
                "}" + super.toString();
    }

    @Override
    public void addTo(EpoxyController holder) {
        super.addTo(holder);
        // The required-notice check runs after the model has been handed to the controller.
        addWithDebugValidation(holder);
        if (!this.assignedFields.get(0)) {
            throw new IllegalStateException("A value is required for setNotice");
        }
    }
}
