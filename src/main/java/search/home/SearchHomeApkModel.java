/*
 * Epoxy model that builds a RvItemSearchHomeApk view in code and passes it a SearchApkInfo, an
 * isOfficial flag and an optional click listener. Setters call onMutation before changing a field.
 * Only setInfo records a required bit, which is bit 1, and addTo requires it; isOfficial may be
 * left at its default of false. A rebind against a previous model of this class pushes only the
 * fields that changed, using the same rules as equals. The pre-bind and post-bind hooks check that
 * the state is unchanged since addTo. Listeners enter equals and hashCode only by presence.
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

import game.hero.data.entity.apk.SearchApkInfo;
import game.hero.ui.element.traditional.page.search.rv.RvItemSearchHomeApk;

import java.util.BitSet;

/**
 * Model representing a view for {@link RvItemSearchHomeApk}
 */
public class SearchHomeApkModel extends EpoxyModel<RvItemSearchHomeApk>
        implements GeneratedModel<RvItemSearchHomeApk> {
    /**
     * Of the three bits, only bit 1 is used here; it is set by setInfo and checked in addTo.
     * isOfficial has no bit.
     */
    private final BitSet requiredFields = new BitSet(3);
    /**
     * Optional, with a default of false. It is sent to the view on every full bind, even if never
     * set.
     */
    private boolean isOfficial = false;
    private SearchApkInfo info;
    /**
     * Already wrapped for the view. Null means no click handler.
     */
    private View.OnClickListener clickListener = null;

    /**
     * These listener fields count in equality only by whether they are set.
     */
    private OnModelBoundListener<SearchHomeApkModel, RvItemSearchHomeApk> bindListener;
    private OnModelUnboundListener<SearchHomeApkModel, RvItemSearchHomeApk> unbindListener;
    private OnModelVisibilityStateChangedListener<SearchHomeApkModel, RvItemSearchHomeApk> visibilityListener;

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // buildView creates the view, so no layout resource exists and this call fails.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int spanSize, int position, int itemCount) {
        // Always takes the full span the grid gives.
        return spanSize;
    }

    @Override
    protected int getViewType() {
        // Returns 0 in place of a layout id, since this view has no layout resource.
        return 0;
    }

    @Override
    public void bind(RvItemSearchHomeApk object) {
        // Sets all three fields on the view: click, then isOfficial, then info.
        super.bind(object);
        object.setClick(clickListener);
        object.setIsOfficial(isOfficial);
        object.setInfo(info);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SearchHomeApkModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SearchHomeApkModel that = (SearchHomeApkModel) o;
        // Presence alone is compared, so different non-null listeners still give equal models.
        if ((bindListener == null) != (that.bindListener == null)) {
            return false;
        }
        if ((unbindListener == null) != (that.unbindListener == null)) {
            return false;
        }
        if ((visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
        }
        // isOfficial is compared by value, so flipping it makes the model differ and be rebound.
        if (isOfficial != that.isOfficial) {
            return false;
        }
        // Null-safe: two nulls are equal; otherwise SearchApkInfo.equals decides.
        if (info != null ? !info.equals(that.info) : that.info != null) {
            return false;
        }
        if ((clickListener == null) != (that.clickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public void bind(RvItemSearchHomeApk object, EpoxyModel previousModel) {
        // A previous model of another type cannot be diffed, so the full bind runs.
        if (!(previousModel instanceof SearchHomeApkModel)) {
            bind(object);
            return;
        }
        SearchHomeApkModel that = (SearchHomeApkModel) previousModel;
        super.bind(object);
        // Reset only when presence changes. If one non-null listener replaces another, the old one
        // stays on the view, consistent with equals.
        if ((clickListener == null) != (that.clickListener == null)) {
            object.setClick(clickListener);
        }
        // The flag reaches the view only when it differs from the previous model's flag. For
        // example, true after false calls setIsOfficial(true).
        if (isOfficial != that.isOfficial) {
            object.setIsOfficial(isOfficial);
        }
        // Reapplied only when the null-safe comparison finds a different info.
        if (info != null ? !info.equals(that.info) : that.info != null) {
            object.setInfo(info);
        }
    }

    @Override
    public RvItemSearchHomeApk buildView(ViewGroup parent) {
        RvItemSearchHomeApk v = new RvItemSearchHomeApk(parent.getContext());
        // Both -2 are WRAP_CONTENT, so unlike a full-width item this view sizes to its content in
        // both directions.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -2));
        return v;
    }

    /**
     * Sets a listener that is called when the item view is clicked.
     */
    public SearchHomeApkModel setClickListener(OnModelClickListener<SearchHomeApkModel, RvItemSearchHomeApk> clickListener) {
        // Called before the field changes so Epoxy can block edits to a model already added to a
        // controller.
        onMutation();
        if (clickListener == null) {
            this.clickListener = null;
        } else {
            // Wraps the model-aware listener as a View.OnClickListener for setClick.
            this.clickListener = new WrappedEpoxyModelClickListener<SearchHomeApkModel, RvItemSearchHomeApk>(clickListener);
        }
        return this;
    }

    @Override
    public int hashCode() {
        // Matches equals: listeners add 1 or 0, isOfficial adds 1 when true, and info adds its
        // hash. The fixed 0 term only multiplies the running value by 31.
        int result = super.hashCode();
        result = 31 * result + (bindListener != null ? 1 : 0);
        result = 31 * result + (unbindListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (0);
        result = 31 * result + (isOfficial ? 1 : 0);
        result = 31 * result + (info != null ? info.hashCode() : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public void handlePostBind(RvItemSearchHomeApk object, int position) {
        if (bindListener != null) {
            bindListener.onModelBound(this, object, position);
        }
        // Runs after the bind listener, so a change made during bind is caught.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, RvItemSearchHomeApk object, int position) {
        // Catches changes made after addTo but before this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public SearchHomeApkModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Add an optional identifier for this model that can be used to ensure unique ids among sibling models
     */
    public SearchHomeApkModel setModelKey(@Nullable CharSequence modelKey) {
        // The base class turns the key into the id, so siblings with the same key collide.
        super.id(modelKey);
        return this;
    }

    public SearchHomeApkModel setInfo(SearchApkInfo info) {
        // The null check runs before any state changes, so the required bit stays unset on
        // failure.
        if (info == null) {
            throw new IllegalArgumentException("info cannot be null");
        }
        // Bit 1 is the bit addTo checks. Setting bit 0 instead would make addTo throw even after
        // info was set.
        this.requiredFields.set(1);
        onMutation();
        this.info = info;
        return this;
    }

    public SearchApkInfo getInfo() {
        return info;
    }

    public SearchHomeApkModel setIsOfficial(boolean isOfficial) {
        // No required bit is recorded, because isOfficial is optional.
        onMutation();
        this.isOfficial = isOfficial;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, RvItemSearchHomeApk viewItemWrapContent) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, viewItemWrapContent);
    }

    @Override
    public void onVisibilityStateChanged(int width, RvItemSearchHomeApk viewItemWrapContent) {
        // The listener gets the new state before the base class.
        if (visibilityListener != null) {
            visibilityListener.onVisibilityStateChanged(this, viewItemWrapContent, width);
        }

        super.onVisibilityStateChanged(width, viewItemWrapContent);
    }

    @Override
    public void unbind(RvItemSearchHomeApk object) {
        super.unbind(object);
        if (unbindListener != null) {
            unbindListener.onModelUnbound(this, object);
        }
        // Clearing the click handler stops a recycled view from calling back into this model.
        object.setClick(null);
    }

    @Override
    public String toString() {
        // The base model's string is appended after the closing brace.
        return "RvItemSearchHomeApkModel_{" +
                "isOfficial_Boolean=" + isOfficial +
                ", info_SearchApkInfo=" + info +
                ", click_OnClickListener=" + clickListener +
                "}" + super.toString();
    }

    @Override
    public void addTo(EpoxyController holder) {
        super.addTo(holder);
        addWithDebugValidation(holder);
        // Checked only after the controller has taken and validated the model. Without info, the
        // call ends in IllegalStateException.
        if (!requiredFields.get(1)) {
            throw new IllegalStateException("A value is required for setInfo");
        }
    }
}
