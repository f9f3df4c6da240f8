/*
 * Describes to Epoxy a full-width filter row that pairs an ApkTypeFilterItem with a list of child
 * Epoxy models and builds its RvItemApkTypeFilter view in code. Both setInfo and setModelList are
 * required. Each setter sets its own bit in requiredFlags, and addTo throws for whichever is
 * missing. A full bind hands the child list and then info to the view, and the two-argument bind
 * hands over only those that are not equal to the previous model's. Unlike the click-bearing rows,
 * this model has no click handler, and unbind only notifies the unbind listener. equals and
 * hashCode compare info and the child list by value.
 */
package app.apk.models;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.GeneratedModel;

import app.filter.ApkTypeFilterItem;
import game.hero.ui.element.traditional.page.type.rv.RvItemApkTypeFilter;

import java.util.BitSet;
import java.util.List;

public class RvItemApkTypeFilterModel
        extends EpoxyModel<RvItemApkTypeFilter>
        implements GeneratedModel<RvItemApkTypeFilter> {
    /**
     * Bit 0 records setInfo and bit 1 records setModelList. addTo checks both.
     */
    private final BitSet requiredFlags = new BitSet(2);
    private OnModelBoundListener<RvItemApkTypeFilterModel, RvItemApkTypeFilter> boundListener;
    private OnModelUnboundListener<RvItemApkTypeFilterModel, RvItemApkTypeFilter> unbindListener;
    private OnModelVisibilityStateChangedListener<RvItemApkTypeFilterModel, RvItemApkTypeFilter> visibilityListener;
    private ApkTypeFilterItem info;
    /**
     * Required child models for the view. The setter stores the list it is given.
     */
    private List<? extends EpoxyModel<?>> modelList;

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public void bind(RvItemApkTypeFilter object) {
        super.bind(object);
        // A full bind sets the child list before info on every call.
        object.setModelList(modelList);
        object.setInfo(info);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RvItemApkTypeFilterModel)) {
            return false;
        }
        // The base class's state must agree before this model's own fields are compared.
        if (!super.equals(o)) {
            return false;
        }
        RvItemApkTypeFilterModel that = (RvItemApkTypeFilterModel) o;
        // Listener fields count only by presence, not by identity.
        if ((boundListener == null) != (that.boundListener == null)) {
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
        // List equality compares element by element. Example: two lists of the same length whose
        // models are pairwise equal make the models equal.
        if (modelList != null ? !modelList.equals(that.modelList) : that.modelList != null) {
            return false;
        }
        return true;
    }

    @Override
    public void bind(RvItemApkTypeFilter object, EpoxyModel previousModel) {
        if (!(previousModel instanceof RvItemApkTypeFilterModel)) {
            // A previous model of another type gives no baseline, so everything is bound from
            // scratch.
            bind(object);
            return;
        }

        RvItemApkTypeFilterModel that = (RvItemApkTypeFilterModel) previousModel;
        super.bind(object);
        // The child list reaches the view only if it is not equal to the previous one, so a
        // rebuilt list with pairwise-equal models is skipped.
        if (modelList != null ? !modelList.equals(that.modelList) : that.modelList != null) {
            object.setModelList(modelList);
        }
        // info is likewise pushed only when it differs by equals.
        if (info != null ? !info.equals(that.info) : that.info != null) {
            object.setInfo(info);
        }
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // The view comes from buildView, so there is no layout resource to report.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public RvItemApkTypeFilter buildView(ViewGroup parent) {
        RvItemApkTypeFilter view = new RvItemApkTypeFilter(parent.getContext());
        // The row spans the parent's width and wraps its content vertically.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unbindListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + 0;
        result = 31 * result + (info != null ? info.hashCode() : 0);
        // The list's hash depends on every element's hash, in line with the element-wise equals
        // above.
        result = 31 * result + (modelList != null ? modelList.hashCode() : 0);
        return result;
    }

    @Override
    public void handlePostBind(RvItemApkTypeFilter object, int position) {
        // The bound listener runs before validation, so a model it edits fails the check.
        OnModelBoundListener<RvItemApkTypeFilterModel, RvItemApkTypeFilter> listener = boundListener;
        if (listener != null) {
            listener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, RvItemApkTypeFilter object, int position) {
        // Detects edits between addTo and binding at this position.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public RvItemApkTypeFilterModel id(long id) {
        super.id(id);
        return this;
    }

    public RvItemApkTypeFilterModel idFromSequence(@Nullable CharSequence key) {
        // The nullable key goes to the base CharSequence overload to produce the id.
        super.id(key);
        return this;
    }

    public RvItemApkTypeFilterModel setInfo(ApkTypeFilterItem info) {
        // Throws before setting bit 0, so a null argument leaves info unprovided.
        if (info == null) {
            throw new IllegalArgumentException("info cannot be null");
        }
        this.requiredFlags.set(0);
        onMutation();
        this.info = info;
        return this;
    }

    public RvItemApkTypeFilterModel setModelList(List<? extends EpoxyModel<?>> modelList) {
        // Like setInfo, this rejects null before setting bit 1 and calling onMutation.
        if (modelList == null) {
            throw new IllegalArgumentException("modelList cannot be null");
        }
        this.requiredFlags.set(1);
        // onMutation lets the base class reject the change if the model is already in a
        // controller.
        onMutation();
        this.modelList = modelList;
        return this;
    }

    @Override
    public void onVisibilityChanged(float dx, float dy, int totalBefore, int totalAfter, RvItemApkTypeFilter object) {
        super.onVisibilityChanged(dx, dy, totalBefore, totalAfter, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, RvItemApkTypeFilter object) {
        OnModelVisibilityStateChangedListener<RvItemApkTypeFilterModel, RvItemApkTypeFilter> listener = visibilityListener;
        // The listener is notified before the base class handles the state change.
        if (listener != null) {
            listener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void unbind(RvItemApkTypeFilter object) {
        // There is no click handler to clear, so only the unbind listener is notified.
        super.unbind(object);
        OnModelUnboundListener<RvItemApkTypeFilterModel, RvItemApkTypeFilter> listener = unbindListener;
        if (listener != null) {
            listener.onModelUnbound(this, object);
        }
    }

    @Override
    public String toString() {
        return "RvItemApkTypeFilterModel_{" +
                "info_ApkTypeFilterItem=" + info +
                ", modelList_List=" + modelList +
                "}" + super.toString();
    }

    @Override
    public void addTo(EpoxyController holder) {
        super.addTo(holder);
        addWithDebugValidation(holder);
        // modelList is checked first. Example: if neither setter was called, the error names
        // setModelList, and the missing info is reported only once a list is set.
        if (!requiredFlags.get(1)) {
            throw new IllegalStateException("A value is required for setModelList");
        }
        if (!requiredFlags.get(0)) {
            throw new IllegalStateException("A value is required for setInfo");
        }
    }
}
