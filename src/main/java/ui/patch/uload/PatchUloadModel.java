/*
 * Describes one full-width upload row for an Epoxy list: setters fill md5, total size, upload
 * status and a delete click, and bind pushes those values onto an RvItemPatchUload view that
 * buildView creates in code. The setters call onMutation, so values belong on the model before it
 * is added to a controller, and addTo then insists that both status and md5 were given.
 * assignedFlags records which required setters ran. equals and hashCode cover the same values, so
 * the list can tell when a row changed and the two-argument bind can push only what differs.
 */
package ui.patch.uload;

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

import game.hero.data.entity.uload.UloadStatus;
import game.hero.ui.element.traditional.page.patch.uload.rv.RvItemPatchUload;

import java.util.BitSet;

public class PatchUloadModel extends EpoxyModel<RvItemPatchUload> implements GeneratedModel<RvItemPatchUload> {
    private OnModelBoundListener<PatchUloadModel, RvItemPatchUload> bindListener;
    private OnModelUnboundListener<PatchUloadModel, RvItemPatchUload> unbindListener;
    private OnModelVisibilityStateChangedListener<PatchUloadModel, RvItemPatchUload> visibilityListener;
    /**
     * Bit 0 marks md5 as set and bit 2 marks uloadStatus as set; addTo reads only these two bits.
     */
    private final BitSet assignedFlags = new BitSet(4);
    private String md5;
    private long totalSize = 0L;
    private UloadStatus uloadStatus;
    /**
     * Holds the wrapped click from setDeleteClick; null means the row gets no delete handler.
     */
    private View.OnClickListener deleteClick = null;

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // The row view comes from buildView instead, so any path asking for a layout resource
        // fails here.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    // Takes the full width of a grid.
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    protected int getViewType() {
        // Overridden so the default view type, which would look up the layout and hit the throw
        // above, is never used.
        return 0;
    }

