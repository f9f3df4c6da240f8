/*
 * Describes one full-width Epoxy list item that builds an RvItemSquareLinear view in code and
 * feeds it a required SquareItem.Linear plus an optional click handler. setInfo must be called
 * before addTo, and setClickListener wraps a model-aware listener into a plain
 * View.OnClickListener. bind pushes both values to the view. When Epoxy supplies the previous
 * model, it re-sends the click handler only when its presence changes and the info only when it is
 * no longer equal. unbind clears the view's click handler so a recycled view keeps no handler from
 * this model. equals and hashCode drive Epoxy's diffing over the same fields that binding uses.
 */
package game.hero.ui.element.traditional.page.home.square.item;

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

import game.hero.data.entity.square.SquareItem;

import java.util.BitSet;

public class SquareLinearModel extends EpoxyModel<RvItemSquareLinear> implements GeneratedModel<RvItemSquareLinear> {
    // Marks which required attributes have been assigned
    private final BitSet setFlags = new BitSet(2);
    private OnModelBoundListener<SquareLinearModel, RvItemSquareLinear> bindListener;
    private OnModelUnboundListener<SquareLinearModel, RvItemSquareLinear> unbindListener;
    private OnModelVisibilityStateChangedListener<SquareLinearModel, RvItemSquareLinear> visibilityChangedListener;
    private SquareItem.Linear info;
    /**
     * Holds the wrapped handler given to the view. It stays null until setClickListener receives a
     * non-null listener.
     */
    private View.OnClickListener clickListener = null;

    public SquareLinearModel() {
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // No layout exists because buildView creates the view, so this lookup always throws.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Takes every span of the row; in a 4-span grid this returns 4, giving the item a line of
        // its own.
        return totalSpanCount;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public void bind(RvItemSquareLinear rvItemSquareLinear) {
        super.bind(rvItemSquareLinear);
        // The click handler is set before the info, and both are sent on every full bind, even
        // when null.
        rvItemSquareLinear.setClick(clickListener);
        rvItemSquareLinear.setInfo(info);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SquareLinearModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        SquareLinearModel that = (SquareLinearModel) o;

        if ((bindListener == null) != (that.bindListener == null)) {
            return false;
        }
        if ((unbindListener == null) != (that.unbindListener == null)) {
            return false;
        }
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        // Info is compared by value, while the click listener below counts only by presence.
        if (info != null ? !info.equals(that.info) : that.info != null) {
            return false;
        }
        if ((clickListener == null) != (that.clickListener == null)) {
            return false;
        }

        return true;
    }

    @Override
    public void bind(RvItemSquareLinear rvItemSquareLinear, EpoxyModel previousModel) {
        if (!(previousModel instanceof SquareLinearModel)) {
            bind(rvItemSquareLinear);
            return;
        }

        SquareLinearModel that = (SquareLinearModel) previousModel;

        super.bind(rvItemSquareLinear);
        // The view gets a new handler only when one model has a listener and the other has none.
        // Two non-null listeners leave the view's current handler in place.
        if ((clickListener == null) != (that.clickListener == null)) {
            rvItemSquareLinear.setClick(clickListener);
        }
        // "Equal" here means SquareItem.Linear.equals, so an equal but distinct object does not
        // trigger setInfo.
        if (info != null ? !info.equals(that.info) : that.info != null) {
            rvItemSquareLinear.setInfo(info);
        }
    }

    @Override
    public RvItemSquareLinear buildView(ViewGroup parent) {
        RvItemSquareLinear view = new RvItemSquareLinear(parent.getContext());
        // Matches the parent's width and wraps the content's height.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(
            ViewGroup.MarginLayoutParams.MATCH_PARENT,
            ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return view;
    }

    public SquareLinearModel setClickListener(OnModelClickListener<SquareLinearModel, RvItemSquareLinear> clickListener) {
        // Marked as a mutation first, so changing the listener on a model already added trips
        // Epoxy's validation before anything is stored.
        onMutation();
        if (clickListener == null) {
            this.clickListener = null;
        } else {
            // The wrapper adapts the listener to View.OnClickListener, so the view receives a
            // plain click handler.
            this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
        }
        return this;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (bindListener != null ? 1 : 0);
        result = 31 * result + (unbindListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + 0;
        result = 31 * result + (info != null ? info.hashCode() : 0);
        // The click handler adds 1 or 0 to the hash, matching equals, which looks only at whether
        // it exists.
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public void handlePostBind(RvItemSquareLinear rvItemSquareLinear, int position) {
        if (bindListener != null) {
            bindListener.onModelBound(this, rvItemSquareLinear, position);
        }

        // Validation follows the bound listener, so changes that the listener makes to this model
        // are caught.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, RvItemSquareLinear rvItemSquareLinear, int position) {
        // Flags edits made between adding the model to the controller and binding it.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public SquareLinearModel id(long id) {
        // The override narrows the return type so calls such as id(...).setInfo(...) chain.
        super.id(id);
        return this;
    }

    @Override
    public SquareLinearModel id(@Nullable CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    public SquareItem.Linear getInfo() {
        return info;
    }

    public SquareLinearModel setInfo(SquareItem.Linear info) {
        // Null is refused before bit 0 is recorded, so addTo's check still sees info as unset.
        if (info == null) {
            throw new IllegalArgumentException("info cannot be null");
        }
        setFlags.set(0);
        onMutation();
        this.info = info;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, RvItemSquareLinear rvItemSquareLinear) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, rvItemSquareLinear);
    }

    public SquareLinearModel setVisibilityChangedListener(OnModelVisibilityStateChangedListener<SquareLinearModel, RvItemSquareLinear> visibilityChangedListener) {
        // Counts as a mutation because the listener's presence takes part in equals and hashCode.
        onMutation();
        this.visibilityChangedListener = visibilityChangedListener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, RvItemSquareLinear rvItemSquareLinear) {
        // The listener is told of the new state before the base class handles it.
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityStateChanged(this, rvItemSquareLinear, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, rvItemSquareLinear);
    }

    @Override
    public void unbind(RvItemSquareLinear rvItemSquareLinear) {
        super.unbind(rvItemSquareLinear);
        if (unbindListener != null) {
            unbindListener.onModelUnbound(this, rvItemSquareLinear);
        }
        // Clearing runs after the unbind listener, so that listener still sees the view with its
        // handler attached.
        rvItemSquareLinear.setClick(null);
    }

    @Override
    public String toString() {
        return "RvItemSquareLinearModel_{" +
            "info_Linear=" + info +
            ", click_OnClickListener=" + clickListener +
            "}" + super.toString();
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
        // Bit 0 stands for info. The check runs only after super.addTo and debug validation have
        // completed.
        if (!setFlags.get(0)) {
            throw new IllegalStateException("A value is required for setInfo");
        }
    }
}
