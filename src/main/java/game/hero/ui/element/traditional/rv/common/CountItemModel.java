/*
 * Describes to Epoxy one row showing an RvItemAlbumCount built in code, with an int info value and
 * an optional no-argument click callback. The info and click setters call onMutation before
 * writing. equals and hashCode compare the same fields so Epoxy's diff can spot changes, and
 * bind(view, previous) uses them to push only what changed. unbind clears the click callback from
 * the view. addTo registers the model for the debug checks run in handlePreBind and
 * handlePostBind.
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

public class CountItemModel extends EpoxyModel<RvItemAlbumCount> implements GeneratedModel<RvItemAlbumCount> {
    private OnModelBoundListener<CountItemModel, RvItemAlbumCount> onModelBoundListener;
    private OnModelUnboundListener<CountItemModel, RvItemAlbumCount> onModelUnboundListener;
    private OnModelVisibilityStateChangedListener<CountItemModel, RvItemAlbumCount> onModelVisibilityStateChangedListener;
    /**
     * Stays 0 until info is called, and goes to the view as is.
     */
    private int info = 0;
    /**
     * null means no callback, and bind passes null straight to setClick.
     */
    private Function0<Unit> click = null;

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // The row comes from buildView, so there is no layout resource and this call always
        // throws.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    protected int getViewType() {
        // Returns 0 in place of a layout-based type, as there is no layout.
        return 0;
    }

    @Override
    public void bind(RvItemAlbumCount view) {
        super.bind(view);

        // A full bind sets both values every time, a null click included.
        view.setClick(click);
        view.setInfo(info);
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof CountItemModel)) {
            return false;
        }
        if (!super.equals(object)) {
            return false;
        }
        CountItemModel that = (CountItemModel) object;
        if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
            return false;
        }
        if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
            return false;
        }
        if (info != that.info) {
            return false;
        }
        // The click callback counts only by whether it is null, so two models with different
        // non-null callbacks are equal.
        return (click == null) == (that.click == null);
    }

    @Override
    public void bind(RvItemAlbumCount view, EpoxyModel<?> previouslyBoundModel) {
        // A previous model of another class says nothing about the view, so every field is bound.
        if (!(previouslyBoundModel instanceof CountItemModel)) {
            bind(view);
            return;
        }
        CountItemModel that = (CountItemModel) previouslyBoundModel;
        super.bind(view);
        // The callback is set again only when it switches between null and non-null. For example,
        // null before and a callback now calls setClick.
        if ((click == null) != (that.click == null)) {
            view.setClick(click);
        }
        // For example, info 3 before and 5 now calls setInfo(5), while 3 and 3 skips the call.
        if (info != that.info) {
            view.setInfo(info);
        }
    }

    @Override
    public RvItemAlbumCount buildView(ViewGroup parent) {
        RvItemAlbumCount view = new RvItemAlbumCount(parent.getContext());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the row takes the full width and its
        // height from its content.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return view;
    }

    public CountItemModel click(Function0<Unit> click) {
        onMutation();
        this.click = click;
        return this;
    }

    @Override
    public int hashCode() {
        // With a super hash of 0, no listeners, info 2 and a click set, the result is (2 * 31) + 1
        // = 63.
        return (((((super.hashCode() * 31 + (onModelBoundListener != null ? 1 : 0)) * 31
                + (onModelUnboundListener != null ? 1 : 0)) * 31
                + (onModelVisibilityStateChangedListener != null ? 1 : 0)) * 31 + 0) * 31 + info) * 31
                + (click == null ? 0 : 1);
    }

    @Override
    public void handlePostBind(RvItemAlbumCount view, int position) {
        OnModelBoundListener<CountItemModel, RvItemAlbumCount> listener = onModelBoundListener;
        if (listener != null) {
            listener.onModelBound(this, view, position);
        }
        // The check runs after the listener, so changes the listener makes during the bind are
        // caught too.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, RvItemAlbumCount view, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public CountItemModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CountItemModel id(@Nullable CharSequence key) {
        // The narrowed return type keeps setter chains on CountItemModel.
        super.id(key);
        return this;
    }

    public CountItemModel info(int info) {
        // onMutation comes first, so if it throws, the old info stays.
        onMutation();
        this.info = info;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
                                    int visibleWidth, RvItemAlbumCount view) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, RvItemAlbumCount view) {
        // The listener hears of the new state before the base class does.
        OnModelVisibilityStateChangedListener<CountItemModel, RvItemAlbumCount> listener = onModelVisibilityStateChangedListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public void unbind(RvItemAlbumCount view) {
        // The base unbind and the unbound listener both run before the callback is cleared.
        super.unbind(view);
        OnModelUnboundListener<CountItemModel, RvItemAlbumCount> listener = onModelUnboundListener;
        if (listener != null) {
            listener.onModelUnbound(this, view);
        }

        // The view holds no callback from this model while it is unbound.
        view.setClick(null);
    }

    @Override
    public String toString() {
        // Only info is printed, and the click callback and the listeners are left out.
        return "RvItemAlbumCountModel_{info_Int=" + info + "}" + super.toString();
    }

    @Override
    public void addTo(EpoxyController controller) {
        // Registers the model so that the debug checks in handlePreBind and handlePostBind can
        // detect later changes.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }
}
