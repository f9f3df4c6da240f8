/*
 * Binds one IndexAlbumInfo to a RvItemIndexAlbum view in an Epoxy list, along with an optional
 * click listener. info is required: setInfo rejects null, and addTo throws if setInfo never
 * succeeded. The view is created in code at full parent width and content height. bind pushes both
 * fields, while bind with a previous model of the same class pushes only what changed. equals and
 * hashCode compare info by value and listeners only by whether they are set, and unbind clears the
 * view's click listener.
 */
package game.hero.ui.element.traditional.page.home.index.album;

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

import java.util.BitSet;

import index.model.IndexAlbumInfo;

/**
 * A Model is a UI element in a list. Each model is responsible for binding a view to data for a
 * single item in a list.
 */
public class RvItemIndexAlbumModel extends EpoxyModel<RvItemIndexAlbum> implements GeneratedModel<RvItemIndexAlbum> {
    /**
     * Optional bind, unbind and visibility callbacks; each is called only when non-null.
     */
    private OnModelBoundListener<RvItemIndexAlbumModel, RvItemIndexAlbum> onBindListener;
    private OnModelUnboundListener<RvItemIndexAlbumModel, RvItemIndexAlbum> onUnbindListener;
    private OnModelVisibilityStateChangedListener<RvItemIndexAlbumModel, RvItemIndexAlbum> onVisibilityChangedListener;
    private IndexAlbumInfo info;
    /**
     * Bit 0 is set by a successful setInfo and checked in addTo.
     */
    private final BitSet assignedFlags_epoxyGeneratedModel = new BitSet(2);
    private View.OnClickListener clickListener = null;

    public RvItemIndexAlbumModel() {
        super();
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // The view is built in buildView, so no layout resource exists.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    public RvItemIndexAlbumModel setInfo(IndexAlbumInfo info) {
        // Null is rejected before the flag and field change, so the model stays without info and
        // addTo still throws.
        if (info == null) {
            throw new IllegalArgumentException("info cannot be null");
        }
        assignedFlags_epoxyGeneratedModel.set(0);
        // Lets the base class reject a change to an already-added model before the field is
        // written.
        onMutation();
        this.info = info;
        return this;
    }

    public IndexAlbumInfo getInfo() {
        return info;
    }

    @Override
    public void bind(final RvItemIndexAlbum dataBinding) {
        super.bind(dataBinding);
        // A full bind sets both fields, and the click listener is set to null when none was given.
        dataBinding.setClick(clickListener);
        dataBinding.setInfo(info);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) 
            return true;
        if (!(o instanceof RvItemIndexAlbumModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        RvItemIndexAlbumModel that = (RvItemIndexAlbumModel) o;
        if ((onBindListener == null) != (that.onBindListener == null)) {
            return false;
        }
        if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
            return false;
        }
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
            return false;
        }
        // info is compared with equals, but listeners only by presence, so two models with equal
        // info and different non-null click listeners count as equal.
        if (this.info != null ? !this.info.equals(that.info) : that.info != null) {
            return false;
        }
        if ((clickListener == null) != (that.clickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public void bind(final RvItemIndexAlbum dataBinding, final EpoxyModel previousModel) {
        // A previous model of another class gives nothing to compare, so everything is bound.
        if (!(previousModel instanceof RvItemIndexAlbumModel)) {
            bind(dataBinding);
            return;
        }
        RvItemIndexAlbumModel that = (RvItemIndexAlbumModel) previousModel;
        super.bind(dataBinding);
        // The listener is pushed only when it changes between set and unset.
        if ((this.clickListener == null) != (that.clickListener == null)) {
            dataBinding.setClick(clickListener);
        }
        // Example: same listener presence and a different info, so only setInfo runs.
        if (this.info != null ? !this.info.equals(that.info) : that.info != null) {
            dataBinding.setInfo(info);
        }
    }

    @Override
    public int hashCode() {
        // Matches equals field for field, hashing info by value and each listener as 1 or 0 for
        // present.
        int result = super.hashCode();
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        // fixed slot for a listener this model does not hold
        result = 31 * result + 0;
        result = 31 * result + (info != null ? info.hashCode() : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "RvItemIndexAlbumModel_{" +
                "info_IndexAlbumInfo=" + info +
                ", click_OnClickListener=" + clickListener +
                "}" + super.toString();
    }

    @Override
    public RvItemIndexAlbum buildView(final ViewGroup parent) {
        RvItemIndexAlbum view = new RvItemIndexAlbum(parent.getContext());
        // Fills the parent's width and wraps its height.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void handlePostBind(final RvItemIndexAlbum object, final int position) {
        // The field is read into a local once, then checked and called through that local.
        OnModelBoundListener<RvItemIndexAlbumModel, RvItemIndexAlbum> listener = this.onBindListener;
        if (listener != null) {
            listener.onModelBound(this, object, position);
        }
        // Runs after the bound callback, so a change made by bind or by the callback is caught.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final RvItemIndexAlbum object, final int position) {
        // Fails if the model changed after addTo recorded its state.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Set an id for this model.
     * @param id model id
     */
    @Override
    public RvItemIndexAlbumModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Set an id for this model.
     * @param ids model ids
     */
    public RvItemIndexAlbumModel withIds(@Nullable Number... ids) {
        // The numbers go to the base id(Number...), which combines them into one model id.
        super.id(ids);
        return this;
    }

    public RvItemIndexAlbumModel setClickListener(OnModelClickListener<RvItemIndexAlbumModel, RvItemIndexAlbum> clickListener) {
        onMutation();
        // Null clears the listener; otherwise it is wrapped as a View.OnClickListener the view can
        // call directly.
        if (clickListener == null) {
            this.clickListener = null;
        } else {
            this.clickListener = new WrappedEpoxyModelClickListener<RvItemIndexAlbumModel, RvItemIndexAlbum>(clickListener);
        }
        return this;
    }

    @Override
    public void onVisibilityChanged(float xvel, float yvel, int totalScrollX, int totalScrollY, final RvItemIndexAlbum object) {
        super.onVisibilityChanged(xvel, yvel, totalScrollX, totalScrollY, object);
    }

    @Override
    public void onVisibilityStateChanged(final int visibility, final RvItemIndexAlbum object) {
        // The callback fires before the base class handles the new state.
        OnModelVisibilityStateChangedListener<RvItemIndexAlbumModel, RvItemIndexAlbum> listener = this.onVisibilityChangedListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, object, visibility);
        }
        super.onVisibilityStateChanged(visibility, object);
    }

    @Override
    public void unbind(final RvItemIndexAlbum dataBinding) {
        super.unbind(dataBinding);
        OnModelUnboundListener<RvItemIndexAlbumModel, RvItemIndexAlbum> listener = this.onUnbindListener;
        if (listener != null) {
            listener.onModelUnbound(this, dataBinding);
        }
        // Clears the click listener so a recycled view no longer calls back into this model.
        dataBinding.setClick(null);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // addWithDebugValidation records the model's state for the pre- and post-bind checks.
        addWithDebugValidation(controller);
        // Throws after the add when setInfo never succeeded.
        if (!assignedFlags_epoxyGeneratedModel.get(0)) {
            throw new IllegalStateException("A value is required for setInfo");
        }
    }
}
