/*
 * Describes one full-width error row for an Epoxy list, holding a tip text, an optional retry
 * handler and a Paris style, and builds its view in code instead of from a layout. addTo records
 * the model's state and every setter calls onMutation before writing. handlePreBind and
 * handlePostBind then check that nothing changed after the model was added or during bind. bind
 * either applies everything or, given the previous model of this type, only what changed. Both
 * bind paths share the view's saved-style tag, so a style already on the view is not applied
 * again, and unbind clears the retry handler.
 */
package game.hero.ui.element.traditional.rv.status.staggered;

import android.os.AsyncTask;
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
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.viewmodeladapter.R;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.airbnb.paris.StyleApplierUtils;
import com.airbnb.paris.styles.Style;

/**
 * Epoxy model for the full-width error status item in a staggered list. Its equals and hashCode
 * decide whether the list rebinds the view.
 */
public class RvItemStatusFullErrorStaggeredModel_ extends RvItemStatusStaggeredBase<RvItemStatusFullErrorStaggered>
        implements GeneratedModel<RvItemStatusFullErrorStaggered> {
    /**
     * Built once per class. Every new model starts with this style, and the pre-bind style check
     * compares against it.
     */
    private static final Style DEFAULT_STYLE = new RvItemStatusFullErrorStaggeredStyleApplier.RvItemStatusFullErrorStaggeredStyleBuilder().withDefaultStyle().build();

    /**
     * Called from handlePostBind with this model, the view and its position; like the two
     * listeners below, it counts only by presence in equals and hashCode.
     */
    private OnModelBoundListener<RvItemStatusFullErrorStaggeredModel_, RvItemStatusFullErrorStaggered> onBoundListener;

    /**
     * Called from unbind after the base class has unbound the view, before the retry handler is
     * cleared.
     */
    private OnModelUnboundListener<RvItemStatusFullErrorStaggeredModel_, RvItemStatusFullErrorStaggered> onUnboundListener;

    private OnModelVisibilityStateChangedListener<RvItemStatusFullErrorStaggeredModel_, RvItemStatusFullErrorStaggered> onVisibilityChangedListener;

    /**
     * The tip is resolved against the view's context only at bind time. tip(...) changes the value
     * inside this object and never replaces it.
     */
    private StringAttributeData tip = new StringAttributeData(null);

    /**
     * Compared with Objects.equals against the tag saved on the view, so a separate but equal
     * Style object still counts as already applied. For example, two models left at DEFAULT_STYLE
     * never restyle a recycled view between them.
     */
    private Style style = DEFAULT_STYLE;

    /**
     * Null means no retry handler. Only its nullness counts in equals, hashCode and the partial
     * bind.
     */
    private Function0<Unit> retryClick = null;

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // The view is built in buildView, so the layout resource path must never be reached.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Takes every span, so the item fills the whole row at any grid width. For example, with 3
        // spans it takes all 3.
        return totalSpanCount;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public void bind(RvItemStatusFullErrorStaggered view) {
        // The view tag records the last applied style, so a recycled view that already carries
        // this style skips re-styling.
        int key = R.id.epoxy_saved_view_style;
        // A null style and a view with no saved tag compare equal, so the applier is skipped in
        // that case.
        if (!Objects.equals(style, view.getTag(key))) {
            new RvItemStatusFullErrorStaggeredStyleApplier(view).apply(style);
            view.setTag(key, style);
        }
        super.bind(view);
        view.setRetryClick(retryClick);
        // The tip is resolved on every full bind, against the context of the view being bound.
        view.setTip(tip.toString(view.getContext()));
    }

    @Override
    public void bind(RvItemStatusFullErrorStaggered view, EpoxyModel<?> previouslyBoundModel) {
        // There is no previous state of the same type to diff against, so this falls back to a
        // full bind.
        if (!(previouslyBoundModel instanceof RvItemStatusFullErrorStaggeredModel_)) {
            this.bind(view);
            return;
        }

        RvItemStatusFullErrorStaggeredModel_ that = (RvItemStatusFullErrorStaggeredModel_) previouslyBoundModel;
        // Compares against the previous model instead of the view tag. The tag is still updated so
        // a later full bind sees the current style.
        if (!Objects.equals(style, that.style)) {
            new RvItemStatusFullErrorStaggeredStyleApplier(view).apply(style);
            view.setTag(R.id.epoxy_saved_view_style, style);
        }
        // The base bind runs on every partial bind, whether or not anything here changed.
        super.bind(view);

        // The handler is set again only when it switches between null and non-null. Replacing one
        // non-null handler with another keeps the one already on the view.
        if ((retryClick == null) != (that.retryClick == null)) {
            // Going from a handler to none passes null, which removes the handler the previous
            // model had set on the view.
            view.setRetryClick(retryClick);
        }

        // The tip text is resolved and set again only when it differs from the previous model's.
        if (tip != null ? !tip.equals(that.tip) : that.tip != null) {
            // StringAttributeData.equals compares the held values, so an unchanged tip skips both
            // the context lookup and the setTip call.
            view.setTip(tip.toString(view.getContext()));
        }
    }

    /**
     * Creates the view that represents this model.
     *
     * @param parent The parent that the view will be attached to.
     */
    @Override
    public RvItemStatusFullErrorStaggered buildView(ViewGroup parent) {
        // MATCH_PARENT in both directions makes the status view fill the parent it is attached to.
        RvItemStatusFullErrorStaggered errorStaggered = new RvItemStatusFullErrorStaggered(parent.getContext());
        errorStaggered.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return errorStaggered;
    }

    @Override
    public void handlePostBind(RvItemStatusFullErrorStaggered view, int position) {
        // With no listener nothing is called here, but the state check below still runs.
        if (onBoundListener != null) {
            onBoundListener.onModelBound(this, view, position);
        }
        // Runs after the bound listener, so a listener that mutates the model fails this check.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, RvItemStatusFullErrorStaggered view, int position) {
        // Fails if the model was changed after being added to the controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
        // Only checked when the view does not already carry this style. The check runs on
        // AsyncTask's thread pool, so its failure is thrown on a worker thread, not from the bind
        // call.
        if (!Objects.equals(style, view.getTag(R.id.epoxy_saved_view_style))) {
            // Checks the style against the default one off the main thread
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Paris fails with an AssertionError when this style and the default one
                        // do not set the same attributes for this view.
                        StyleApplierUtils.Companion.assertSameAttributes(new RvItemStatusFullErrorStaggeredStyleApplier(view), style, DEFAULT_STYLE);
                    } catch (AssertionError e) {
                        // Rethrown with the adapter position so the model with the bad style can
                        // be located.
                        throw new IllegalStateException("RvItemStatusFullErrorStaggeredModel_ model at position " + position
                                + " has an invalid style:\n\n" + e.getMessage());
                    }
                }
            });
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof RvItemStatusFullErrorStaggeredModel_)) return false;
        // The base-class state is compared first, so models whose base state differs are unequal
        // whatever their own fields hold.
        if (!super.equals(o)) return false;
        RvItemStatusFullErrorStaggeredModel_ that = (RvItemStatusFullErrorStaggeredModel_) o;
        // Listeners count only by presence. Two models that differ only in listener instances are
        // equal, and no rebind follows.
        if ((onBoundListener == null) != (that.onBoundListener == null)) {
            return false;
        }
        if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
            return false;
        }
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
            return false;
        }
        // Compared by value, so two models whose separate StringAttributeData objects hold the
        // same tip are equal.
        if (tip != null ? !tip.equals(that.tip) : that.tip != null) {
            return false;
        }
        // Only nullness is compared, so swapping one retry handler for another does not make the
        // models unequal.
        if ((this.retryClick == null) != (that.retryClick == null)) {
            return false;
        }
        // Two models left at the shared DEFAULT_STYLE compare equal here.
        if (style != null ? !style.equals(that.style) : that.style != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Terms are folded with 31 in the same order as equals checks them, so equal models hash
        // the same. For example, from a base hash of 0 with only onBoundListener set, the first
        // four steps give 1, 31, 961 and 29791.
        int _result = super.hashCode();
        _result = 31 * _result + (onBoundListener != null ? 1 : 0);
        _result = 31 * _result + (onUnboundListener != null ? 1 : 0);
        _result = 31 * _result + (onVisibilityChangedListener != null ? 1 : 0);
        // empty slot in the hash sequence
        _result = 31 * _result + 0;
        _result = 31 * _result + (tip != null ? tip.hashCode() : 0);
        // Hashes only nullness, to stay consistent with equals.
        _result = 31 * _result + (retryClick == null ? 0 : 1);
        _result = 31 * _result + (style != null ? style.hashCode() : 0);
        return _result;
    }

    /**
     * Each id overload delegates to the base and returns this model with its own type, so setter
     * calls can be chained after it.
     */
    @Override
    public RvItemStatusFullErrorStaggeredModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public RvItemStatusFullErrorStaggeredModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public RvItemStatusFullErrorStaggeredModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public void onVisibilityChanged(float heightPercent, float widthPercent, int visibleHeight, int visibleWidth, RvItemStatusFullErrorStaggered errorStaggered) {
        super.onVisibilityChanged(heightPercent, widthPercent, visibleHeight, visibleWidth, errorStaggered);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, RvItemStatusFullErrorStaggered errorStaggered) {
        // The external listener is notified before the base class handles the state.
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityStateChanged(this, errorStaggered, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, errorStaggered);
    }

    @Override
    public void unbind(RvItemStatusFullErrorStaggered view) {
        // The unbound listener still sees the view with its retry handler, since the handler is
        // cleared only after the listener returns.
        super.unbind(view);
        if (onUnboundListener != null) {
            onUnboundListener.onModelUnbound(this, view);
        }
        // Clears the handler so a recycled view cannot trigger the retry of a model it no longer
        // shows.
        view.setRetryClick(null);
    }

    /**
     * Passing null means the next full bind hands null to the view, while a partial bind does so
     * only if the previous model had a handler.
     */
    public RvItemStatusFullErrorStaggeredModel_ retryClick(Function0<Unit> retryClick) {
        // onMutation runs before the write, so a change to a model already added is caught before
        // its state changes.
        onMutation();
        this.retryClick = retryClick;
        return this;
    }

    public RvItemStatusFullErrorStaggeredModel_ style(Style style) {
        onMutation();
        // The whole style is replaced, and the next bind reapplies it only if it differs from the
        // view tag or from the previous model's style.
        this.style = style;
        return this;
    }

    public RvItemStatusFullErrorStaggeredModel_ styleBuilder(StyleBuilderCallback<RvItemStatusFullErrorStaggeredStyleApplier.RvItemStatusFullErrorStaggeredStyleBuilder> styleBuilder) {
        RvItemStatusFullErrorStaggeredStyleApplier.RvItemStatusFullErrorStaggeredStyleBuilder styleBuilderCallback = new RvItemStatusFullErrorStaggeredStyleApplier.RvItemStatusFullErrorStaggeredStyleBuilder();
        // The callback starts from the default style, so only the attributes it sets differ from
        // the default.
        styleBuilder.buildStyle(styleBuilderCallback.withDefaultStyle());
        // Goes through style(...), so the mutation check and the assignment happen in one place.
        return style(styleBuilderCallback.build());
    }

    public RvItemStatusFullErrorStaggeredModel_ tip(@Nullable CharSequence tip) {
        onMutation();
        // The new value is stored inside the existing StringAttributeData, so equals and hashCode
        // see it at once.
        this.tip.setValue(tip);
        return this;
    }

    @Override
    public String toString() {
        // Listeners and the retry handler are left out of the text, and the base class's string
        // follows the closing brace.
        return "RvItemStatusFullErrorStaggeredModel_{"
                + "tip_StringAttributeData=" + tip
                + ", style=" + style
                + "}"
                + super.toString();
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The state is recorded only after the base addTo returns, so validation starts from the
        // model as added.
        super.addTo(controller);
        // Records the state as added, so the validateStateHasNotChangedSinceAdded checks at bind
        // time have a baseline.
        addWithDebugValidation(controller);
    }

}
