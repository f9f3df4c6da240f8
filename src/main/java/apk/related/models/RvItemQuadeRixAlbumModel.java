/*
 * Holds the data for one full-width album row in an Epoxy list and copies it onto an
 * RvItemQuadeRixAlbum view that the model constructs itself. Callers chain the setters and then
 * addTo. addTo rejects the model when info or time was never set, which it tracks through
 * assignedFlags. The first bind pushes every field to the view. A rebind against a previous model
 * of this class pushes only the fields that differ, using the same tests as equals.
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
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import app.duration.PeriodData;

import game.hero.ui.element.traditional.page.apk.related.RvItemQuadeRixAlbum;

import app.album3.AlbumListItem;

import java.util.BitSet;

/**
 * Epoxy model that builds an RvItemQuadeRixAlbum in code and pushes info, time and click onto
 * it. setInfo and setTime must both be called before addTo.
 */
public class RvItemQuadeRixAlbumModel extends EpoxyModel<RvItemQuadeRixAlbum> implements GeneratedModel<RvItemQuadeRixAlbum> {

    /**
     * Bit 0 records a successful setInfo and bit 1 a successful setTime. addTo reads them, so a
     * model missing either value fails when it is added rather than binding a null to the view.
     */
    private final BitSet assignedFlags = new BitSet(3);

    private OnModelBoundListener<RvItemQuadeRixAlbumModel, RvItemQuadeRixAlbum> boundListener;
    private OnModelUnboundListener<RvItemQuadeRixAlbumModel, RvItemQuadeRixAlbum> unboundListener;


    private OnModelVisibilityStateChangedListener<RvItemQuadeRixAlbumModel, RvItemQuadeRixAlbum> visibilityChangedListener;
    private AlbumListItem info;
    private PeriodData time;

    /**
     * Stays null unless setClickListener receives a listener. In that case the view is handed null
     * as its click listener.
     */
    private View.OnClickListener click = null;

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Returning the full span count makes the row fill a whole grid line. For example, with 3
     * columns it takes all 3.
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
     * Full bind, used for a fresh view or when no previous model of this class exists. It pushes
     * click, info and time regardless of their earlier values.
     */
    @Override
    public void bind(RvItemQuadeRixAlbum object) {
        super.bind(object);
        object.setClick(click);
        object.setInfo(info);
        object.setTime(time);
    }

    /**
     * Listeners count only by whether they are present, while info and time use their own equals.
     * Two models holding different non-null click listeners therefore compare equal. Epoxy uses
     * equals when diffing, so swapping one listener for another does not by itself mark the row as
     * changed.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof RvItemQuadeRixAlbumModel)) return false;
        if (!super.equals(o)) return false;
        RvItemQuadeRixAlbumModel that = (RvItemQuadeRixAlbumModel) o;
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
        if (time != null ? !time.equals(that.time) : that.time != null) {
            return false;
        }
        if ((click == null) != (that.click == null)) {
            return false;
        }
        return true;
    }

    /**
     * Rebind that calls a view setter only for fields that differ from previousModel. Example: if
     * only time changed, only setTime runs. If click went from one non-null listener to another,
     * the view keeps the earlier one.
     */
    @Override
    public void bind(RvItemQuadeRixAlbum object, EpoxyModel previousModel) {
        if (!(previousModel instanceof RvItemQuadeRixAlbumModel)) {
            bind(object);
            return;
        }

        RvItemQuadeRixAlbumModel that = (RvItemQuadeRixAlbumModel) previousModel;
        super.bind(object);
        if ((click == null) != (that.click == null)) {
            object.setClick(click);
        }
        if (info != null ? !info.equals(that.info) : that.info != null) {
            object.setInfo(info);
        }
        if (time != null ? !time.equals(that.time) : that.time != null) {
            object.setTime(time);
        }
    }

