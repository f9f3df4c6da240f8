/*
 * Binds one topic entry of a create-posts topic picker to a RvItemDialogCreatePostsTopicSelect
 * view in an Epoxy list, holding a KeyValue, a delete-visibility flag and an optional click
 * listener. Callers chain the setters, then addTo hands the model to an EpoxyController, and it
 * throws there if setInfo never succeeded. For display, the list builds the view in code through
 * buildView, then runs handlePreBind, bind and handlePostBind, and later unbind. Bind with a
 * previous model pushes only the fields that differ. equals and hashCode compare info and
 * showDelete by value but compare listeners only by whether they are set.
 */
package game.hero.ui.element.traditional.page.dialog.topic.select.rv;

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

import game.hero.data.entity.common.KeyValue;

import java.util.BitSet;

import app.epoxy.layout.FlexboxEpoxyModel;

/**
 * A Model is a UI element in a list. Each model is responsible for binding a view to data for a
 * single item in a list.
 */
public class RvItemDialogCreatePostsTopicSelectModel extends FlexboxEpoxyModel<RvItemDialogCreatePostsTopicSelect> implements GeneratedModel<RvItemDialogCreatePostsTopicSelect>, RvItemDialogCreatePostsTopicSelectModelBuilder {
    /**
     * Optional bind, unbind and visibility callbacks; each is called only when non-null, and
     * equals and hashCode weigh only whether it is set.
     */
    private OnModelBoundListener<RvItemDialogCreatePostsTopicSelectModel, RvItemDialogCreatePostsTopicSelect> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<RvItemDialogCreatePostsTopicSelectModel, RvItemDialogCreatePostsTopicSelect> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<RvItemDialogCreatePostsTopicSelectModel, RvItemDialogCreatePostsTopicSelect> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    /**
     * Bit 0 records that setInfo succeeded, and addTo checks it so the model cannot enter the list
     * without info.
     */
    private final BitSet assignedFlags_epoxyGeneratedModel = new BitSet(3);
    private KeyValue info;
    /**
     * The view receives false unless setShowDelete is called.
     */
    private boolean showDelete = false;
    /**
     * Holds the caller's OnModelClickListener wrapped as a plain View.OnClickListener, or null
     * when none is set.
     */
    private View.OnClickListener clickListener_OnModelClickListener = null;

    public RvItemDialogCreatePostsTopicSelectModel() {
        super();
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The base class registers the model first, and addWithDebugValidation then records its
        // state so the pre- and post-bind checks can spot later changes.
        super.addTo(controller);
        addWithDebugValidation(controller);
        // Throws when setInfo never succeeded; a null passed to setInfo throws earlier and leaves
        // this bit clear.
        if (!assignedFlags_epoxyGeneratedModel.get(0)) {
            throw new IllegalStateException("A value is required for setInfo");
        }
    }

    /**
     * {@link KeyValue}
     *
     * @param info parameter for the {@link game.hero.data.entity.common.KeyValue}
     */
    @Override
    public RvItemDialogCreatePostsTopicSelectModel setInfo(KeyValue info) {
        // Null is rejected before the flag is set, so a failed call leaves the model counted as
        // lacking info.
        if (info == null) {
            throw new IllegalArgumentException("info cannot be null");
        }
        assignedFlags_epoxyGeneratedModel.set(0);
        // onMutation comes before the write so the Epoxy base class can reject a change to an
        // already-added model while the field is still untouched.
        onMutation();
        this.info = info;
        return this;
    }

    public KeyValue info() {
        return info;
    }

    /**
     * {@link Boolean}
     *
     * @param showDelete parameter for the {@link Boolean}
     */
    @Override
    public RvItemDialogCreatePostsTopicSelectModel setShowDelete(boolean showDelete) {
        // No flag is set here, because showDelete is optional and keeps its false default.
        onMutation();
        this.showDelete = showDelete;
        return this;
    }

    /**
     * {@link android.view.View.OnClickListener}
     *
     * @param clickListener a new OnModelClickListener for the item.
     */
    @Override
    public RvItemDialogCreatePostsTopicSelectModel setClickListener(OnModelClickListener<RvItemDialogCreatePostsTopicSelectModel, RvItemDialogCreatePostsTopicSelect> clickListener) {
        onMutation();
        // Null clears the listener; otherwise the model listener is wrapped so the view can call
        // it as an ordinary click listener.
        if (clickListener == null) {
            this.clickListener_OnModelClickListener = null;
        } else {
            this.clickListener_OnModelClickListener = new WrappedEpoxyModelClickListener<>(clickListener);
        }
        return this;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder viewHolder, final RvItemDialogCreatePostsTopicSelect dataBinding, final int position) {
        int _epoxyModelPosition = position;
        // Fails if the model's state differs from what addWithDebugValidation recorded when it was
        // added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", _epoxyModelPosition);
    }

