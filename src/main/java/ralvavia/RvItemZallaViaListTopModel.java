/*
 * Describes a full-width header row for the same Epoxy-driven list. It carries a required
 * ZallaViaListArgs value and one optional click handler, creates an RvItemZallaViaListTop in code,
 * and copies both values into it on bind. setInfo and setUserClick report each change through
 * onMutation. addTo rejects a model whose info was never set, and unbind removes the click handler
 * from the view. The two-argument bind re-sets info only when it differs by equals, and the
 * handler only when its presence changes.
 */
package ralvavia;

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

import game.hero.ui.element.traditional.page.posts.album.list.RvItemZallaViaListTop;
import game.hero.ui.holder.impl.posts.list.album.ZallaViaListArgs;

import java.util.BitSet;

public class RvItemZallaViaListTopModel extends EpoxyModel<RvItemZallaViaListTop>
        implements GeneratedModel<RvItemZallaViaListTop> {
    // Bit 0 marks info as set.
    private final BitSet assignedFlags = new BitSet(2);
    /**
     * Required value: set only through setInfo, never null once set.
     */
    private ZallaViaListArgs info;
    /**
     * Holds the caller's listener wrapped as a View.OnClickListener, or null for no handler.
     */
    private View.OnClickListener userClick = null;
    /**
     * These callbacks affect equality and hashing only by being null or not.
     */
    private OnModelBoundListener<RvItemZallaViaListTopModel, RvItemZallaViaListTop> onBindListener;
    private OnModelUnboundListener<RvItemZallaViaListTopModel, RvItemZallaViaListTop> onUnbindListener;
    private OnModelVisibilityStateChangedListener<RvItemZallaViaListTopModel, RvItemZallaViaListTop> onVisibilityChangedListener;

    @Override
    public void handlePostBind(RvItemZallaViaListTop object, int position) {
        // The listener is read once into a local; it runs before the check, so changes it makes
        // are still detected.
        OnModelBoundListener<RvItemZallaViaListTopModel, RvItemZallaViaListTop> listener = onBindListener;
        if (listener != null) {
            listener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, RvItemZallaViaListTop object, int position) {
        // Detects a setter call made between addTo and bind, when debug validation is on.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public RvItemZallaViaListTopModel id(long id) {
        super.id(id);
        return this;
    }

    public RvItemZallaViaListTopModel setModelId(@Nullable CharSequence charSequence) {
        // Lets a text key stand in for a numeric id.
        super.id(charSequence);
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // No layout resource is used, since buildView makes the view in code.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public RvItemZallaViaListTop buildView(ViewGroup parent) {
        RvItemZallaViaListTop view = new RvItemZallaViaListTop(parent.getContext());
        // Full parent width, height wrapped to the content.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void onVisibilityChanged(float xvel, float yvel, int totalWidth, int totalHeight, RvItemZallaViaListTop object) {
        super.onVisibilityChanged(xvel, yvel, totalWidth, totalHeight, object);
    }

    public ZallaViaListArgs getInfo() {
        return info;
    }

    public RvItemZallaViaListTopModel setInfo(ZallaViaListArgs info) {
        // Rejecting null before setting bit 0 keeps the flag and the field consistent.
        if (info == null) {
            throw new IllegalArgumentException("info cannot be null");
        }
        assignedFlags.set(0);
        // Reports the change before it is applied, so an edit after the model was added can be
        // detected.
        onMutation();
        this.info = info;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int position, RvItemZallaViaListTop object) {
        OnModelVisibilityStateChangedListener<RvItemZallaViaListTopModel, RvItemZallaViaListTop> listener = onVisibilityChangedListener;
        // The caller's callback runs ahead of the base handling.
        if (listener != null) {
            listener.onVisibilityStateChanged(this, object, position);
        }
        super.onVisibilityStateChanged(position, object);
    }

    @Override
    public void unbind(RvItemZallaViaListTop object) {
        super.unbind(object);
        OnModelUnboundListener<RvItemZallaViaListTopModel, RvItemZallaViaListTop> listener = onUnbindListener;
        if (listener != null) {
            listener.onModelUnbound(this, object);
        }
        // The handler is cleared after the unbind listener, so a recycled view keeps no click from
        // this model.
        object.setUserClick(null);
    }

    public RvItemZallaViaListTopModel setUserClick(OnModelClickListener<RvItemZallaViaListTopModel, RvItemZallaViaListTop> userClick) {
        onMutation();
        if (userClick == null) {
            this.userClick = null;
        } else {
            // The wrapper turns the model-aware listener into a plain OnClickListener.
            this.userClick = new WrappedEpoxyModelClickListener<RvItemZallaViaListTopModel, RvItemZallaViaListTop>(userClick);
        }
        return this;
    }

    @Override
    protected int getViewType() {
        // Zero because no layout id exists to serve as the view type.
        return 0;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returns the full column count, so the header spans the whole grid row; 4 columns gives
        // 4.
        return totalSpanCount;
    }

    @Override
    public void addTo(EpoxyController holder) {
        // Validation follows the add: a model without info is already added when the exception is
        // thrown.
        super.addTo(holder);
        addWithDebugValidation(holder);
        if (!assignedFlags.get(0)) {
            throw new IllegalStateException("A value is required for setInfo");
        }
    }

    @Override
    public void bind(RvItemZallaViaListTop object) {
        super.bind(object);
        object.setUserClick(userClick);
        object.setInfo(info);
    }

    @Override
    public void bind(RvItemZallaViaListTop object, EpoxyModel previousModel) {
        if (!(previousModel instanceof RvItemZallaViaListTopModel)) {
            bind(object);
            return;
        }
        RvItemZallaViaListTopModel that = (RvItemZallaViaListTopModel) previousModel;
        super.bind(object);
        // Only a change between null and non-null re-sets the handler. Two different non-null
        // handlers count as equal here.
        if ((userClick == null) != (that.userClick == null)) {
            object.setUserClick(userClick);
        }
        // Info is compared with equals; an equal value skips setInfo.
        if (info != null ? !info.equals(that.info) : that.info != null) {
            object.setInfo(info);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RvItemZallaViaListTopModel)) return false;
        // The base comparison handles the id and library state first.
        if (!super.equals(o)) return false;
        RvItemZallaViaListTopModel that = (RvItemZallaViaListTopModel) o;
        // Listener checks test presence only, consistent with hashCode's 1 or 0 per listener.
        if ((onBindListener == null) != (that.onBindListener == null)) {
            return false;
        }
        if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
            return false;
        }
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
            return false;
        }
        if (info != null ? !info.equals(that.info) : that.info != null) {
            return false;
        }
        return (userClick == null) == (that.userClick == null);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, combined with multiplier 31. A model with info set and
        // no listeners adds 0 for each listener slot.
        int _result = super.hashCode();
        _result = 31 * _result + (onBindListener != null ? 1 : 0);
        _result = 31 * _result + (onUnbindListener != null ? 1 : 0);
        _result = 31 * _result + (onVisibilityChangedListener != null ? 1 : 0);
        _result = 31 * _result + 0;
        _result = 31 * _result + (info != null ? info.hashCode() : 0);
        _result = 31 * _result + (userClick != null ? 1 : 0);
        return _result;
    }

    @Override
    public String toString() {
        // Prints info and the handler, then the base model's description.
        return "RvItemZallaViaListTopModel_{" +
                "info_ZallaViaListArgs=" + info +
                ", userClick_OnClickListener=" + userClick +
                "}" +
                super.toString();
    }
}
