/*
 * Describes one full-width media row in an Epoxy list and drives an RvItemQuadeRixMedia view that
 * the model builds itself. Info is the only value addTo enforces, through bit 0 of assignedFlags.
 * A full bind pushes the long-click listener, then info, then the click listener. A rebind against
 * a previous model of this class pushes only the fields that differ. unbind strips both listeners
 * from the view, so a recycled view starts without handlers.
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
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelLongClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import game.hero.data.entity.detail.apk.ApkMediaInfo;
import game.hero.ui.element.traditional.page.apk.related.RvItemQuadeRixMedia;

import java.util.BitSet;

/**
 * Epoxy model that builds an RvItemQuadeRixMedia in code. Only setInfo is required. The click
 * and long-click listeners are optional and default to null.
 */
public class RvItemQuadeRixMediaModel extends EpoxyModel<RvItemQuadeRixMedia> implements GeneratedModel<RvItemQuadeRixMedia> {

    /**
     * Only bit 0 is written or read in this class, by setInfo and addTo respectively.
     */
    private final BitSet assignedFlags = new BitSet(3);

    private OnModelBoundListener<RvItemQuadeRixMediaModel, RvItemQuadeRixMedia> boundListener;
    private OnModelUnboundListener<RvItemQuadeRixMediaModel, RvItemQuadeRixMedia> unboundListener;


    private OnModelVisibilityStateChangedListener<RvItemQuadeRixMediaModel, RvItemQuadeRixMedia> visibilityChangedListener;
    private ApkMediaInfo info;

    /**
     * Null until setUrlClickListener wraps a listener. While it is null, bind hands null to the
     * view.
     */
    private View.OnClickListener urlClick = null;

    /**
     * Holds the long-click counterpart of urlClick, which is likewise null until
     * setUrlLongClickListener is given a listener.
     */
    private View.OnLongClickListener urlLongClick = null;

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Returning the whole span count makes the row span the full grid width. For example, with
     * spanCount 2 it occupies both columns.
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
     * Full bind, used for a fresh view or when the previous model is of another class. It pushes
     * all three fields regardless of their earlier values.
     */
    @Override
    public void bind(RvItemQuadeRixMedia object) {
        super.bind(object);
        object.setUrlLongClick(urlLongClick);
        object.setInfo(info);
        object.setUrlClick(urlClick);
    }

    /**
     * Info is compared by value, while each listener counts only by presence. Two models differing
     * only in which non-null click or long-click listener they hold are therefore equal. Epoxy
     * diffs models with equals, so such a swap alone does not mark the row as changed.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof RvItemQuadeRixMediaModel)) return false;
        if (!super.equals(o)) return false;
        RvItemQuadeRixMediaModel that = (RvItemQuadeRixMediaModel) o;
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
        if ((urlClick == null) != (that.urlClick == null)) {
            return false;
        }
        if ((urlLongClick == null) != (that.urlLongClick == null)) {
            return false;
        }
        return true;
    }

    /**
     * Rebind that skips view setters for fields equal to those in previousModel, using the same
     * tests as equals. Example: if info changed and both listeners stayed non-null, only setInfo
     * runs and the view keeps its earlier listeners.
     */
    @Override
    public void bind(RvItemQuadeRixMedia object, EpoxyModel previousModel) {
        if (!(previousModel instanceof RvItemQuadeRixMediaModel)) {
            bind(object);
            return;
        }

        RvItemQuadeRixMediaModel that = (RvItemQuadeRixMediaModel) previousModel;
        super.bind(object);
        if ((urlLongClick == null) != (that.urlLongClick == null)) {
            object.setUrlLongClick(urlLongClick);
        }
        if (info != null ? !info.equals(that.info) : that.info != null) {
            object.setInfo(info);
        }
        if ((urlClick == null) != (that.urlClick == null)) {
            object.setUrlClick(urlClick);
        }
    }

