/*
 * Describes to Epoxy a row showing an RvItemApkIcon built in code, with a required info string and
 * an optional no-argument click callback. info rejects null and marks bit 0 of assignedAttributes,
 * and addTo throws if that bit is unset, so it fails for a model whose info was never set. The
 * setters call onMutation before writing, and equals and hashCode compare the same fields for
 * Epoxy's diff. bind(view, previous) pushes only changed values, and unbind clears the click
 * callback from the view.
 */
package game.hero.ui.element.traditional.rv.common;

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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.BitSet;

public class IconItemModel extends EpoxyModel<RvItemApkIcon> implements GeneratedModel<RvItemApkIcon> {
    private OnModelBoundListener<IconItemModel, RvItemApkIcon> onModelBoundListener;
    private OnModelUnboundListener<IconItemModel, RvItemApkIcon> onModelUnboundListener;
    private OnModelVisibilityStateChangedListener<IconItemModel, RvItemApkIcon> onModelVisibilityStateChangedListener;
    /**
     * Stays null until info is called, and info never stores null.
     */
    private String info;
    // Bit 0 is set once the required info has been assigned
    private final BitSet assignedAttributes = new BitSet(2);
    /**
     * null means no callback, and bind passes it straight to setClick.
     */
    private Function0<Unit> click = null;

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // buildView makes the view in code, so there is no layout resource and this call always
        // throws.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    protected int getViewType() {
        // Returns 0 instead of a layout-based type, as there is no layout.
        return 0;
    }

    @Override
    public void bind(RvItemApkIcon view) {
        super.bind(view);
        // A full bind sends both values to the view, a null click included.
        view.setClick(click);
        view.setInfo(info);
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof IconItemModel)) {
            return false;
        }
        if (!super.equals(object)) {
            return false;
        }
        IconItemModel that = (IconItemModel) object;
        if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
            return false;
        }
        if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
            return false;
        }
        // info is compared by value, and two nulls count as equal.
        if (info != null ? !info.equals(that.info) : that.info != null) {
            return false;
        }
        // The click callback counts only by presence, so two different non-null callbacks compare
        // equal.
        return (click == null) == (that.click == null);
    }

    @Override
    public void bind(RvItemApkIcon view, EpoxyModel<?> previouslyBoundModel) {
        // A previous model of another class says nothing about the view, so every field is bound.
        if (!(previouslyBoundModel instanceof IconItemModel)) {
            bind(view);
            return;
        }
        IconItemModel that = (IconItemModel) previouslyBoundModel;
        super.bind(view);
        // The callback is set again only when it switches between null and non-null.
        if ((click == null) != (that.click == null)) {
            view.setClick(click);
        }
        // For example, info "a" before and "b" now calls setInfo("b"), while equal strings skip
        // the call.
        if (info != null ? !info.equals(that.info) : that.info != null) {
            view.setInfo(info);
        }
    }

    @Override
    public RvItemApkIcon buildView(ViewGroup parent) {
        RvItemApkIcon view = new RvItemApkIcon(parent.getContext());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the row takes the full width and its
        // height from its content.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return view;
    }

    public IconItemModel click(Function0<Unit> click) {
        // onMutation runs before the write, so if it throws, the old callback stays.
        onMutation();
        this.click = click;
        return this;
    }

    @Override
    public int hashCode() {
        // With a super hash of 0 and no listeners, result is 0 and the return is info's hash times
        // 31, plus 1 if click is set. For example, an info hash of 2 and a click give 63.
        int result = ((((super.hashCode() * 31 + (onModelBoundListener != null ? 1 : 0)) * 31
                + (onModelUnboundListener != null ? 1 : 0)) * 31
                + (onModelVisibilityStateChangedListener != null ? 1 : 0)) * 31 + 0) * 31;
        return (result + (info != null ? info.hashCode() : 0)) * 31 + (click == null ? 0 : 1);
    }

    @Override
    public void handlePostBind(RvItemApkIcon view, int position) {
        OnModelBoundListener<IconItemModel, RvItemApkIcon> listener = onModelBoundListener;
        if (listener != null) {
            listener.onModelBound(this, view, position);
        }
        // The check runs after the listener, so edits the listener makes during the bind are
        // caught too.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, RvItemApkIcon view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public IconItemModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public IconItemModel id(@Nullable Number... ids) {
        // Delegates to the base varargs id and returns this type for chaining.
        super.id(ids);
        return this;
    }

    public IconItemModel info(String info) {
        // The null check comes before the bit and onMutation, so a null argument changes nothing.
        if (info == null) {
            throw new IllegalArgumentException("info cannot be null");
        }
        // Nothing clears this bit, so once info has been set, later calls keep it set.
        assignedAttributes.set(0);
        onMutation();
        this.info = info;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
                                    int visibleWidth, RvItemApkIcon view) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, RvItemApkIcon view) {
        // The listener is told before the base class handles the new state.
        OnModelVisibilityStateChangedListener<IconItemModel, RvItemApkIcon> listener = onModelVisibilityStateChangedListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public void unbind(RvItemApkIcon view) {
        super.unbind(view);
        OnModelUnboundListener<IconItemModel, RvItemApkIcon> listener = onModelUnboundListener;
        if (listener != null) {
            listener.onModelUnbound(this, view);
        }
        // This runs after the base unbind and the listener, so the view holds no callback from
        // this model while it is unbound.
        view.setClick(null);
    }

    @Override
    public String toString() {
        // Only info is printed, and the click callback and the listeners are left out.
        return "RvItemApkIconModel_{info_String=" + info + "}" + super.toString();
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // The check comes after the add and the debug registration, and it fires only for a model
        // on which info was never called.
        if (!assignedAttributes.get(0)) {
            throw new IllegalStateException("A value is required for setInfo");
        }
    }
}