    @Override
    public void bind(RvItemPatchUload object) {
        super.bind(object);
        // Full bind: every value is pushed, unlike the two-argument bind, which only pushes what
        // changed.
        object.setDeleteClick(deleteClick);
        object.setUloadStatus(uloadStatus);
        object.setTotalSize(totalSize);
        object.setMd5(md5);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PatchUloadModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        PatchUloadModel that = (PatchUloadModel) o;
        // Listeners count only by being null or not, so two models with different non-null
        // listener instances still compare equal.
        if ((bindListener == null) != (that.bindListener == null)) {
            return false;
        }
        if ((unbindListener == null) != (that.unbindListener == null)) {
            return false;
        }
        if ((visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
        }
        if (md5 != null ? !md5.equals(that.md5) : that.md5 != null) {
            return false;
        }
        if (totalSize != that.totalSize) {
            return false;
        }
        if (uloadStatus != null ? !uloadStatus.equals(that.uloadStatus) : that.uloadStatus != null) {
            return false;
        }
        if ((deleteClick == null) != (that.deleteClick == null)) {
            return false;
        }
        return true;
    }

    @Override
    public void bind(RvItemPatchUload object, EpoxyModel previousModel) {
        // A previous model of another type gives nothing to compare with, so this falls back to a
        // full bind.
        if (!(previousModel instanceof PatchUloadModel)) {
            bind(object);
            return;
        }
        PatchUloadModel that = (PatchUloadModel) previousModel;
        super.bind(object);
        // Only a switch between null and non-null calls setDeleteClick; replacing one non-null
        // listener with another leaves the view's current handler in place.
        if ((deleteClick == null) != (that.deleteClick == null)) {
            object.setDeleteClick(deleteClick);
        }
        if (uloadStatus != null ? !uloadStatus.equals(that.uloadStatus) : that.uloadStatus != null) {
            object.setUloadStatus(uloadStatus);
        }
        if (totalSize != that.totalSize) {
            object.setTotalSize(totalSize);
        }
        if (md5 != null ? !md5.equals(that.md5) : that.md5 != null) {
            object.setMd5(md5);
        }
    }

    @Override
    public RvItemPatchUload buildView(ViewGroup parent) {
        RvItemPatchUload view = new RvItemPatchUload(parent.getContext());
        // Fills the parent's width and wraps its content in height.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    public PatchUloadModel setDeleteClick(OnModelClickListener<PatchUloadModel, RvItemPatchUload> value) {
        // Called before the field changes so that a change to a model already added to a
        // controller can be reported; passing null clears the handler.
        onMutation();
        if (value == null) {
            deleteClick = null;
        } else {
            // The wrapper is a View.OnClickListener that, on a click, passes this model, the row
            // view and its position to the given listener.
            deleteClick = new WrappedEpoxyModelClickListener<PatchUloadModel, RvItemPatchUload>(value) ;
        }
        return this;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (bindListener != null ? 1 : 0);
        result = 31 * result + (unbindListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + 0;
        result = 31 * result + (md5 != null ? md5.hashCode() : 0);
        // Folds the 64-bit size into an int by XOR of its halves: 4294967301 (2^32 + 5) gives
        // 4294967301 ^ 1 = 4294967300, which casts to 4.
        result = 31 * result + (int) (totalSize ^ (totalSize >>> 32));
        result = 31 * result + (uloadStatus != null ? uloadStatus.hashCode() : 0);
        result = 31 * result + (deleteClick != null ? 1 : 0);
        return result;
    }

    @Override
    public void handlePostBind(RvItemPatchUload object, int position) {
        OnModelBoundListener<PatchUloadModel, RvItemPatchUload> listener = bindListener;
        if (listener != null) {
            listener.onModelBound(this, object, position);
        }
        // Runs after the bind listener, so a listener that changes this model during bind is
        // reported here.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, RvItemPatchUload object, int position) {
        // Checks that nothing altered the model between addTo and the first bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public PatchUloadModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Sets the model id from the given key; nothing shown in the row comes from it.
     */
    public PatchUloadModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    public String getMd5() {
        return md5;
    }

    public PatchUloadModel setMd5(String md5) {
        // Rejects null, so when addTo finds bit 0 set, md5 is also non-null.
        if (md5 == null) {
            throw new IllegalArgumentException("md5 cannot be null");
        }
        // Marked before onMutation and the assignment, so addTo sees md5 as given once this call
        // passes the null check.
        assignedFlags.set(0);
        onMutation();
        this.md5 = md5;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, RvItemPatchUload object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, RvItemPatchUload object) {
        OnModelVisibilityStateChangedListener<PatchUloadModel, RvItemPatchUload> listener = visibilityListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, object, visibilityState);
        }
        // The visibility listener hears the new state before the base class handles it.
        super.onVisibilityStateChanged(visibilityState, object);
    }

    public PatchUloadModel setTotalSize(long totalSize) {
        onMutation();
        this.totalSize = totalSize;
        return this;
    }

    public PatchUloadModel setUloadStatus(UloadStatus uloadStatus) {
        // Same contract as setMd5, tracked by bit 2.
        if (uloadStatus == null) {
            throw new IllegalArgumentException("uloadStatus cannot be null");
        }
        assignedFlags.set(2);
        onMutation();
        this.uloadStatus = uloadStatus;
        return this;
    }

    @Override
    public void unbind(RvItemPatchUload object) {
        super.unbind(object);
        OnModelUnboundListener<PatchUloadModel, RvItemPatchUload> listener = unbindListener;
        if (listener != null) {
            listener.onModelUnbound(this, object);
        }
        // Clears the view's delete handler so a recycled view cannot fire a click for this model.
        object.setDeleteClick(null);
    }

    @Override
    public String toString() {
        return "RvItemPatchUloadModel_{" +
                "md5_String=" + md5 +
                ", totalSize_Long=" + totalSize +
                ", uloadStatus_UloadStatus=" + uloadStatus +
                ", deleteClick_OnClickListener=" + deleteClick +
                "}" +
                super.toString();
    }

    @Override
    public void addTo(EpoxyController holder) {
        super.addTo(holder);
        // Records the model's state at add time for the pre- and post-bind checks.
        addWithDebugValidation(holder);
        // The required checks run after the model was passed to the controller; status is checked
        // first, so a model missing both reports setUloadStatus.
        if (!assignedFlags.get(2)) {
            throw new IllegalStateException("A value is required for setUloadStatus");
        } else if (!assignedFlags.get(0)) {
            throw new IllegalStateException("A value is required for setMd5");
        }
    }
}