    @Override
    public RvItemQuadeRixMedia buildView(ViewGroup parent) {
        // The view is created in code from the parent's context. Its margin-capable params match
        // the parent's width and wrap the content's height.
        RvItemQuadeRixMedia view = new RvItemQuadeRixMedia(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    /**
     * Runs the bound listener if present, then confirms that the bind did not mutate the model.
     */
    @Override
    public void handlePostBind(final RvItemQuadeRixMedia object, final int position) {
        OnModelBoundListener<RvItemQuadeRixMediaModel, RvItemQuadeRixMedia> listener = boundListener;
        if (listener != null) {

            listener.onModelBound(this, object, position);

        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Follows equals: each listener adds 1 or 0 for presence, and info adds its own hash. Example
     * with super hash h, info null and both listeners set: h*31^5 becomes h*31^6 + 1 and then
     * h*31^7 + 32, wrapping on int overflow.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + 0;
        result = 31 * result + (info != null ? info.hashCode() : 0);
        result = 31 * result + (urlClick != null ? 1 : 0);
        result = 31 * result + (urlLongClick != null ? 1 : 0);
        return result;
    }

    /**
     * Confirms that the model's state has not changed between being added to the controller and
     * this bind.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, RvItemQuadeRixMedia object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public RvItemQuadeRixMediaModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Sets a string-based id, which Epoxy turns into the numeric id, so equal keys collide.
     */
    public RvItemQuadeRixMediaModel setKey(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }


    public ApkMediaInfo getInfo() {
        return info;
    }

    /**
     * Null throws before the flag or field changes, which leaves addTo still failing. Otherwise
     * bit 0 is set and onMutation runs before the value is stored.
     */
    public RvItemQuadeRixMediaModel setInfo(ApkMediaInfo info) {
        if (info == null) {
            throw new IllegalArgumentException("info cannot be null");
        }
        this.assignedFlags.set(0);
        onMutation();
        this.info = info;
        return this;
    }


    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, RvItemQuadeRixMedia rvItemQuadeRixMedia) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, rvItemQuadeRixMedia);
    }

    /**
     * Forwards the visibility state to the model's listener if one is present, then to the base
     * class.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, RvItemQuadeRixMedia rvItemQuadeRixMedia) {
        OnModelVisibilityStateChangedListener<RvItemQuadeRixMediaModel, RvItemQuadeRixMedia> listener = visibilityChangedListener;
        if (listener != null) {

            listener.onVisibilityStateChanged(this, rvItemQuadeRixMedia, visibilityState);

        }
        super.onVisibilityStateChanged(visibilityState, rvItemQuadeRixMedia);
    }

    /**
     * Clears both listeners after the unbound listener runs, so that a recycled view carries no
     * handlers from this row. Info is left as it is.
     */
    @Override
    public void unbind(RvItemQuadeRixMedia object) {
        super.unbind(object);
        OnModelUnboundListener<RvItemQuadeRixMediaModel, RvItemQuadeRixMedia> listener = unboundListener;
        if (listener != null) {


            listener.onModelUnbound(this, object);
        }
        object.setUrlClick((View.OnClickListener) null);
        object.setUrlLongClick((View.OnLongClickListener) null);
    }


    /**
     * Wraps the model-aware listener into a plain OnClickListener for the view, and null clears
     * it. onMutation runs first so that Epoxy can reject a change to a model that was already
     * added.
     */
    public RvItemQuadeRixMediaModel setUrlClickListener(
            OnModelClickListener<RvItemQuadeRixMediaModel, RvItemQuadeRixMedia> urlClickListener) {
        onMutation();
        if (urlClickListener == null) {
            this.urlClick = null;
        } else {
            this.urlClick = new WrappedEpoxyModelClickListener<RvItemQuadeRixMediaModel, RvItemQuadeRixMedia>(urlClickListener);
        }
        return this;
    }

    /**
     * The same wrapper class also serves as the view's OnLongClickListener here. Null clears the
     * long click, and onMutation runs first as with the other setters.
     */
    public RvItemQuadeRixMediaModel setUrlLongClickListener(
            OnModelLongClickListener<RvItemQuadeRixMediaModel, RvItemQuadeRixMedia> urlLongClickListener) {
        onMutation();
        if (urlLongClickListener == null) {
            this.urlLongClick = null;
        } else {
            this.urlLongClick = new WrappedEpoxyModelClickListener<RvItemQuadeRixMediaModel, RvItemQuadeRixMedia>(urlLongClickListener);
        }
        return this;
    }

    @Override
    public String toString() {
        return "RvItemQuadeRixMediaModel_{" +
                "info_ApkMediaInfo=" + info +
                ", urlClick_OnClickListener=" + urlClick +
                ", urlLongClick_OnLongClickListener=" + urlLongClick +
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
