/*
 * Holds four boolean flags (hideIndex, hideDetail, isRecommend, isAdvertise) and one Function0
 * callback for each, and pushes them into a RvItemSolveRioBtn that the model builds in code at
 * full row width. Callers set values through chained setters, and each setter calls onMutation
 * before it writes. Epoxy then calls handlePreBind, bind and handlePostBind, and calls unbind when
 * the view is recycled. equals and hashCode compare the flags by value but treat every callback
 * and listener only as present or absent. The two-argument bind uses the same tests to push only
 * what differs from the previous model.
 */
package game.hero.ui.element.traditional.page.manage.apk.manager;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import kotlin.Unit;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function0;

/**
 * Epoxy model for a full-width RvItemSolveRioBtn whose view is built in code. Each builder setter
 * is named after the field it sets.
 */
public class RvItemSolveRioBtnModel
        extends EpoxyModel<RvItemSolveRioBtn>
        implements GeneratedModel<RvItemSolveRioBtn>,
        BririTiaActionModelBuilder {
    /**
     * equals and hashCode look only at whether each listener is null, and every hook method below
     * skips a listener that is null.
     */
    private OnModelBoundListener<RvItemSolveRioBtnModel, RvItemSolveRioBtn>
            onBindListener;
    private OnModelUnboundListener<RvItemSolveRioBtnModel, RvItemSolveRioBtn>
            onUnbindListener;
    private OnModelVisibilityStateChangedListener<RvItemSolveRioBtnModel, RvItemSolveRioBtn>
            onVisibilityChangedListener;
    /**
     * Flags default to false and callbacks to null, so a model added without calling any setter
     * binds false and null for every value.
     */
    private boolean hideIndex_Boolean = false;
    private boolean hideDetail_Boolean = false;
    private boolean isRecommend_Boolean = false;
    private boolean isAdvertise_Boolean = false;
    private Function0<Unit> hideIndexClick_Function0 = null;
    private Function0<Unit> hideDetailClick_Function0 = null;
    private Function0<Unit> isRecommendClick_Function0 = null;
    private Function0<Unit> isAdvertiseClick_Function0 = null;

    /**
     * Always throws, because buildView creates the view in code and the model has no layout
     * resource to give.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Returns the whole span count, so in a 3-span grid the item takes all 3 spans at any position
     * and sits alone on its row.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    protected int getViewType() {
        // Returning 0 gives no layout-based view type, which fits a model that has no layout
        // resource.
        return 0;
    }

    /**
     * The full bind sets all four flags and all four callbacks, so a recycled view has every value
     * from its earlier use overwritten.
     */
    @Override
    public void bind(RvItemSolveRioBtn object) {
        super.bind(object);
        object.setHideDetailClick(hideDetailClick_Function0);
        object.setHideDetail(hideDetail_Boolean);
        object.setHideIndex(hideIndex_Boolean);
        object.setIsAdvertise(isAdvertise_Boolean);
        object.setHideIndexClick(hideIndexClick_Function0);
        object.setIsAdvertiseClick(isAdvertiseClick_Function0);
        object.setIsRecommendClick(isRecommendClick_Function0);
        object.setIsRecommend(isRecommend_Boolean);
    }

    /**
     * Epoxy diffs models with equals. Flags compare by value, but callbacks compare only by
     * null-ness, so replacing one non-null lambda with another counts as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof RvItemSolveRioBtnModel)) return false;
        if (!super.equals(o)) return false;
        RvItemSolveRioBtnModel that = (RvItemSolveRioBtnModel) o;
        if ((onBindListener == null) != (that.onBindListener == null))
            return false;
        if ((onUnbindListener == null) != (that.onUnbindListener == null))
            return false;
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null))
            return false;
        if (hideIndex_Boolean != that.hideIndex_Boolean) {
            return false;
        }
        if (hideDetail_Boolean != that.hideDetail_Boolean) {
            return false;
        }
        if (isRecommend_Boolean != that.isRecommend_Boolean) {
            return false;
        }
        if (isAdvertise_Boolean != that.isAdvertise_Boolean) {
            return false;
        }
        if ((hideIndexClick_Function0 == null) != (that.hideIndexClick_Function0 == null))
            return false;
        if ((hideDetailClick_Function0 == null) != (that.hideDetailClick_Function0 == null))
            return false;
        if ((isRecommendClick_Function0 == null) != (that.isRecommendClick_Function0 == null))
            return false;
        if ((isAdvertiseClick_Function0 == null) != (that.isAdvertiseClick_Function0 == null))
            return false;
        return true;
    }

    /**
     * Epoxy uses this partial rebind when it passes the model that was bound before. A previous
     * model of another class falls back to the full bind. For the same class, each flag is set
     * only when it differs: a previous hideDetail of false and a new one of true calls
     * setHideDetail(true), while an unchanged flag is not touched.
     */
    @Override
    public void bind(RvItemSolveRioBtn object,
                     EpoxyModel previousModel) {
        if (!(previousModel instanceof RvItemSolveRioBtnModel)) {
            bind(object);
            return;
        }
        RvItemSolveRioBtnModel that = (RvItemSolveRioBtnModel) previousModel;
        super.bind(object);
        // A callback is passed again only when one side is null and the other is not. When both
        // are non-null, the view keeps the callback it already holds.
        if ((hideDetailClick_Function0 == null) !=
                (that.hideDetailClick_Function0 == null)) {
            object.setHideDetailClick(this.hideDetailClick_Function0);
        }
        if (hideDetail_Boolean != that.hideDetail_Boolean) {
            object.setHideDetail(hideDetail_Boolean);
        }
        if (hideIndex_Boolean != that.hideIndex_Boolean) {
            object.setHideIndex(hideIndex_Boolean);
        }
        if (isAdvertise_Boolean != that.isAdvertise_Boolean) {
            object.setIsAdvertise(isAdvertise_Boolean);
        }
        if ((hideIndexClick_Function0 == null) !=
                (that.hideIndexClick_Function0 == null)) {
            object.setHideIndexClick(this.hideIndexClick_Function0);
        }
        if ((isAdvertiseClick_Function0 == null) !=
                (that.isAdvertiseClick_Function0 == null)) {
            object.setIsAdvertiseClick(this.isAdvertiseClick_Function0);
        }
        if ((isRecommendClick_Function0 == null) !=
                (that.isRecommendClick_Function0 == null)) {
            object.setIsRecommendClick(this.isRecommendClick_Function0);
        }
        if (isRecommend_Boolean != that.isRecommend_Boolean) {
            object.setIsRecommend(isRecommend_Boolean);
        }
    }

    @Override
    public RvItemSolveRioBtn buildView(ViewGroup parent) {
        // The view is built with the parent's context and MATCH_PARENT by WRAP_CONTENT, so the row
        // fills the parent's width and takes its height from its content.
        RvItemSolveRioBtn view = new RvItemSolveRioBtn(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    /**
     * Runs after bind. It calls the bound listener first and checks the model afterwards, so a
     * change made during bind or inside that listener is reported with the position.
     */
    @Override
    public void handlePostBind(RvItemSolveRioBtn object,
                               int position) {
        if (onBindListener != null) {
            onBindListener.onModelBound(this, object, position);
        }
        // The check compares the current hashCode with the one recorded when the model was added,
        // so hashCode must cover the same fields that the setters change.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Mirrors equals. Each step multiplies by 31 before adding, so the order of the fields
     * matters. A true flag or a non-null callback adds 1, and false or null adds 0. With only
     * hideIndex true, or with only hideDetail true, the 1 lands at different positions and the two
     * hashes differ. Overflow wraps in int arithmetic.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result +
                (onUnbindListener != null ? 1 : 0);
        result = 31 * result +
                (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + 0;
        result = 31 * result + (hideIndex_Boolean ? 1 : 0);
        result = 31 * result + (hideDetail_Boolean ? 1 : 0);
        result = 31 * result + (isRecommend_Boolean ? 1 : 0);
        result = 31 * result + (isAdvertise_Boolean ? 1 : 0);
        result =
                31 * result +
                        (hideIndexClick_Function0 != null ? 1 :
                                0);
        result =
                31 * result +
                        (hideDetailClick_Function0 != null ? 1 :
                                0);
        result =
                31 * result +
                        (isRecommendClick_Function0 != null ? 1 :
                                0);
        result =
                31 * result +
                        (isAdvertiseClick_Function0 != null ? 1 :
                                0);
        return result;
    }

    /**
     * Runs before bind and reports a model that changed after it was added to the controller, for
     * example when a setter is called after addTo.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder,
                              RvItemSolveRioBtn object,
                              int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Every setter calls onMutation before writing, so Epoxy can catch a change to a model that is
     * already added. Every setter returns this for chaining.
     */
    @Override
    public RvItemSolveRioBtnModel hideDetail(boolean hideDetail) {
        onMutation();
        this.hideDetail_Boolean = hideDetail;
        return this;
    }

    @Override
    public RvItemSolveRioBtnModel hideDetailClick(Function0<Unit> hideDetailClick) {
        onMutation();
        this.hideDetailClick_Function0 = hideDetailClick;
        return this;
    }

    @Override
    public RvItemSolveRioBtnModel hideIndex(boolean hideIndex) {
        onMutation();
        this.hideIndex_Boolean = hideIndex;
        return this;
    }

    @Override
    public RvItemSolveRioBtnModel hideIndexClick(Function0<Unit> hideIndexClick) {
        onMutation();
        this.hideIndexClick_Function0 = hideIndexClick;
        return this;
    }

    /**
     * Both id overloads only forward to EpoxyModel, and they narrow the return type so a chain
     * keeps this model's type.
     */
    @Override
    public RvItemSolveRioBtnModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public RvItemSolveRioBtnModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public RvItemSolveRioBtnModel isAdvertise(boolean isAdvertise) {
        onMutation();
        this.isAdvertise_Boolean = isAdvertise;
        return this;
    }

    @Override
    public RvItemSolveRioBtnModel isAdvertiseClick(Function0<Unit> isAdvertiseClick) {
        onMutation();
        this.isAdvertiseClick_Function0 = isAdvertiseClick;
        return this;
    }

    @Override
    public RvItemSolveRioBtnModel isRecommend(boolean isRecommend) {
        onMutation();
        this.isRecommend_Boolean = isRecommend;
        return this;
    }

    @Override
    public RvItemSolveRioBtnModel isRecommendClick(Function0<Unit> isRecommendClick) {
        onMutation();
        this.isRecommendClick_Function0 = isRecommendClick;
        return this;
    }

    /**
     * Only forwards to EpoxyModel, and no listener here receives the visibility percentages.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight,
                                    float percentVisibleWidth, int totalViewHeight,
                                    int totalViewWidth,
                                    RvItemSolveRioBtn object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, object);
    }

    @Override
    public String toString() {
        // Prints only the four flags, followed by EpoxyModel's own text; the callbacks are left
        // out.
        return "RvItemSolveRioBtnModel_{" +
                "hideIndex_Boolean=" + hideIndex_Boolean +
                ", hideDetail_Boolean=" + hideDetail_Boolean +
                ", isRecommend_Boolean=" + isRecommend_Boolean +
                ", isAdvertise_Boolean=" + isAdvertise_Boolean +
                "}" + super.toString();
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState,
                                         RvItemSolveRioBtn object) {
        // The visibility listener is notified before the base class handles the new state.
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * The unbind listener runs after the base unbind and before the four callbacks are cleared.
     * Clearing them stops a recycled view from calling this model's lambdas, and the flags stay on
     * the view.
     */
    @Override
    public void unbind(RvItemSolveRioBtn object) {
        super.unbind(object);
        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, object);
        }
        object.setHideIndexClick(null);
        object.setHideDetailClick(null);
        object.setIsRecommendClick(null);
        object.setIsAdvertiseClick(null);
    }

    /**
     * Adds the model and then records it for the checks that handlePreBind and handlePostBind run.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }
}
