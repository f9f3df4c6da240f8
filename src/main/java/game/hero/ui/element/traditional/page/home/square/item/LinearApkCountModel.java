/*
 * Epoxy model that shows a single int count in an RvItemSquareLinearApkCount view built in code at
 * the parent's full width. The count is optional and defaults to 0, so addTo adds the model
 * without any required-value check. bind(view, previousModel) calls the view's setInfo only when
 * the count differs from the previous model's. equals and hashCode compare the count by value and
 * the lifecycle listeners only by presence. Bound, unbound and visibility listeners run at the
 * matching points, and because the model holds no click listener, unbind has nothing to detach.
 */
package game.hero.ui.element.traditional.page.home.square.item;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class LinearApkCountModel extends EpoxyModel<RvItemSquareLinearApkCount> implements GeneratedModel<RvItemSquareLinearApkCount> {
    /**
     * Passed to the view's setInfo. It stays 0, and is shown as 0, until setApkCount is called.
     */
    private int apkCount = 0;

    @Override
    public String toString() {
        return "RvItemSquareLinearApkCountModel_{"
                + "info_Int=" + apkCount
                + "}"
                + super.toString();
    }

    @Override
    public void bind(RvItemSquareLinearApkCount rvItemSquareLinearApkCount) {
        super.bind(rvItemSquareLinearApkCount);
        // A full bind always pushes the count, whether the view is new or the previous model was
        // of another class.
        rvItemSquareLinearApkCount.setInfo(apkCount);
    }

    @Override
    public void bind(RvItemSquareLinearApkCount rvItemSquareLinearApkCount, EpoxyModel previousModel) {
        // A previous model of another class gives nothing to compare, so the view gets a full
        // bind.
        if (!(previousModel instanceof LinearApkCountModel)) {
            bind(rvItemSquareLinearApkCount);
            return;
        }

        LinearApkCountModel that = (LinearApkCountModel) previousModel;

        super.bind(rvItemSquareLinearApkCount);
        // For example, previous 4 and now 4 gives no call, while previous 4 and now 5 calls
        // setInfo(5).
        if (apkCount != that.apkCount) {
            rvItemSquareLinearApkCount.setInfo(apkCount);
        }
    }

    @Override
    public RvItemSquareLinearApkCount buildView(ViewGroup parent) {
        RvItemSquareLinearApkCount view = new RvItemSquareLinearApkCount(parent.getContext());
        // The view fills the parent's width and wraps its content in height.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LinearApkCountModel)) return false;
        if (!super.equals(o)) return false;

        LinearApkCountModel that = (LinearApkCountModel) o;

        if ((boundListener == null) != (that.boundListener == null)) return false;
        if ((unboundListener == null) != (that.unboundListener == null)) return false;
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
        return apkCount == that.apkCount;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + 0;
        // The count is mixed in directly, so any change to it changes the hash that the pre-bind
        // and post-bind checks compare.
        result = 31 * result + apkCount;
        return result;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public void handlePostBind(RvItemSquareLinearApkCount boundObject, int position) {
        // The bound listener runs before the hash check, so a change it makes to the count is
        // reported with this message.
        if (boundListener != null) {
            boundListener.onModelBound(this, boundObject, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, RvItemSquareLinearApkCount boundObject, int position) {
        // Catches a setApkCount call made after the model was added to the controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public LinearApkCountModel id(long id) {
        super.id(id);
        return this;
    }

    public LinearApkCountModel setIdentifier(@Nullable CharSequence key) {
        // The key becomes the numeric id, so the later of this and id(long) wins.
        super.id(key);
        return this;
    }

    public LinearApkCountModel setApkCount(int apkCount) {
        // onMutation comes before the write, so an edit to a model already added to a controller
        // can be rejected before the count changes. Any int is accepted, including negative
        // values.
        onMutation();
        this.apkCount = apkCount;
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Views come only from buildView, so this model has no layout resource to return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public void onVisibilityChanged(float coordinatorToTransitionGroupFloat, float rightBottomGroupValueFloat, int rightBottomGroupValue, int currentValue, RvItemSquareLinearApkCount view) {
        super.onVisibilityChanged(coordinatorToTransitionGroupFloat, rightBottomGroupValueFloat, rightBottomGroupValue, currentValue, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, RvItemSquareLinearApkCount view) {
        // The visibility listener is notified before the superclass handles the state.
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public void unbind(RvItemSquareLinearApkCount view) {
        super.unbind(view);
        if (unboundListener != null) {
            // The unbound listener runs after the superclass has unbound the view.
            unboundListener.onModelUnbound(this, view);
        }
    }

    private OnModelBoundListener<LinearApkCountModel, RvItemSquareLinearApkCount> boundListener;

    private OnModelUnboundListener<LinearApkCountModel, RvItemSquareLinearApkCount> unboundListener;

    private OnModelVisibilityStateChangedListener<LinearApkCountModel, RvItemSquareLinearApkCount> visibilityStateListener;

    @Override
    public void addTo(EpoxyController holder) {
        super.addTo(holder);
        // No required-value check follows, since the count always has a value.
        addWithDebugValidation(holder);
    }
}
