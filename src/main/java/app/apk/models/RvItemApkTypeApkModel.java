/*
 * Describes to Epoxy one full-width list row that shows a SimpleApkInfo12 and can take a click
 * handler, with the RvItemApkTypeApk view built in code. A controller sets info, which is
 * required, and can set a click callback through the chained setters. addTo then registers the
 * model and fails if info was never set. On binding, bind pushes both values onto the view, and
 * the two-argument bind pushes only those that differ from the previous model. unbind removes the
 * click handler from the view. equals and hashCode compare info by value, but click and the three
 * listener fields only by whether each is set.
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

import game.hero.data.entity.apk.simple.SimpleApkInfo12;
import game.hero.ui.element.traditional.page.type.rv.RvItemApkTypeApk;

import java.util.BitSet;

public class RvItemApkTypeApkModel
        extends EpoxyModel<RvItemApkTypeApk>
        implements GeneratedModel<RvItemApkTypeApk> {
    /**
     * Bit 0 records that setInfo succeeded, and addTo reads it to enforce the required value.
     */
    private final BitSet requiredFlags = new BitSet(2);
    private OnModelBoundListener<RvItemApkTypeApkModel, RvItemApkTypeApk> boundListener;
    private OnModelUnboundListener<RvItemApkTypeApkModel, RvItemApkTypeApk> unbindListener;
    private OnModelVisibilityStateChangedListener<RvItemApkTypeApkModel, RvItemApkTypeApk> visibilityListener;
    /**
     * Required and never null once set, because setInfo rejects null.
     */
    private SimpleApkInfo12 info;
    /**
     * Holds the view-level wrapper built by setClick, not the caller's model listener. Null means
     * the row gets no click handling.
     */
    private View.OnClickListener click = null;

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public void bind(RvItemApkTypeApk object) {
        super.bind(object);
        object.setClick(click);
        object.setInfo(info);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RvItemApkTypeApkModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        RvItemApkTypeApkModel that = (RvItemApkTypeApkModel) o;
        // Listeners count only by presence, so two models holding different non-null listeners
        // still compare equal here.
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
        // The click handler follows the same rule: two rows with equal info and any two non-null
        // handlers are equal.
        return (click == null) == (that.click == null);
    }

    @Override
    public void bind(RvItemApkTypeApk object, EpoxyModel previousModel) {
        // A previous model of another type says nothing about the view's current state, so every
        // property is bound from scratch.
        if (!(previousModel instanceof RvItemApkTypeApkModel)) {
            bind(object);
            return;
        }

        RvItemApkTypeApkModel that = (RvItemApkTypeApkModel) previousModel;
        super.bind(object);
        // Only a change between having and not having a handler reaches the view here. Swapping
        // one non-null handler for another is not pushed by this path.
        if ((click == null) != (that.click == null)) {
            object.setClick(click);
        }
        // info is set again only when it differs by equals from the previous value, including when
        // exactly one side is null.
        if (info != null ? !info.equals(that.info) : that.info != null) {
            object.setInfo(info);
        }
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // The view is always created in buildView, so a request for a layout resource is an error.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public RvItemApkTypeApk buildView(ViewGroup parent) {
        RvItemApkTypeApk view = new RvItemApkTypeApk(parent.getContext());
        // The row takes the parent's full width, and its height fits its content.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    public RvItemApkTypeApkModel setClick(OnModelClickListener<RvItemApkTypeApkModel, RvItemApkTypeApk> clickListener) {
        // onMutation runs before the change so the base class can reject edits made after the
        // model was added to a controller.
        onMutation();
        if (clickListener == null) {
            this.click = null;
        } else {
            // The wrapper turns the model-level callback into a plain View.OnClickListener that
            // the view can hold.
            this.click = new WrappedEpoxyModelClickListener<>(clickListener);
        }
        return this;
    }

    @Override
    public int hashCode() {
        // This mirrors equals: each listener and click add only 1 or 0, and info adds its own
        // hash, so models that compare equal also hash alike.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unbindListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + 0;
        result = 31 * result + (info != null ? info.hashCode() : 0);
        result = 31 * result + (click != null ? 1 : 0);
        return result;
    }

    @Override
    public void handlePostBind(RvItemApkTypeApk object, int position) {
        // The bound listener runs before the check below, so a listener that edits the model
        // during binding makes the check fail.
        OnModelBoundListener<RvItemApkTypeApkModel, RvItemApkTypeApk> listener = boundListener;
        if (listener != null) {
            listener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, RvItemApkTypeApk object, int position) {
        // Catches edits made after addTo but before the view at this position is bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public RvItemApkTypeApkModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * The nullable key goes to the base CharSequence overload, which derives the numeric id from
     * it.
     */
    public RvItemApkTypeApkModel idFromSequence(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    public RvItemApkTypeApkModel setInfo(SimpleApkInfo12 info) {
        // The null check comes before the flag is set, so a rejected call leaves the required
        // value still missing.
        if (info == null) {
            throw new IllegalArgumentException("info cannot be null");
        }
        this.requiredFlags.set(0);
        onMutation();
        this.info = info;
        return this;
    }

    public SimpleApkInfo12 getInfo() {
        return info;
    }

    @Override
    public int getSpanSize(int width, int height, int position) {
        // Returns its first argument unchanged. Epoxy passes the total span count there, so the
        // row fills a whole grid row.
        return width;
    }

    @Override
    public void onVisibilityChanged(float dx, float dy, int totalBefore, int totalAfter, RvItemApkTypeApk object) {
        super.onVisibilityChanged(dx, dy, totalBefore, totalAfter, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, RvItemApkTypeApk object) {
        // The listener hears the new state before the base class handles it.
        OnModelVisibilityStateChangedListener<RvItemApkTypeApkModel, RvItemApkTypeApk> listener = visibilityListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void unbind(RvItemApkTypeApk object) {
        super.unbind(object);
        OnModelUnboundListener<RvItemApkTypeApkModel, RvItemApkTypeApk> listener = unbindListener;
        if (listener != null) {
            listener.onModelUnbound(this, object);
        }
        // Clearing the handler keeps a recycled view from holding on to this model's click
        // callback.
        object.setClick(null);
    }

    @Override
    public String toString() {
        return "RvItemApkTypeApkModel_{" +
                "info_SimpleApkInfo12=" + info +
                ", click_OnClickListener=" + click +
                "}" + super.toString();
    }

    @Override
    public void addTo(EpoxyController holder) {
        super.addTo(holder);
        addWithDebugValidation(holder);
        // The required-value check runs only after the model has been added, so a missing setInfo
        // still makes addTo throw.
        if (!requiredFlags.get(0)) {
            throw new IllegalStateException("A value is required for setInfo");
        }
    }
}