    @Override
    public RvItemQuadeRixAlbum buildView(ViewGroup parent) {
        // The view is built from the parent's context with margin-capable params that match the
        // parent's width and wrap the content's height.
        RvItemQuadeRixAlbum view = new RvItemQuadeRixAlbum(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }


    /**
     * Wraps the model-aware listener so the view receives a plain OnClickListener, and passing
     * null removes the click. onMutation runs before the field is stored so that Epoxy can reject
     * a change made after the model was added.
     */
    public RvItemQuadeRixAlbumModel setClickListener(
            OnModelClickListener<RvItemQuadeRixAlbumModel, RvItemQuadeRixAlbum> clickListener) {
        onMutation();
        if (clickListener == null) {
            this.click = null;
        } else {
            this.click = new WrappedEpoxyModelClickListener<RvItemQuadeRixAlbumModel, RvItemQuadeRixAlbum>(clickListener);
        }
        return this;
    }

    /**
     * Mirrors equals: each listener adds 1 or 0 for its presence, and info and time add their own
     * hash. Example with super hash h, only click set, and info and time null: the steps give
     * h*31^7 + 1, wrapping on int overflow.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + 0;
        result = 31 * result + (info != null ? info.hashCode() : 0);
        result = 31 * result + (time != null ? time.hashCode() : 0);
        result = 31 * result + (click != null ? 1 : 0);
        return result;
    }

    /**
     * Notifies the bound listener if there is one, then checks that nothing mutated the model
     * during the bind.
     */
    @Override
    public void handlePostBind(final RvItemQuadeRixAlbum object, final int position) {
        OnModelBoundListener<RvItemQuadeRixAlbumModel, RvItemQuadeRixAlbum> listener = boundListener;
        if (listener != null) {

            listener.onModelBound(this, object, position);

        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Before binding, checks that the model's state still matches its state when it was added to
     * the controller.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, RvItemQuadeRixAlbum object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public RvItemQuadeRixAlbumModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Gives the model a string-based id. Epoxy converts the key into its numeric id, so equal keys
     * yield equal ids.
     */
    public RvItemQuadeRixAlbumModel setKey(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }


    public AlbumListItem getInfo() {
        return info;
    }

    /**
     * Null is rejected before any state changes, so a failed call leaves bit 0 clear and addTo
     * will still throw. On success the flag is set and onMutation runs before the value is stored.
     */
    public RvItemQuadeRixAlbumModel setInfo(AlbumListItem info) {
        if (info == null) {
            throw new IllegalArgumentException("info cannot be null");
        }
        this.assignedFlags.set(0);
        onMutation();
        this.info = info;
        return this;
    }


    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, RvItemQuadeRixAlbum rvItemQuadeRixAlbum) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, rvItemQuadeRixAlbum);
    }

    /**
     * The model's own visibility listener, when present, is told first, and then the base class
     * handles the change.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, RvItemQuadeRixAlbum rvItemQuadeRixAlbum) {
        OnModelVisibilityStateChangedListener<RvItemQuadeRixAlbumModel, RvItemQuadeRixAlbum> listener = visibilityChangedListener;
        if (listener != null) {


            listener.onVisibilityStateChanged(this, rvItemQuadeRixAlbum, visibilityState);

        }
        super.onVisibilityStateChanged(visibilityState, rvItemQuadeRixAlbum);
    }


    /**
     * Same contract as setInfo, tracked in bit 1.
     */
    public RvItemQuadeRixAlbumModel setTime(PeriodData time) {
        if (time == null) {
            throw new IllegalArgumentException("time cannot be null");
        }
        this.assignedFlags.set(1);
        onMutation();
        this.time = time;
        return this;
    }


    /**
     * Clears the click listener so that a recycled view does not keep this row's handler. Info and
     * time stay on the view until the next bind replaces them.
     */
    @Override
    public void unbind(RvItemQuadeRixAlbum object) {
        super.unbind(object);
        OnModelUnboundListener<RvItemQuadeRixAlbumModel, RvItemQuadeRixAlbum> listener = unboundListener;
        if (listener != null) {


            listener.onModelUnbound(this, object);

        }
        object.setClick((View.OnClickListener) null);
    }

    @Override
    public String toString() {
        return "RvItemQuadeRixAlbumModel_{" +
                "info_AlbumListItem=" + info +
                ", time_PeriodData=" + time +
                ", click_OnClickListener=" + click +
                "}" + super.toString();
    }

    /**
     * The model is added to the controller first and the required fields are checked afterwards. A
     * missing value throws an IllegalStateException that names the setter that was skipped.
     */
    @Override
    public void addTo(EpoxyController holder) {
        super.addTo(holder);
        addWithDebugValidation(holder);
        if (!this.assignedFlags.get(0)) {
            throw new IllegalStateException("A value is required for setInfo");
        }

        if (!this.assignedFlags.get(1)) {
            throw new IllegalStateException("A value is required for setTime");
        }
    }
}
