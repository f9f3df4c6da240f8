/*
 * Describes a section row of an Epoxy list, made of a title, a nested list of Epoxy models, a
 * categoryId and an optional "more" click handler. These are applied to a RvItemCalraLixGroup that
 * is built in code at full width. Setters for the required fields mark bits in assignedFields, all
 * setters call onMutation, and addTo demands a title and a categoryId. bind pushes every field,
 * while the two-argument bind pushes only fields that differ from the previously bound model.
 * equals and hashCode compare the data fields and only the nullness of listeners, which Epoxy's
 * state validation relies on.
 */
package calralix.model;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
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

import game.hero.ui.element.traditional.page.home.store.recommend.RvItemCalraLixGroup;

import java.util.BitSet;
import java.util.List;

public class RvItemCalraLixGroupModel extends EpoxyModel<RvItemCalraLixGroup>
        implements GeneratedModel<RvItemCalraLixGroup> {
    // Bits record which attributes have been assigned
    private final BitSet assignedFields = new BitSet(4);
    private OnModelBoundListener<RvItemCalraLixGroupModel, RvItemCalraLixGroup> bindListener;
    private OnModelUnboundListener<RvItemCalraLixGroupModel, RvItemCalraLixGroup> unbindListener;
    private OnModelVisibilityStateChangedListener<RvItemCalraLixGroupModel, RvItemCalraLixGroup> visibilityListener;
    private String title;
    /**
     * Nested models shown inside the row. This is optional, null by default and never checked in
     * addTo; List.equals compares it element by element, so the element models' own equals decides
     * whether the row rebinds.
     */
    private List<? extends EpoxyModel<?>> models = null;
    /**
     * Required (bit 2); setCategoryId rejects null.
     */
    @NonNull
    private String categoryId;
    /**
     * The "more" handler, wrapped as a View.OnClickListener; null when it has not been set.
     */
    private View.OnClickListener moreClick = null;

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int arg0, int arg1, int arg2) {
        // Epoxy passes the total span count first, so returning it gives this row the full grid
        // width.
        return arg0;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public void bind(RvItemCalraLixGroup object) {
        // Full bind: every field is pushed, including a null models list.
        super.bind(object);
        object.setMoreClick(moreClick);
        object.setTitle(title);
        object.setModels(models);
        // categoryId is a public field on the view and is assigned directly.
        object.categoryId = categoryId;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof RvItemCalraLixGroupModel)) {
            return false;
        }
        if (!super.equals(other)) {
            return false;
        }
        RvItemCalraLixGroupModel that = (RvItemCalraLixGroupModel) other;
        // Listeners are compared only by nullness, so replacing one listener instance with another
        // still counts as equal.
        if ((bindListener == null) != (that.bindListener == null)) {
            return false;
        }
        if ((unbindListener == null) != (that.unbindListener == null)) {
            return false;
        }
        if ((visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        // A new list holding equal models in the same order counts as unchanged.
        if (models != null ? !models.equals(that.models) : that.models != null) {
            return false;
        }
        if (categoryId != null ? !categoryId.equals(that.categoryId) : that.categoryId != null) {
            return false;
        }
        return (moreClick == null) == (that.moreClick == null);
    }

    @Override
    public void bind(RvItemCalraLixGroup object, EpoxyModel otherModel) {
        // A previous model of a different class cannot be diffed, so the full bind runs instead.
        if (!(otherModel instanceof RvItemCalraLixGroupModel)) {
            bind(object);
            return;
        }
        RvItemCalraLixGroupModel that = (RvItemCalraLixGroupModel) otherModel;
        super.bind(object);
        // Only a change between null and non-null is pushed, matching how equals treats listeners.
        if ((moreClick == null) != (that.moreClick == null)) {
            object.setMoreClick(moreClick);
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            object.setTitle(title);
        }
        // For example, old models [m1] and new [m1, m2] differ, so setModels runs; a fresh list
        // holding the same equal models skips the call.
        if (models != null ? !models.equals(that.models) : that.models != null) {
            object.setModels(models);
        }
        if (categoryId != null ? !categoryId.equals(that.categoryId) : that.categoryId != null) {
            object.categoryId = categoryId;
        }
    }

    @Override
    public RvItemCalraLixGroup buildView(ViewGroup parent) {
        RvItemCalraLixGroup v = new RvItemCalraLixGroup(parent.getContext());
        // MATCH_PARENT width with WRAP_CONTENT height lets the row span the list while its height
        // follows its content.
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        v.setLayoutParams(lp);
        return v;
    }

    /**
     * Required before addTo (bit 2); null throws before any state changes.
     */
    public RvItemCalraLixGroupModel setCategoryId(@NonNull String categoryId) {
        if (categoryId == null) {
            throw new IllegalArgumentException("categoryId cannot be null");
        }
        assignedFields.set(2);
        onMutation();
        this.categoryId = categoryId;
        return this;
    }

    @Override
    public int hashCode() {
        // Terms follow the same order as equals; listeners add only 1 or 0, so swapping listener
        // instances does not alter the hash that validation compares.
        int result = super.hashCode();
        result = 31 * result + (bindListener != null ? 1 : 0);
        result = 31 * result + (unbindListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (models != null ? models.hashCode() : 0);
        result = 31 * result + (categoryId != null ? categoryId.hashCode() : 0);
        result = 31 * result + (moreClick != null ? 1 : 0);
        return result;
    }

    @NonNull
    public String getCategoryId() {
        return categoryId;
    }

    @Override
    public void handlePostBind(RvItemCalraLixGroup object, int position) {
        OnModelBoundListener<RvItemCalraLixGroupModel, RvItemCalraLixGroup> listener = bindListener;
        if (listener != null) {
            listener.onModelBound(this, object, position);
        }
        // Runs after the bound listener, so any change that listener makes to the model is caught
        // here.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, RvItemCalraLixGroup object, int position) {
        // Catches changes made between addTo and the start of binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public RvItemCalraLixGroupModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Sets the Epoxy id from a char sequence; no bit is set.
     */
    public RvItemCalraLixGroupModel setModelKey(@Nullable CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    /**
     * Accepts null and sets no bit because models is optional, but still calls onMutation so a
     * change after adding is rejected.
     */
    public RvItemCalraLixGroupModel setModels(List<? extends EpoxyModel<?>> models) {
        onMutation();
        this.models = models;
        return this;
    }

    /**
     * Null clears the handler; anything else is wrapped so the callback receives this model and
     * its view.
     */
    public RvItemCalraLixGroupModel setMoreClickListener(OnModelClickListener<RvItemCalraLixGroupModel, RvItemCalraLixGroup> moreClick) {
        onMutation();
        if (moreClick == null) {
            this.moreClick = null;
        } else {
            this.moreClick = new WrappedEpoxyModelClickListener<>(moreClick);
        }
        return this;
    }

    @Override
    public void onVisibilityChanged(float v, float v1, int i, int i1, RvItemCalraLixGroup object) {
        super.onVisibilityChanged(v, v1, i, i1, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, RvItemCalraLixGroup object) {
        OnModelVisibilityStateChangedListener<RvItemCalraLixGroupModel, RvItemCalraLixGroup> listener = visibilityListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Required before addTo (bit 0); null is rejected.
     */
    public RvItemCalraLixGroupModel setTitle(String title) {
        if (title == null) {
            throw new IllegalArgumentException("title cannot be null");
        }
        assignedFields.set(0);
        onMutation();
        this.title = title;
        return this;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public void unbind(RvItemCalraLixGroup object) {
        super.unbind(object);
        OnModelUnboundListener<RvItemCalraLixGroupModel, RvItemCalraLixGroup> unb = unbindListener;
        if (unb != null) {
            unb.onModelUnbound(this, object);
        }
        // Clears the nested models and the more-click from the view as it is recycled, so it keeps
        // no references taken from this model.
        object.setModels(null);

        object.setMoreClick(null);
    }

    @Override
    public String toString() {
        return "RvItemCalraLixGroupModel_{" +
                "title_String=" + title +
                ", models_List=" + models +
                ", categoryId_String=" + categoryId +
                ", moreClick_OnClickListener=" + moreClick +
                "}" + super.toString();
    }

    @Override
    public void addTo(EpoxyController controller) {
        // Only the title (bit 0) and categoryId (bit 2) are required; each is checked after adding
        // and throws IllegalStateException when missing.
        super.addTo(controller);
        addWithDebugValidation(controller);
        if (!assignedFields.get(0)) {
            throw new IllegalStateException("A value is required for setTitle");
        }
        if (!assignedFields.get(2)) {
            throw new IllegalStateException("A value is required for categoryId");
        }
    }
}
