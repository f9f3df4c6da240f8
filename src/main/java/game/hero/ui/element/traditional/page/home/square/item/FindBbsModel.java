/*
 * Epoxy model that builds an RvItemSquareFindBbs view in code and passes it a required
 * SimpleApkInfo2 and an optional click listener. Callers chain setInfo and setClickListener, then
 * add the model to an EpoxyController. addTo fails if setInfo was never called. On a rebind,
 * bind(view, previousModel) compares against the earlier model and calls only the view setters
 * whose value changed, and equals and hashCode define what counts as a change. Bound, unbound and
 * visibility listeners run at the matching lifecycle points, and unbind detaches the click
 * listener from the view.
 */
package game.hero.ui.element.traditional.page.home.square.item;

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

import game.hero.data.entity.apk.simple.SimpleApkInfo2;

import java.util.BitSet;

public class FindBbsModel extends EpoxyModel<RvItemSquareFindBbs> implements GeneratedModel<RvItemSquareFindBbs> {
    /**
     * Bit 0 records that setInfo was called, and addTo reads it to enforce that info is required.
     */
    private final BitSet assignedFlags = new BitSet(2);
    private SimpleApkInfo2 info;
    /**
     * Holds the caller's callback wrapped as a View.OnClickListener, or null when none was set or
     * it was cleared.
     */
    private View.OnClickListener clickListener = null;

    @Override
    public String toString() {
        return "RvItemSquareFindBbsModel_{"
                + "info_SimpleApkInfo2=" + info
                + ", click_OnClickListener=" + clickListener
                + "}"
                + super.toString();
    }

    @Override
    public void bind(RvItemSquareFindBbs rvItemSquareFindBbs) {
        super.bind(rvItemSquareFindBbs);
        // A full bind pushes both values unconditionally. It is used for a fresh view and as the
        // fallback from the diffing bind.
        rvItemSquareFindBbs.setClick(clickListener);
        rvItemSquareFindBbs.setInfo(info);
    }

    @Override
    public void bind(RvItemSquareFindBbs rvItemSquareFindBbs, EpoxyModel previousModel) {
        // A previous model of another class gives nothing to diff against, so the view gets a full
        // bind.
        if (!(previousModel instanceof FindBbsModel)) {
            bind(rvItemSquareFindBbs);
            return;
        }

        FindBbsModel that = (FindBbsModel) previousModel;

        super.bind(rvItemSquareFindBbs);
        // Listeners are compared only by presence. Replacing one non-null listener with another
        // does not call setClick, while a change from set to null or from null to set does.
        if ((clickListener == null) != (that.clickListener == null)) {
            rvItemSquareFindBbs.setClick(clickListener);
        }
        // This is null-safe value equality on info, so setInfo is skipped when both models hold
        // equal info or both hold null.
        if (info != null ? !info.equals(that.info) : that.info != null) {
            rvItemSquareFindBbs.setInfo(info);
        }
    }

    @Override
    public RvItemSquareFindBbs buildView(ViewGroup parent) {
        RvItemSquareFindBbs view = new RvItemSquareFindBbs(parent.getContext());
        // The view wraps its content in both directions, and MarginLayoutParams lets the parent
        // apply margins.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    /**
     * onMutation runs before the field changes, so Epoxy can reject edits to a model already added
     * to a controller. WrappedEpoxyModelClickListener adapts the model-aware callback into a
     * View.OnClickListener that reports this model, the view and its position.
     */
    public FindBbsModel setClickListener(OnModelClickListener<FindBbsModel, RvItemSquareFindBbs> clickListener) {
        onMutation();
        if (clickListener == null) {
            this.clickListener = null;
        } else {
            this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
        }
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FindBbsModel)) return false;
        if (!super.equals(o)) return false;

        FindBbsModel that = (FindBbsModel) o;

        // Lifecycle listeners count only by whether they are set, matching hashCode, which adds 1
        // for each listener that is present. Only info is compared by value.
        if ((boundListener == null) != (that.boundListener == null)) return false;
        if ((unboundListener == null) != (that.unboundListener == null)) return false;
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
        if (info != null ? !info.equals(that.info) : that.info != null) return false;
        return (clickListener == null) == (that.clickListener == null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + 0;
        result = 31 * result + (info != null ? info.hashCode() : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public int getSpanSize(int width, int margin, int spanCount) {
        // Returns the first argument unchanged, so the item takes whatever span count the caller
        // passes in that position.
        return width;
    }

    @Override
    public void handlePostBind(RvItemSquareFindBbs boundObject, int position) {
        // The bound listener runs before the check, so a listener that changes the model during
        // binding is reported with this message.
        if (boundListener != null) {
            boundListener.onModelBound(this, boundObject, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, RvItemSquareFindBbs boundObject, int position) {
        // Compares the model's current hash with the one recorded when it was added to the
        // controller, which catches setters called after addTo.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public FindBbsModel id(long id) {
        super.id(id);
        return this;
    }

    public FindBbsModel setIdentifier(@Nullable CharSequence key) {
        // Epoxy derives the numeric id from the key, so this and id(long) write the same id and
        // the later call wins.
        super.id(key);
        return this;
    }

    public SimpleApkInfo2 getInfo() {
        return info;
    }

    public FindBbsModel setInfo(SimpleApkInfo2 info) {
        // Null is rejected up front. Bit 0 is set before onMutation, and info is stored after it.
        if (info == null) {
            throw new IllegalArgumentException("info cannot be null");
        }
        this.assignedFlags.set(0);
        onMutation();
        this.info = info;
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Views come only from buildView, so this model has no layout resource to return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public void onVisibilityChanged(float coordinatorToTransitionGroupFloat, float rightBottomGroupValueFloat, int rightBottomGroupValue, int currentValue, RvItemSquareFindBbs view) {
        super.onVisibilityChanged(coordinatorToTransitionGroupFloat, rightBottomGroupValueFloat, rightBottomGroupValue, currentValue, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, RvItemSquareFindBbs view) {
        // The visibility listener hears the new state before the superclass handles it.
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public void unbind(RvItemSquareFindBbs view) {
        super.unbind(view);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, view);
        }
        // Clears the view's click listener so a recycled view cannot call back into this model.
        view.setClick(null);
    }

    private OnModelBoundListener<FindBbsModel, RvItemSquareFindBbs> boundListener;

    private OnModelUnboundListener<FindBbsModel, RvItemSquareFindBbs> unboundListener;

    private OnModelVisibilityStateChangedListener<FindBbsModel, RvItemSquareFindBbs> visibilityStateListener;

    @Override
    public void addTo(EpoxyController holder) {
        super.addTo(holder);
        addWithDebugValidation(holder);
        // The check runs after super.addTo and the debug registration, so the exception comes out
        // of the add call itself.
        if (!assignedFlags.get(0)) {
            throw new IllegalStateException("A value is required for setInfo");
        }
    }
}
