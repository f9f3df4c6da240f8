/*
 * Epoxy model that builds a RvItemSearchHomeAlbum view in code and passes it an IndexAlbumInfo and
 * an optional click listener. Each setter calls onMutation before changing state. setInfo records
 * in requiredFields that info was given, and addTo rejects the model if it was not. Binding goes
 * either through the full bind or through the diffing bind, which copies only the values that
 * changed since the previous model. handlePreBind and handlePostBind check that the state has not
 * changed since the model was added. equals and hashCode use info but only the presence of each
 * listener, so a new listener object alone is not a change.
 */
package search.home;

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

import game.hero.ui.element.traditional.page.search.rv.RvItemSearchHomeAlbum;
import index.model.IndexAlbumInfo;

import java.util.BitSet;

/**
 * Model representing a view for {@link RvItemSearchHomeAlbum}
 */
public class SearchAlbumModel extends EpoxyModel<RvItemSearchHomeAlbum>
        implements GeneratedModel<RvItemSearchHomeAlbum> {
    /**
     * Only bit 0 is used here. setInfo sets it once it accepts a non-null info, and addTo checks
     * it.
     */
    private final BitSet requiredFields = new BitSet(2);
    private IndexAlbumInfo info;
    /**
     * Stored already wrapped as a View.OnClickListener. Null means the view gets no click handler.
     */
    private View.OnClickListener clickListener = null;

    /**
     * These listener fields count in equals and hashCode only by whether they are null.
     */
    private OnModelBoundListener<SearchAlbumModel, RvItemSearchHomeAlbum> bindListener;
    private OnModelUnboundListener<SearchAlbumModel, RvItemSearchHomeAlbum> unbindListener;
    private OnModelVisibilityStateChangedListener<SearchAlbumModel, RvItemSearchHomeAlbum> visibilityListener;

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // No layout resource exists because buildView creates the view, so a request for a layout
        // fails at once.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int spanSize, int position, int itemCount) {
        // Takes the full span the grid offers, at every position.
        return spanSize;
    }

    @Override
    protected int getViewType() {
        // Returns 0 instead of a layout id because no layout resource backs this view.
        return 0;
    }

    @Override
    public void bind(RvItemSearchHomeAlbum object) {
        // The full bind sets the click listener first and then info, on either a fresh or a
        // recycled view.
        super.bind(object);
        object.setClick(clickListener);
        object.setInfo(info);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SearchAlbumModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SearchAlbumModel that = (SearchAlbumModel) o;
        // Listeners are compared only by presence, so two models with different non-null listeners
        // still count as equal.
        if ((bindListener == null) != (that.bindListener == null)) {
            return false;
        }
        if ((unbindListener == null) != (that.unbindListener == null)) {
            return false;
        }
        if ((visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
        }
        // Null-safe comparison: two null infos are equal; otherwise IndexAlbumInfo.equals decides.
        if (info != null ? !info.equals(that.info) : that.info != null) {
            return false;
        }
        if ((clickListener == null) != (that.clickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public void bind(RvItemSearchHomeAlbum object, EpoxyModel previousModel) {
        // A previous model of another class gives nothing to diff against, so every field is set.
        if (!(previousModel instanceof SearchAlbumModel)) {
            bind(object);
            return;
        }
        SearchAlbumModel that = (SearchAlbumModel) previousModel;
        super.bind(object);
        // The listener is pushed only when it changes between null and non-null. If one non-null
        // listener replaces another, the view keeps the old one, which matches equals.
        if ((clickListener == null) != (that.clickListener == null)) {
            object.setClick(clickListener);
        }
        // Uses the same null-safe test as equals, so info is reapplied only when it differs from
        // the previous model's.
        if (info != null ? !info.equals(that.info) : that.info != null) {
            object.setInfo(info);
        }
    }

    @Override
    public RvItemSearchHomeAlbum buildView(ViewGroup parent) {
        RvItemSearchHomeAlbum v = new RvItemSearchHomeAlbum(parent.getContext());
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT: the view takes the parent's full width and a
        // height that fits its content.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return v;
    }

    /**
     * Sets a listener that is called when the item view is clicked.
     */
    public SearchAlbumModel setClickListener(OnModelClickListener<SearchAlbumModel, RvItemSearchHomeAlbum> clickListener) {
        // onMutation runs before the field changes so Epoxy can reject changes to a model that is
        // already added to a controller.
        onMutation();
        if (clickListener == null) {
            this.clickListener = null;
        } else {
            // The wrapper turns the model-aware listener into a plain View.OnClickListener that
            // setClick can take.
            this.clickListener = new WrappedEpoxyModelClickListener<SearchAlbumModel, RvItemSearchHomeAlbum>(clickListener);
        }
        return this;
    }

    @Override
    public int hashCode() {
        // Follows equals: each listener adds 1 or 0 by presence and info adds its own hash. The
        // fixed 0 term only multiplies the running value by 31.
        int result = super.hashCode();
        result = 31 * result + (bindListener != null ? 1 : 0);
        result = 31 * result + (unbindListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (0);
        result = 31 * result + (info != null ? info.hashCode() : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public void handlePostBind(RvItemSearchHomeAlbum object, int position) {
        if (bindListener != null) {
            bindListener.onModelBound(this, object, position);
        }
        // The state is checked again after the bind listener runs, so a listener that changes the
        // model during bind is caught.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, RvItemSearchHomeAlbum object, int position) {
        // Makes sure nothing changed the model between addTo and this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public SearchAlbumModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Add an optional identifier for this model that can be used to ensure unique ids among sibling models
     */
    public SearchAlbumModel setModelKey(@Nullable CharSequence modelKey) {
        // The base class turns the key into the model id, so two siblings with the same key get
        // the same id.
        super.id(modelKey);
        return this;
    }

    public SearchAlbumModel setInfo(IndexAlbumInfo info) {
        // Null is rejected before any state changes, so a failed call leaves the required bit
        // unset.
        if (info == null) {
            throw new IllegalArgumentException("info cannot be null");
        }
        this.requiredFields.set(0);
        onMutation();
        this.info = info;
        return this;
    }

    public IndexAlbumInfo getInfo() {
        return info;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, RvItemSearchHomeAlbum viewItemWrapContent) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, viewItemWrapContent);
    }

    @Override
    public void onVisibilityStateChanged(int width, RvItemSearchHomeAlbum viewItemWrapContent) {
        if (visibilityListener != null) {
            // The listener hears of the new state before the base class handles it.
            visibilityListener.onVisibilityStateChanged(this, viewItemWrapContent, width);
        }

        super.onVisibilityStateChanged(width, viewItemWrapContent);
    }

    @Override
    public void unbind(RvItemSearchHomeAlbum object) {
        super.unbind(object);
        if (unbindListener != null) {
            unbindListener.onModelUnbound(this, object);
        }
        // Clearing the click handler stops a recycled view from firing this model's listener after
        // unbind.
        object.setClick(null);
    }

    @Override
    public String toString() {
        return "RvItemSearchHomeAlbumModel_{" +
                "info_IndexAlbumInfo=" + info +
                ", click_OnClickListener=" + clickListener +
                "}" + super.toString();
    }

    @Override
    public void addTo(EpoxyController holder) {
        super.addTo(holder);
        addWithDebugValidation(holder);
        // This check runs only after the model has been handed to the controller and validated. A
        // model with no info then fails with IllegalStateException.
        if (!requiredFields.get(0)) {
            throw new IllegalStateException("A value is required for setInfo");
        }
    }
}
