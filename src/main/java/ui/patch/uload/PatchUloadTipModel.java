/*
 * Describes a full-width tip row in an Epoxy list that carries no data of its own: buildView
 * creates an RvItemPatchUloadTip in code, and binding adds nothing beyond the base model. Equality
 * and hashing depend only on the base model and on whether each listener is present. Bind, unbind
 * and visibility callbacks forward to optional listeners. Debug checks verify that the model was
 * not changed after being added.
 */
package ui.patch.uload;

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

import game.hero.ui.element.traditional.page.patch.uload.rv.RvItemPatchUloadTip;

public class PatchUloadTipModel extends EpoxyModel<RvItemPatchUloadTip> implements GeneratedModel<RvItemPatchUloadTip> {
    private OnModelBoundListener<PatchUloadTipModel, RvItemPatchUloadTip> bindListener;
    private OnModelUnboundListener<PatchUloadTipModel, RvItemPatchUloadTip> unbindListener;
    private OnModelVisibilityStateChangedListener<PatchUloadTipModel, RvItemPatchUloadTip> visibilityListener;

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // The view is made by buildView, so a request for a layout resource fails.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    // Takes the full width of a grid.
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    protected int getViewType() {
        // Keeps the default view type lookup, which would call the throwing getDefaultLayout, from
        // running.
        return 0;
    }

    @Override
    public void bind(RvItemPatchUloadTip object) {
        // No attributes exist, so there is nothing to push onto the view.
        super.bind(object);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PatchUloadTipModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        PatchUloadTipModel that = (PatchUloadTipModel) o;
        // Listeners are compared only by presence, never by identity.
        if ((bindListener == null) != (that.bindListener == null)) {
            return false;
        }
        if ((unbindListener == null) != (that.unbindListener == null)) {
            return false;
        }
        if ((visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public void bind(RvItemPatchUloadTip object, EpoxyModel previousModel) {
        // Another model type falls back to the full bind; for a tip model the base bind is all
        // that runs, since there are no fields to diff.
        if (!(previousModel instanceof PatchUloadTipModel)) {
            bind(object);
            return;
        }
        PatchUloadTipModel that = (PatchUloadTipModel) previousModel;
        super.bind(object);
    }

    @Override
    public RvItemPatchUloadTip buildView(ViewGroup parent) {
        RvItemPatchUloadTip view = new RvItemPatchUloadTip(parent.getContext());
        // Full parent width, height sized to content.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public int hashCode() {
        // Combines the same facts that equals checks, so equal models hash equally.
        int result = super.hashCode();
        result = 31 * result + (bindListener != null ? 1 : 0);
        result = 31 * result + (unbindListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + 0;
        return result;
    }

    @Override
    public void handlePostBind(RvItemPatchUloadTip object, int position) {
        OnModelBoundListener<PatchUloadTipModel, RvItemPatchUloadTip> listener = bindListener;
        if (listener != null) {
            listener.onModelBound(this, object, position);
        }
        // Checked after the bind listener, so changes made inside that listener are reported.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, RvItemPatchUloadTip object, int position) {
        // Checks that the model was not changed between addTo and the first bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public PatchUloadTipModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Sets the model id from the given key; nothing is displayed from it.
     */
    public PatchUloadTipModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, RvItemPatchUloadTip object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, RvItemPatchUloadTip object) {
        OnModelVisibilityStateChangedListener<PatchUloadTipModel, RvItemPatchUloadTip> listener = visibilityListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, object, visibilityState);
        }
        // Listener first, then the base class handling.
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void unbind(RvItemPatchUloadTip object) {
        // Base unbind runs before the unbind listener; no click handler exists here to clear.
        super.unbind(object);
        OnModelUnboundListener<PatchUloadTipModel, RvItemPatchUloadTip> listener = unbindListener;
        if (listener != null) {
            listener.onModelUnbound(this, object);
        }
    }

    @Override
    public String toString() {
        // The braces stay empty because the model holds no attributes.
        return "RvItemPatchUloadTipModel_{" +
                "}" +
                super.toString();
    }

    @Override
    public void addTo(EpoxyController holder) {
        super.addTo(holder);
        // Records the model state at add time for the bind checks; no required values are checked,
        // unlike models with mandatory setters.
        addWithDebugValidation(holder);
    }
}
