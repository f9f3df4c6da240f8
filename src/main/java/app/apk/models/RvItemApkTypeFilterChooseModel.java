/*
 * Describes to Epoxy a full-width list row for one KeyValue choice, with a flag that marks it as
 * the current choice and an optional click handler. The RvItemApkTypeFilterChoose view is built in
 * code. setInfo is the only required setter. setIsCurrent and setClick are optional, and addTo
 * checks info alone. On binding, the three values go onto the view in a full bind, or only the
 * changed ones in the two-argument bind. unbind removes the click handler. Equality uses info and
 * isCurrent by value, but click and the listener fields only by presence. That same comparison
 * decides which setters the diffing bind calls.
 */
package app.apk.models;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.airbnb.epoxy.GeneratedModel;

import game.hero.data.entity.common.KeyValue;
import game.hero.ui.element.traditional.page.type.rv.RvItemApkTypeFilterChoose;

import java.util.BitSet;

public class RvItemApkTypeFilterChooseModel
        extends EpoxyModel<RvItemApkTypeFilterChoose>
        implements GeneratedModel<RvItemApkTypeFilterChoose> {
    /**
     * Only bit 0, which setInfo sets, is read, and addTo reads it.
     */
    private final BitSet requiredFlags = new BitSet(3);
    private OnModelBoundListener<RvItemApkTypeFilterChooseModel, RvItemApkTypeFilterChoose> boundListener;
    private OnModelUnboundListener<RvItemApkTypeFilterChooseModel, RvItemApkTypeFilterChoose> unbindListener;
    private OnModelVisibilityStateChangedListener<RvItemApkTypeFilterChooseModel, RvItemApkTypeFilterChoose> visibilityListener;
    private KeyValue info;
    /**
     * Optional and false until setIsCurrent is called. It is compared by value, so toggling it
     * alone makes models unequal.
     */
    private boolean isCurrent = false;
    /**
     * Holds the wrapper made by setClick. Null means the row has no click handling.
     */
    private View.OnClickListener click = null;

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public void bind(RvItemApkTypeFilterChoose object) {
        super.bind(object);
        // A full bind sets the flag, the handler and info every time, whatever the view showed
        // before.
        object.setIsCurrent(isCurrent);
        object.setClick(click);
        object.setInfo(info);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof RvItemApkTypeFilterChooseModel)) return false;
        // The base class's state must also match before this model's fields are compared.
        if (!super.equals(o)) return false;
        RvItemApkTypeFilterChooseModel that = (RvItemApkTypeFilterChooseModel) o;
        // Listeners and click are compared only by whether they are set, not by which object they
        // are.
        if ((boundListener == null) != (that.boundListener == null)) return false;
        if ((unbindListener == null) != (that.unbindListener == null)) return false;
        if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
        if (info != null ? !info.equals(that.info) : that.info != null) return false;
        // Example: two models with equal info and non-null clicks differ only if one has isCurrent
        // true and the other false.
        if (isCurrent != that.isCurrent) return false;
        return (click == null) == (that.click == null);
    }

    @Override
    public void bind(RvItemApkTypeFilterChoose object, EpoxyModel previousModel) {
        if (!(previousModel instanceof RvItemApkTypeFilterChooseModel)) {
            // Without a previous model of the same type there is nothing to compare against, so
            // the full bind is used.
            bind(object);
            return;
        }

        RvItemApkTypeFilterChooseModel that = (RvItemApkTypeFilterChooseModel) previousModel;
        super.bind(object);
        // Example: if the previous model had isCurrent false and this one true, with equal info
        // and both clicks set, only setIsCurrent(true) reaches the view.
        if (isCurrent != that.isCurrent) {
            object.setIsCurrent(isCurrent);
        }
        // Only a change in whether a handler exists is pushed, so replacing one non-null handler
        // with another is not sent here.
        if ((click == null) != (that.click == null)) {
            object.setClick(click);
        }
        if (info != null ? !info.equals(that.info) : that.info != null) {
            object.setInfo(info);
        }
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Views come only from buildView, so no layout resource exists to return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public RvItemApkTypeFilterChoose buildView(ViewGroup parent) {
        RvItemApkTypeFilterChoose view = new RvItemApkTypeFilterChoose(parent.getContext());
        // The row spans the parent's width and wraps its content vertically.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    public RvItemApkTypeFilterChooseModel setClick(OnModelClickListener<RvItemApkTypeFilterChooseModel, RvItemApkTypeFilterChoose> clickListener) {
        // onMutation comes first so the base class can reject changes made after the model was
        // added to a controller.
        onMutation();
        if (clickListener == null) {
            this.click = null;
        } else {
            // Adapts the model-level callback into the View.OnClickListener the view expects.
            this.click = new WrappedEpoxyModelClickListener<>(clickListener);
        }
        return this;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unbindListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + 0;
        result = 31 * result + (info != null ? info.hashCode() : 0);
        // isCurrent adds 1 or 0, matching its by-value use in equals, while click adds only its
        // presence.
        result = 31 * result + (isCurrent ? 1 : 0);
        result = 31 * result + (click != null ? 1 : 0);
        return result;
    }

    @Override
    public void handlePostBind(RvItemApkTypeFilterChoose object, int position) {
        // The bound listener runs first, so any change it makes to the model is caught by the
        // check that follows.
        OnModelBoundListener<RvItemApkTypeFilterChooseModel, RvItemApkTypeFilterChoose> listener = boundListener;
        if (listener != null) {
            listener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, RvItemApkTypeFilterChoose object, int position) {
        // Fails if the model was edited after addTo and before the view at this position is bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public RvItemApkTypeFilterChooseModel id(long id) {
        super.id(id);
        return this;
    }

    public RvItemApkTypeFilterChooseModel idFromSequence(@Nullable CharSequence key) {
        // Uses the base CharSequence overload to turn the nullable key into the model id.
        super.id(key);
        return this;
    }

    public RvItemApkTypeFilterChooseModel setInfo(KeyValue info) {
        // A null argument throws before the flag is set, leaving the model still unfit for addTo.
        if (info == null) {
            throw new IllegalArgumentException("info cannot be null");
        }
        this.requiredFlags.set(0);
        onMutation();
        this.info = info;
        return this;
    }

    public KeyValue getInfo() {
        return info;
    }

    public RvItemApkTypeFilterChooseModel setIsCurrent(boolean isCurrent) {
        // No required flag is set here, so leaving isCurrent unset never fails addTo.
        onMutation();
        this.isCurrent = isCurrent;
        return this;
    }

    @Override
    public void onVisibilityChanged(float dx, float dy, int totalBefore, int totalAfter, RvItemApkTypeFilterChoose object) {
        super.onVisibilityChanged(dx, dy, totalBefore, totalAfter, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, RvItemApkTypeFilterChoose object) {
        OnModelVisibilityStateChangedListener<RvItemApkTypeFilterChooseModel, RvItemApkTypeFilterChoose> listener = visibilityListener;
        if (listener != null) {
            // The listener hears the state change before the base class handles it.
            listener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void unbind(RvItemApkTypeFilterChoose object) {
        super.unbind(object);
        OnModelUnboundListener<RvItemApkTypeFilterChooseModel, RvItemApkTypeFilterChoose> listener = unbindListener;
        if (listener != null) {
            listener.onModelUnbound(this, object);
        }
        // Removes the handler so a recycled view stops holding this model's callback.
        object.setClick(null);
    }

    @Override
    public String toString() {
        return "RvItemApkTypeFilterChooseModel_{" +
                "info_KeyValue=" + info +
                ", isCurrent_Boolean=" + isCurrent +
                ", click_OnClickListener=" + click +
                "}" + super.toString();
    }

    @Override
    public void addTo(EpoxyController holder) {
        super.addTo(holder);
        addWithDebugValidation(holder);
        // The check runs after super.addTo and the debug validation, so a model without info is
        // rejected only once addTo has done that work.
        if (!requiredFlags.get(0)) {
            throw new IllegalStateException("A value is required for setInfo");
        }
    }
}
