/*
 * Epoxy model that creates an RvItemStoreAreaSelect in code and pushes param, isCur and click onto
 * it. Setters call onMutation and return this for chaining, and setParam also marks bit 0 so addTo
 * can insist on it. When rebinding against a previous model of this class, only the changed
 * attributes are sent to the view. Binding, unbinding and visibility changes also run optional
 * bound, unbound and visibility listeners held in private fields.
 */
package storearea;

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

import game.hero.data.repository.store.StoreAreaParam;
import game.hero.ui.element.traditional.page.home.store.RvItemStoreAreaSelect;

import java.util.BitSet;

/**
 * Model for an RvItemStoreAreaSelect row built in code. It can only be added once setParam has
 * been called; the id, isCur and click are optional.
 */
public class StoreAreaSelectModel extends EpoxyModel<RvItemStoreAreaSelect>
        implements GeneratedModel<RvItemStoreAreaSelect>, StoreAreaModelBuilder {
    /**
     * Each listener is called only when non-null; equals and hashCode compare only whether it is
     * set.
     */
    private OnModelBoundListener<StoreAreaSelectModel, RvItemStoreAreaSelect> onBoundListener;
    private OnModelUnboundListener<StoreAreaSelectModel, RvItemStoreAreaSelect> onUnboundListener;
    private OnModelVisibilityStateChangedListener<StoreAreaSelectModel, RvItemStoreAreaSelect> onVisibilityStateChangedListener;
    private StoreAreaParam param;
    // Bit 0 records that param has been assigned.
    private final BitSet assignedAttributes = new BitSet(3);
    /**
     * Defaults to false and is sent to the view on every full bind.
     */
    private boolean isCur = false;
    /**
     * Holds the wrapped click listener, or null for no click.
     */
    private View.OnClickListener click = null;

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // The view always comes from buildView, so asking for a layout id always throws.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returns the whole span count, so in a grid of 3 spans the row takes all 3.
        return totalSpanCount;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public void bind(RvItemStoreAreaSelect view) {
        super.bind(view);

        // Sets every attribute on the view. bind(view, previousModel) falls back here when the previous model is of
        // another type.
        view.setClick(click);
        view.setParam(param);
        view.setIsCur(isCur);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof StoreAreaSelectModel)) {
            return false;
        }
        // EpoxyModel's own equality is checked before any field here.
        if (!super.equals(o)) {
            return false;
        }
        StoreAreaSelectModel that = (StoreAreaSelectModel) o;
        // Listeners are compared by presence only, so two models that differ just in which
        // listener they hold are equal.
        if ((onBoundListener == null) != (that.onBoundListener == null)) {
            return false;
        }
        if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
            return false;
        }
        // StoreAreaParam equality decides both model equality and whether bind(view, previousModel) pushes a new param.
        if (param != null ? !param.equals(that.param) : that.param != null) {
            return false;
        }
        if (isCur != that.isCur) {
            return false;
        }
        // click is compared the same way, so swapping one listener for another keeps the models
        // equal.
        return (click == null) == (that.click == null);
    }

    @Override
    public void bind(RvItemStoreAreaSelect view, EpoxyModel previousModel) {
        // A null previous model, or one of another type, gets a full bind.
        if (!(previousModel instanceof StoreAreaSelectModel)) {
            bind(view);
            return;
        }
        StoreAreaSelectModel that = (StoreAreaSelectModel) previousModel;
        // This calls super.bind(view) rather than bind(view), so only the attributes that differ below reach the
        // view.
        super.bind(view);

        // The click only reaches the view here when it switches between set and unset.
        if ((click == null) != (that.click == null)) {
            view.setClick(click);
        }
        if (param != null ? !param.equals(that.param) : that.param != null) {
            view.setParam(param);
        }
        // For example, going from isCur false to true calls setIsCur(true), and an unchanged value
        // is skipped.
        if (isCur != that.isCur) {
            view.setIsCur(isCur);
        }
    }

    @Override
    public RvItemStoreAreaSelect buildView(ViewGroup parent) {
        // Builds a fresh view on each call, sized to the full parent width and its content height.
        var v = new RvItemStoreAreaSelect(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public StoreAreaSelectModel setClickListener(
            OnModelClickListener<StoreAreaSelectModel, RvItemStoreAreaSelect> clickListener) {
        // Like the other setters, this calls onMutation before changing any field, so EpoxyModel's
        // check against changes after adding happens first.
        onMutation();
        if (clickListener == null) {
            click = null;
        } else {
            // The listener is wrapped in WrappedEpoxyModelClickListener before it is stored; null clears the click.
            click = new WrappedEpoxyModelClickListener<>(clickListener);
        }
        return this;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: listener and click presence count as 1 or 0, param adds its own hash and
        // isCur adds 1 or 0, with each step multiplied by 31.
        int result = super.hashCode();
        result = 31 * result + (onBoundListener != null ? 1 : 0);
        result = 31 * result + (onUnboundListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + 0;
        result = 31 * result + (param != null ? param.hashCode() : 0);
        result = 31 * result + (isCur ? 1 : 0);
        result = 31 * result + (click != null ? 1 : 0);
        return result;
    }

    @Override
    public void handlePostBind(RvItemStoreAreaSelect view, int position) {
        OnModelBoundListener<StoreAreaSelectModel, RvItemStoreAreaSelect> listener = onBoundListener;
        // The bound listener runs before the check, so any change it makes to the model is caught
        // by the validation, which reports this position.
        if (listener != null) {
            listener.onModelBound(this, view, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, RvItemStoreAreaSelect view, int position) {
        // Checks before binding that the model still matches its state when it was added to the
        // controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public StoreAreaSelectModel id(long id) {
        // Returns this typed as StoreAreaSelectModel so chaining keeps the concrete type.
        super.id(id);
        return this;
    }

    @Override
    public StoreAreaSelectModel id(@Nullable CharSequence key) {
        // The key is stored through super.id(CharSequence); no field in this class holds it.
        super.id(key);
        return this;
    }

    @Override
    public StoreAreaSelectModel setIsCur(boolean isCur) {
        onMutation();
        this.isCur = isCur;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth,
            RvItemStoreAreaSelect view) {
        // Only delegates; no listener is called for percentage changes.
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, RvItemStoreAreaSelect view) {
        // The model's listener runs before EpoxyModel's own handling.
        OnModelVisibilityStateChangedListener<StoreAreaSelectModel, RvItemStoreAreaSelect> listener = onVisibilityStateChangedListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public StoreAreaSelectModel setParam(StoreAreaParam param) {
        // null is rejected before bit 0 is set or onMutation runs, so a failed call leaves the
        // model unchanged.
        if (param == null) {
            throw new IllegalArgumentException("param cannot be null");
        }
        assignedAttributes.set(0);
        onMutation();
        this.param = param;
        return this;
    }

    public StoreAreaParam getParam() {
        // Returns null until setParam has run.
        return param;
    }

    @Override
    public void unbind(RvItemStoreAreaSelect view) {
        // super.unbind runs first, then the unbound listener, and then the view's click is cleared
        // so the view keeps no listener from this model.
        super.unbind(view);
        OnModelUnboundListener<StoreAreaSelectModel, RvItemStoreAreaSelect> listener = onUnboundListener;
        if (listener != null) {
            listener.onModelUnbound(this, view);
        }
        view.setClick(null);
    }

    @Override
    public String toString() {
        // The text names param, isCur and click, then appends EpoxyModel's own toString.
        return "RvItemStoreAreaSelectModel_{param_StoreAreaParam=" + param + ", isCur_Boolean=" + isCur
                + ", click_OnClickListener=" + click + "}" + super.toString();
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // This runs after super.addTo and addWithDebugValidation. A model that never had setParam called fails here with
        // IllegalStateException.
        if (!assignedAttributes.get(0)) {
            throw new IllegalStateException("A value is required for setParam");
        }
    }
}
