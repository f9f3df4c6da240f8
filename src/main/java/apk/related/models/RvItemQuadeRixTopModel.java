/*
 * Describes one full-width header row in an Epoxy list and drives an RvItemQuadeRixTop view that
 * the model constructs itself. Bit 0 of assignedFlags records whether info was set, and addTo
 * reads it. A full bind pushes userClick and then info. A rebind against a previous model of this
 * class pushes only the fields that differ. unbind removes the click listener from the view.
 */
package apk.related.models;

import android.view.View;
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

import game.hero.ui.element.traditional.page.apk.related.RvItemQuadeRixTop;
import game.hero.ui.holder.impl.apk.related.QuadeRixArgs;

import java.util.BitSet;

/**
 * Epoxy model that builds an RvItemQuadeRixTop in code. setInfo must be called before addTo.
 * userClick is optional.
 */
public class RvItemQuadeRixTopModel extends EpoxyModel<RvItemQuadeRixTop> implements GeneratedModel<RvItemQuadeRixTop> {

    /**
     * Only bit 0 is used, set by setInfo and read by addTo.
     */
    private final BitSet assignedFlags = new BitSet(2);

    private OnModelBoundListener<RvItemQuadeRixTopModel, RvItemQuadeRixTop> boundListener;
    private OnModelUnboundListener<RvItemQuadeRixTopModel, RvItemQuadeRixTop> unboundListener;


    private OnModelVisibilityStateChangedListener<RvItemQuadeRixTopModel, RvItemQuadeRixTop> visibilityChangedListener;
    private QuadeRixArgs info;

    /**
     * Null unless a listener is assigned. In that case bind passes null to the view's
     * setUserClick.
     */
    private View.OnClickListener userClick = null;

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * The row always spans the whole grid. For example, with spanCount 3 it takes all 3 columns.
     */
    @Override
    public int getSpanSize(int spanCount, int position, int layout) {
        return spanCount;
    }

    @Override
    protected int getViewType() {
        return 0;
    }


    /**
     * Full bind that pushes userClick and then info, regardless of any earlier state on the view.
     */
    @Override
    public void bind(RvItemQuadeRixTop object) {
        super.bind(object);
        object.setUserClick(userClick);
        object.setInfo(info);
    }

    /**
     * Info is compared by value, and userClick and the other listeners only by presence. Two
     * models whose userClick listeners are different non-null objects are therefore equal, and
     * Epoxy's diffing will not treat that swap as a change.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof RvItemQuadeRixTopModel)) return false;
        if (!super.equals(o)) return false;
        RvItemQuadeRixTopModel that = (RvItemQuadeRixTopModel) o;
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        if (info != null ? !info.equals(that.info) : that.info != null) {
            return false;
        }
        if ((userClick == null) != (that.userClick == null)) {
            return false;
        }
        return true;
    }

    /**
     * Rebind that calls a view setter only for fields that differ from previousModel. Example: a
     * new info with userClick non-null in both models triggers only setInfo, so the view keeps the
     * earlier click listener.
     */
    @Override
    public void bind(RvItemQuadeRixTop object, EpoxyModel previousModel) {
        if (!(previousModel instanceof RvItemQuadeRixTopModel)) {
            bind(object);
            return;
        }

        RvItemQuadeRixTopModel that = (RvItemQuadeRixTopModel) previousModel;
        super.bind(object);
        if ((userClick == null) != (that.userClick == null)) {
            object.setUserClick(userClick);
        }
        if (info != null ? !info.equals(that.info) : that.info != null) {
            object.setInfo(info);
        }
    }

    @Override
    public RvItemQuadeRixTop buildView(ViewGroup parent) {
        // The view is built from the parent's context with margin-capable params that match the
        // parent's width and wrap the content's height.
        RvItemQuadeRixTop view = new RvItemQuadeRixTop(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    /**
     * Runs the bound listener if one is set, then checks that the bind did not mutate the model.
     */
    @Override
    public void handlePostBind(final RvItemQuadeRixTop object, final int position) {
        OnModelBoundListener<RvItemQuadeRixTopModel, RvItemQuadeRixTop> listener = boundListener;
        if (listener != null) {

            listener.onModelBound(this, object, position);

        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Matches equals: listeners add 1 or 0 for presence, and info adds its own hash. Example with
     * super hash h, info hash i and userClick set: h*31^6 + 31*i + 1, wrapping on int overflow.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + 0;
        result = 31 * result + (info != null ? info.hashCode() : 0);
        result = 31 * result + (userClick != null ? 1 : 0);
        return result;
    }

    /**
     * Checks that the model was not changed between being added to the controller and this bind.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, RvItemQuadeRixTop object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public RvItemQuadeRixTopModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Sets a string-based id, which Epoxy converts into the numeric id, so equal keys give equal
     * ids.
     */
    public RvItemQuadeRixTopModel setKey(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }


    /**
     * Null throws before any state changes, so addTo still fails afterwards. On success bit 0 is
     * set and onMutation runs before the value is stored.
     */
    public RvItemQuadeRixTopModel setInfo(QuadeRixArgs info) {
        if (info == null) {
            throw new IllegalArgumentException("info cannot be null");
        }
        this.assignedFlags.set(0);
        onMutation();
        this.info = info;
        return this;
    }


    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, RvItemQuadeRixTop rvItemQuadeRixTop) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, rvItemQuadeRixTop);
    }

    /**
     * Informs the model's visibility listener first when one exists, then the base class.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, RvItemQuadeRixTop rvItemQuadeRixTop) {
        OnModelVisibilityStateChangedListener<RvItemQuadeRixTopModel, RvItemQuadeRixTop> listener = visibilityChangedListener;
        if (listener != null) {

            listener.onVisibilityStateChanged(this, rvItemQuadeRixTop, visibilityState);

        }
        super.onVisibilityStateChanged(visibilityState, rvItemQuadeRixTop);
    }

    /**
     * After the unbound listener runs, the click listener is cleared so that a recycled view does
     * not keep this row's handler. Info stays until the next bind.
     */
    @Override
    public void unbind(RvItemQuadeRixTop object) {
        super.unbind(object);
        OnModelUnboundListener<RvItemQuadeRixTopModel, RvItemQuadeRixTop> listener = unboundListener;
        if (listener != null) {


            listener.onModelUnbound(this, object);
        }
        object.setUserClick((View.OnClickListener) null);
    }

    @Override
    public String toString() {
        return "RvItemQuadeRixTopModel_{" +
                "info_QuadeRixArgs=" + info +
                ", userClick_OnClickListener=" + userClick +
                "}" + super.toString();
    }

    /**
     * Adds the model to the controller, then throws an IllegalStateException naming setInfo if
     * info was never assigned.
     */
    @Override
    public void addTo(EpoxyController holder) {
        super.addTo(holder);
        addWithDebugValidation(holder);
        if (!this.assignedFlags.get(0)) {
            throw new IllegalStateException("A value is required for setInfo");
        }
    }
}
