/*
 * Describes one list row for an Epoxy-driven RecyclerView: it builds an RvItemValmeRen in code and
 * pushes a single ValmeRenRecord and an optional click handler into it. A controller takes the
 * model through addTo, which throws unless setInfo was called first. Setters call onMutation so
 * that changes made after adding are caught. When a view is rebound from an older model, the
 * two-argument bind compares fields and calls only the view setters whose values differ. equals
 * and hashCode fold the same fields in the same way for Epoxy's diffing and state checks.
 */
package game.hero.ui.element.traditional.page.home.index.stock;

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

import java.util.BitSet;

import index.model.ValmeRenRecord;

/**
 * Model for RvItemValmeRen.
 */
public class ValmeRenModel extends EpoxyModel<RvItemValmeRen> implements GeneratedModel<RvItemValmeRen> {
    /**
     * Bit 0 is set by setInfo and read by addTo to insist that info was supplied.
     */
    private final BitSet assignedFields = new BitSet(2);
    private ValmeRenRecord info;
    /**
     * Holds the wrapped listener; equals, hashCode and the partial bind look only at whether it is
     * null, never at which listener it is.
     */
    private View.OnClickListener click = null;
    /**
     * Only the presence of each lifecycle listener takes part in equals and hashCode.
     */
    private OnModelBoundListener<ValmeRenModel, RvItemValmeRen> onBindListener;
    private OnModelUnboundListener<ValmeRenModel, RvItemValmeRen> onUnbindListener;
    private OnModelVisibilityStateChangedListener<ValmeRenModel, RvItemValmeRen> onVisibilityChangedListener;

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // The view comes from buildView, so any request for a layout id fails immediately instead
        // of inflating something.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public void bind(RvItemValmeRen   object   ) {
        super.bind (   object   );
        // Passing a null click here clears any handler left on a recycled view.
        object   .setClick(click);
        object   .setInfo(this.info);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ValmeRenModel)) return false;
        // super.equals covers the id and the other state kept by EpoxyModel before this class's
        // own fields are compared.
        if (!super.equals(o)) return false;
        ValmeRenModel that = (ValmeRenModel) o;
        if ((onBindListener == null) != (that.onBindListener == null)) return false;
        if ((onUnbindListener == null) != (that.onUnbindListener == null)) return false;
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) return false;
        // Null-safe comparison: two null infos count as equal, and otherwise ValmeRenRecord.equals
        // decides.
        if (info != null ? !info.equals(that.info) : that.info != null) return false;
        // Two models with different non-null click listeners still compare equal here.
        if ((click == null) != (that.click == null)) return false;
        return true;
    }

    @Override
    public void bind(RvItemValmeRen   object   , EpoxyModel previousModel) {
        // A previous model of another class, or none, gives nothing to compare against, so the
        // full bind runs.
        if (!(previousModel instanceof ValmeRenModel)) {
            bind(object   );
            return;
        }
        ValmeRenModel that = (ValmeRenModel) previousModel;
        super.bind (   object   );
        // The view's listener is replaced only when the model goes from null to non-null or back,
        // e.g. null then set, or set then null.
        if ((click == null) != (that.click == null)) {
            object   .setClick(click);
        }
        // When the new info equals the previous one, the view is left untouched and skips its
        // setInfo work.
        if (info != null ? !info.equals(that.info) : that.info != null) {
            object   .setInfo(this.info);
        }
    }

    @Override
    public RvItemValmeRen buildView(ViewGroup parent) {
        final RvItemValmeRen   view   =    new RvItemValmeRen(parent.getContext());
        // The row fills the parent's width and wraps its content in height; MarginLayoutParams
        // lets the parent apply margins.
        view   .setLayoutParams(new     ViewGroup.MarginLayoutParams (     ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view   ;
    }

    public ValmeRenModel setClick(OnModelClickListener<ValmeRenModel, RvItemValmeRen> clickListener) {
        // onMutation runs before the field changes, so a change after the model was added to a
        // controller is reported.
        this.onMutation();
        if (clickListener == null) {
            this.click = null;
        } else {
            // The wrapper turns a plain View click into a call on the model-level listener.
            this.click = new WrappedEpoxyModelClickListener<>(clickListener);
        }
        return this;
    }

    @Override
    public int hashCode() {
        // Mirrors equals so that models that compare equal hash equal. For example, with no
        // listeners, null info and no click, the result is super.hashCode() multiplied by 31 six
        // times.
        int result = super.hashCode();
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + 0;
        result = 31 * result + (info != null ? info.hashCode() : 0);
        result = 31 * result + (click != null ? 1 : 0);
        return result;
    }

    @Override
    public void handlePostBind(RvItemValmeRen   object   , int position) {
        OnModelBoundListener<ValmeRenModel, RvItemValmeRen> listener = this.onBindListener;
        if (listener != null) {
            listener.onModelBound(this, object   , position);
        }
        // This check runs after the bound listener, so a listener that changes the model during
        // bind is reported.
        validateStateHasNotChangedSinceAdded ("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, RvItemValmeRen   object   , int position) {
        validateStateHasNotChangedSinceAdded ("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public ValmeRenModel id(long id) {
        // The override only narrows the return type so that chained setters keep returning
        // ValmeRenModel.
        super.id (id);
        return this;
    }

    public ValmeRenModel setKey(@Nullable CharSequence key) {
        // The key is given to EpoxyModel's CharSequence id, which turns it into the model's long
        // id.
        super.id(key);
        return this;
    }

    public ValmeRenModel setInfo(ValmeRenRecord setInfo) {
        // Rejecting null means info, once assigned, is never null at bind time.
        if (setInfo == null) {
            throw new IllegalArgumentException("info cannot be null");
        }
        this.assignedFields.set(0);
        this.onMutation();
        this.info = setInfo;
        return this;
    }

    public ValmeRenRecord getInfo() {
        return info;
    }

    @Override
    public void onVisibilityChanged(float visibilityPercentage, float percentX, int top, int bottom, RvItemValmeRen   object   ) {
        super.onVisibilityChanged(visibilityPercentage, percentX, top, bottom, object   );
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, RvItemValmeRen   object   ) {
        // The listener hears the new state before the base class handles it.
        OnModelVisibilityStateChangedListener<ValmeRenModel, RvItemValmeRen> listener = this.onVisibilityChangedListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, object   , visibilityState);
        }
        super.onVisibilityStateChanged (visibilityState, object   );
    }

    @Override
    public void unbind(RvItemValmeRen object) {
        super.unbind(object);
        OnModelUnboundListener<ValmeRenModel, RvItemValmeRen> listener = this.onUnbindListener;
        if (listener != null) {
            listener.onModelUnbound(this, object   );
        }
        // Clearing the handler on unbind stops a recycled view from calling back into this model.
        object   .setClick(null);
    }

    @Override
    public String toString() {
        return "RvItemValmeRenModel_{" +
                "info_ValmeRenRecord=" + info +
                ", click_OnClickListener=" + click +
                "}" + super.toString();
    }

    @Override
    public void addTo(EpoxyController holder) {
        // The required-field check comes after the model has already been handed to the
        // controller, so a missing info throws at that point.
        super.addTo(holder);
        addWithDebugValidation(holder);
        if (!this.assignedFields.get(0)) {
            throw new IllegalStateException("A value is required for setInfo");
        }
    }
}
