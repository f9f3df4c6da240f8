/*
 * Describes to Epoxy one KeyValue entry that shows on an RvItemApkTypeFilterDisplay view built in
 * code, sized to its content in both directions, with an optional click handler. setInfo is
 * required and setClick is optional. addTo registers the model and then throws if info is missing.
 * A full bind sets both values on the view. The two-argument bind sets only values that changed
 * compared with the previous model, where click counts as changed only when it goes between set
 * and unset. unbind drops the view's click handler, and equals and hashCode follow the same
 * presence-only rule for click and the listeners.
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
import game.hero.ui.element.traditional.page.type.rv.RvItemApkTypeFilterDisplay;

import java.util.BitSet;

public class RvItemApkTypeFilterDisplayModel
        extends EpoxyModel<RvItemApkTypeFilterDisplay>
        implements GeneratedModel<RvItemApkTypeFilterDisplay> {
    /**
     * Bit 0 is set by setInfo and checked by addTo.
     */
    private final BitSet requiredFlags = new BitSet(2);
    private OnModelBoundListener<RvItemApkTypeFilterDisplayModel, RvItemApkTypeFilterDisplay> boundListener;
    private OnModelUnboundListener<RvItemApkTypeFilterDisplayModel, RvItemApkTypeFilterDisplay> unbindListener;
    private OnModelVisibilityStateChangedListener<RvItemApkTypeFilterDisplayModel, RvItemApkTypeFilterDisplay> visibilityListener;
    /**
     * Required. setInfo refuses null, so once the value is set it stays non-null.
     */
    private KeyValue info;
    /**
     * Holds the View.OnClickListener wrapper from setClick, or null when no click is wanted.
     */
    private View.OnClickListener click = null;

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public void bind(RvItemApkTypeFilterDisplay object) {
        super.bind(object);
        object.setClick(click);
        object.setInfo(info);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RvItemApkTypeFilterDisplayModel)) {
            return false;
        }
        // The base class's state, which the diffing compares as well, has to match first.
        if (!super.equals(o)) {
            return false;
        }
        RvItemApkTypeFilterDisplayModel that = (RvItemApkTypeFilterDisplayModel) o;
        // Each listener and click count only by presence, so any two non-null handlers look the
        // same to equals.
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unbindListener == null) != (that.unbindListener == null)) {
            return false;
        }
        if ((visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
        }
        // Example: two models whose KeyValue objects are equal and which both have clicks set are
        // equal, even if the clicks differ.
        if (info != null ? !info.equals(that.info) : that.info != null) {
            return false;
        }
        return (click == null) == (that.click == null);
    }

    @Override
    public void bind(RvItemApkTypeFilterDisplay object, EpoxyModel previousModel) {
        // A previous model of a different type cannot be diffed, so all values are bound again.
        if (!(previousModel instanceof RvItemApkTypeFilterDisplayModel)) {
            bind(object);
            return;
        }

        RvItemApkTypeFilterDisplayModel that = (RvItemApkTypeFilterDisplayModel) previousModel;
        super.bind(object);
        // Only a change between set and unset updates the handler. Two different non-null handlers
        // leave the view's handler as it was.
        if ((click == null) != (that.click == null)) {
            object.setClick(click);
        }
        // info is pushed only when it is not equal to the previous model's value.
        if (info != null ? !info.equals(that.info) : that.info != null) {
            object.setInfo(info);
        }
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // The view is constructed in buildView, so there is never a layout resource to return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public RvItemApkTypeFilterDisplay buildView(ViewGroup parent) {
        RvItemApkTypeFilterDisplay view = new RvItemApkTypeFilterDisplay(parent.getContext());
        // Width wraps content here, unlike a full-width row, so the item is only as wide as its
        // content.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    public RvItemApkTypeFilterDisplayModel setClick(OnModelClickListener<RvItemApkTypeFilterDisplayModel, RvItemApkTypeFilterDisplay> clickListener) {
        // onMutation is called before the field changes so the base class can catch edits after
        // the model was added to a controller.
        onMutation();
        if (clickListener == null) {
            this.click = null;
        } else {
            // Wraps the model-level callback in a plain View.OnClickListener for the view.
            this.click = new WrappedEpoxyModelClickListener<>(clickListener);
        }
        return this;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: presence-only fields add 1 or 0, and info adds its own hash.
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
    public void handlePostBind(RvItemApkTypeFilterDisplay object, int position) {
        // The bound listener is called before validation, so a listener that edits the model fails
        // the check.
        OnModelBoundListener<RvItemApkTypeFilterDisplayModel, RvItemApkTypeFilterDisplay> listener = boundListener;
        if (listener != null) {
            listener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, RvItemApkTypeFilterDisplay object, int position) {
        // Guards against edits between addTo and the first bind at this position.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public RvItemApkTypeFilterDisplayModel id(long id) {
        super.id(id);
        return this;
    }

    public RvItemApkTypeFilterDisplayModel idFromSequence(@Nullable CharSequence key) {
        // Passes the nullable key to the base CharSequence overload, which derives the id.
        super.id(key);
        return this;
    }

    public RvItemApkTypeFilterDisplayModel setInfo(KeyValue info) {
        // The null check precedes the flag, so a failed call never marks info as provided.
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

    @Override
    public void onVisibilityChanged(float dx, float dy, int totalBefore, int totalAfter, RvItemApkTypeFilterDisplay object) {
        super.onVisibilityChanged(dx, dy, totalBefore, totalAfter, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, RvItemApkTypeFilterDisplay object) {
        OnModelVisibilityStateChangedListener<RvItemApkTypeFilterDisplayModel, RvItemApkTypeFilterDisplay> listener = visibilityListener;
        // The listener is told first, then the base class handles the new state.
        if (listener != null) {
            listener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void unbind(RvItemApkTypeFilterDisplay object) {
        super.unbind(object);
        OnModelUnboundListener<RvItemApkTypeFilterDisplayModel, RvItemApkTypeFilterDisplay> listener = unbindListener;
        if (listener != null) {
            listener.onModelUnbound(this, object);
        }
        // Clears the handler so the recycled view drops this model's callback.
        object.setClick(null);
    }

    @Override
    public String toString() {
        return "RvItemApkTypeFilterDisplayModel_{" +
                "info_KeyValue=" + info +
                ", click_OnClickListener=" + click +
                "}" + super.toString();
    }

    @Override
    public void addTo(EpoxyController holder) {
        super.addTo(holder);
        addWithDebugValidation(holder);
        // Runs after registration, so a model missing info makes addTo throw only after it was
        // added.
        if (!requiredFlags.get(0)) {
            throw new IllegalStateException("A value is required for setInfo");
        }
    }
}