    @Override
    public void handlePostBind(final RvItemDialogCreatePostsTopicSelect object, int position) {
        // The bound callback runs first, so the check after it also catches changes made by bind
        // or by the callback.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void bind(final RvItemDialogCreatePostsTopicSelect dataBinding) {
        super.bind(dataBinding);
        // A full bind pushes all three fields; the bind that takes a previous model pushes only
        // those that differ.
        dataBinding.setClick(clickListener_OnModelClickListener);
        dataBinding.setShowDelete(showDelete);
        dataBinding.setInfo(info);
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Views come from buildView, so there is no layout resource to return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The item always fills a whole row: with 4 spans in total it returns 4, at any position.
        return totalSpanCount;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public void unbind(RvItemDialogCreatePostsTopicSelect dataBinding) {
        super.unbind(dataBinding);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBinding);
        }
        // Clearing the click listener stops a recycled view from calling back into this model.
        dataBinding.setClick(null);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) 
            return true;
        if (!(o instanceof RvItemDialogCreatePostsTopicSelectModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        RvItemDialogCreatePostsTopicSelectModel that = (RvItemDialogCreatePostsTopicSelectModel) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // info is compared by value and the listeners only by presence; for example, two models
        // with equal info and showDelete but different non-null click listeners are equal.
        if (this.info != null ? !this.info.equals(that.info) : that.info != null) {
            return false;
        }
        if (this.showDelete != that.showDelete) {
            return false;
        }
        if ((clickListener_OnModelClickListener == null) != (that.clickListener_OnModelClickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public void bind(final RvItemDialogCreatePostsTopicSelect dataBinding, EpoxyModel previousModel) {
        // A previous model of another class gives nothing to compare, so everything is bound.
        if (!(previousModel instanceof RvItemDialogCreatePostsTopicSelectModel)) {
            bind(dataBinding);
            return;
        }
        RvItemDialogCreatePostsTopicSelectModel that = (RvItemDialogCreatePostsTopicSelectModel) previousModel;
        super.bind(dataBinding);
        // The listener is pushed only when it changes between set and unset, so a different
        // non-null instance is not pushed.
        if ((this.clickListener_OnModelClickListener == null) != (that.clickListener_OnModelClickListener == null)) {
            dataBinding.setClick(clickListener_OnModelClickListener);
        }
        // Example: previous false, this true, equal info and listener presence; only
        // setShowDelete(true) runs.
        if (this.showDelete != that.showDelete) {
            dataBinding.setShowDelete(showDelete);
        }
        if (this.info != null ? !this.info.equals(that.info) : that.info != null) {
            dataBinding.setInfo(info);
        }
    }

    @Override
    public int hashCode() {
        // Follows equals: info by its hash, showDelete as 1 or 0, and each listener as 1 or 0 for
        // present, so models that are equal get the same hash.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        // fixed slot for a listener this model does not hold
        result = 31 * result + 0;
        result = 31 * result + (info != null ? info.hashCode() : 0);
        result = 31 * result + (showDelete ? 1 : 0);
        result = 31 * result + (clickListener_OnModelClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "RvItemDialogCreatePostsTopicSelectModel_{" +
                "info_KeyValue=" + info +
                ", showDelete_Boolean=" + showDelete +
                ", click_OnClickListener=" + clickListener_OnModelClickListener +
                "}" + super.toString();
    }

    @Override
    public RvItemDialogCreatePostsTopicSelect buildView(android.view.ViewGroup parent) {
        RvItemDialogCreatePostsTopicSelect view = new RvItemDialogCreatePostsTopicSelect(parent.getContext());
        // The view is sized to its content in both directions.
        view.setLayoutParams(new android.view.ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final RvItemDialogCreatePostsTopicSelect object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    /**
     * Set an id for this model.
     * @param id model id
     *
     */
    @Override
    public RvItemDialogCreatePostsTopicSelectModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Set an id for this model.
     * @param key model id
     *
     */
    @Override
    public RvItemDialogCreatePostsTopicSelectModel withId(@Nullable CharSequence key) {
        // The CharSequence goes to the base id(CharSequence), which derives the numeric model id
        // from it.
        super.id(key);
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, final RvItemDialogCreatePostsTopicSelect object) {
        // The callback fires before the base class handles the new state.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }
}
