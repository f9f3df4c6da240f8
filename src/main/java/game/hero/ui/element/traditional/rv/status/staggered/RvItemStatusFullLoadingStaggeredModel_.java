/*
 * Describes one full-width loading row for an Epoxy list that carries only a Paris style, and
 * builds its view in code. addTo records the model's state, style and styleBuilder call onMutation
 * before writing, and handlePreBind and handlePostBind then check that nothing changed after the
 * model was added or during bind. bind applies the style when it differs from the one saved in the
 * view tag or, given the previous model of this type, from that model's style. Visibility state
 * changes are passed to the view through updateAnimationState. equals and hashCode look only at
 * listener presence and the style.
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
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.viewmodeladapter.R;

import java.util.Objects;

import com.airbnb.paris.StyleApplierUtils;
import com.airbnb.paris.styles.Style;

/**
 * Epoxy model for the full-width loading status item in a staggered list. It has no content
 * fields, so style and listener presence decide equality.
 */
public class RvItemStatusFullLoadingStaggeredModel_ extends RvItemStatusStaggeredBase<RvItemStatusFullLoadingStaggered>
        implements GeneratedModel<RvItemStatusFullLoadingStaggered> {
    /**
     * Built once per class. Every new model starts with this style, and the pre-bind style check
     * compares against it.
     */
    private static final Style DEFAULT_STYLE = new RvItemStatusFullLoadingStaggeredStyleApplier.RvItemStatusFullLoadingStaggeredStyleBuilder().withDefaultStyle().build();

    /**
     * Called from handlePostBind with this model, the view and its position; like the two
     * listeners below, it counts only by presence in equals and hashCode.
     */
    private OnModelBoundListener<RvItemStatusFullLoadingStaggeredModel_, RvItemStatusFullLoadingStaggered> onBoundListener;

    /**
     * Called from unbind after the base class has unbound the view.
     */
    private OnModelUnboundListener<RvItemStatusFullLoadingStaggeredModel_, RvItemStatusFullLoadingStaggered> onUnboundListener;

    /**
     * Called from onVisibilityStateChanged before the view and the base class see the new state.
     */
    private OnModelVisibilityStateChangedListener<RvItemStatusFullLoadingStaggeredModel_, RvItemStatusFullLoadingStaggered> onVisibilityChangedListener;

    /**
     * Compared with Objects.equals against the view tag, so a separate but equal Style object
     * counts as already applied, and models left at DEFAULT_STYLE never restyle a recycled view.
     */
    private Style style = DEFAULT_STYLE;

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // The view is built in buildView, so the layout resource path must never be reached.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Takes every span, so the item fills the whole row. For example, with 2 spans it takes
        // both.
        return totalSpanCount;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public void bind(RvItemStatusFullLoadingStaggered view) {
        // A null style and a view with no saved tag compare equal, so no style is applied in that
        // case.
        int key = R.id.epoxy_saved_view_style;
        // The view tag records the last applied style, so a recycled view that already carries
        // this style skips re-styling.
        if (!Objects.equals(style, view.getTag(key))) {
            new RvItemStatusFullLoadingStaggeredStyleApplier(view).apply(style);
            view.setTag(key, style);
        }
        // The base bind runs after the style step, whether or not the style was applied.
        super.bind(view);
    }

    @Override
    public void bind(RvItemStatusFullLoadingStaggered view, EpoxyModel<?> previouslyBoundModel) {
        // A model of another type gives nothing to diff, so this does a full bind.
        if (!(previouslyBoundModel instanceof RvItemStatusFullLoadingStaggeredModel_)) {
            this.bind(view);
            return;
        }

        RvItemStatusFullLoadingStaggeredModel_ that = (RvItemStatusFullLoadingStaggeredModel_) previouslyBoundModel;
        // Compares against the previous model's style. The tag is still updated so a later full
        // bind sees the current style.
        if (!Objects.equals(style, that.style)) {
            new RvItemStatusFullLoadingStaggeredStyleApplier(view).apply(style);
            view.setTag(R.id.epoxy_saved_view_style, style);
        }
        // The model has no other fields, so the style is the only work a partial bind can skip.
        super.bind(view);
    }

    /**
     * Creates the view that represents this model.
     *
     * @param parent The parent that the view will be attached to.
     */
    @Override
    public RvItemStatusFullLoadingStaggered buildView(ViewGroup parent) {
        // The view is created with the parent's context, so it takes that context's theme and
        // resources.
        RvItemStatusFullLoadingStaggered loadingFull = new RvItemStatusFullLoadingStaggered(parent.getContext());
        // MATCH_PARENT in both directions makes the loading view fill its parent.
        loadingFull.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return loadingFull;
    }

    @Override
    public void handlePostBind(RvItemStatusFullLoadingStaggered view, int position) {
        // With no listener nothing is called, but the state check below still runs.
        if (onBoundListener != null) {
            onBoundListener.onModelBound(this, view, position);
        }
        // Runs after the bound listener, so a listener that mutates the model fails this check.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, RvItemStatusFullLoadingStaggered view, int position) {
        // Fails if style or styleBuilder was called after the model was added to the controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
        // Only checked when the view lacks this style. A failure is thrown on a pool thread, not
        // from the bind call.
        if (!Objects.equals(style, view.getTag(R.id.epoxy_saved_view_style))) {
            // Checks the style against the default one off the main thread
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Paris fails with an AssertionError when this style and the default one
                        // do not set the same attributes for this view.
                        StyleApplierUtils.Companion.assertSameAttributes(new RvItemStatusFullLoadingStaggeredStyleApplier(view), style, DEFAULT_STYLE);
                    } catch (AssertionError e) {
                        // Rethrown with the adapter position so the model with the bad style can
                        // be located.
                        throw new IllegalStateException("RvItemStatusFullLoadingStaggeredModel_ model at position " + position
                                + " has an invalid style:\n\n" + e.getMessage());
                    }
                }
            });
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof RvItemStatusFullLoadingStaggeredModel_)) return false;
        // The base-class state is compared first, so a difference there makes the models unequal
        // before any field here is read.
        if (!super.equals(o)) return false;
        RvItemStatusFullLoadingStaggeredModel_ that = (RvItemStatusFullLoadingStaggeredModel_) o;
        // Listeners count only by presence, so replacing a listener instance does not cause a
        // rebind.
        if ((onBoundListener == null) != (that.onBoundListener == null)) {
            return false;
        }
        if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
            return false;
        }
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
            return false;
        }
        // Style is the only content compared, so two loading models with equal styles, base state
        // and listener presence are equal.
        if (style != null ? !style.equals(that.style) : that.style != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Terms are folded with 31 in the same order as equals checks them. For example, from a
        // base hash of 2 with no listeners, the four steps give 62, 1922, 59582 and 1847042 before
        // the style term is added.
        int _result = super.hashCode();
        _result = 31 * _result + (onBoundListener != null ? 1 : 0);
        _result = 31 * _result + (onUnboundListener != null ? 1 : 0);
        _result = 31 * _result + (onVisibilityChangedListener != null ? 1 : 0);
        // empty slot in the hash sequence
        _result = 31 * _result + 0;
        _result = 31 * _result + (style != null ? style.hashCode() : 0);
        return _result;
    }

    /**
     * Each id overload delegates to the base and returns this model with its own type, so setter
     * calls can be chained after it.
     */
    @Override
    public RvItemStatusFullLoadingStaggeredModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public RvItemStatusFullLoadingStaggeredModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public RvItemStatusFullLoadingStaggeredModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public void onVisibilityChanged(float heightPercent, float widthPercent, int visibleHeight, int visibleWidth, RvItemStatusFullLoadingStaggered loadingFull) {
        super.onVisibilityChanged(heightPercent, widthPercent, visibleHeight, visibleWidth, loadingFull);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, RvItemStatusFullLoadingStaggered loadingFull) {
        if (onVisibilityChangedListener != null) {
            // The external listener runs first, then the view receives the state, then the base
            // class does.
            onVisibilityChangedListener.onVisibilityStateChanged(this, loadingFull, visibilityState);
        }
        // This runs on every state change, with or without a listener.
        loadingFull.updateAnimationState(visibilityState);
        super.onVisibilityStateChanged(visibilityState, loadingFull);
    }

    @Override
    public void unbind(RvItemStatusFullLoadingStaggered loadingFull) {
        // After the base unbind only the unbound listener is called; this model clears nothing on
        // the view.
        super.unbind(loadingFull);
        if (onUnboundListener != null) {
            onUnboundListener.onModelUnbound(this, loadingFull);
        }
    }

    public RvItemStatusFullLoadingStaggeredModel_ style(Style style) {
        // onMutation runs before the write, so a change to a model already added is caught before
        // its state changes.
        onMutation();
        // The whole style is replaced, and the next bind reapplies it only if it differs from the
        // view tag or from the previous model's style.
        this.style = style;
        return this;
    }

    public RvItemStatusFullLoadingStaggeredModel_ styleBuilder(StyleBuilderCallback<RvItemStatusFullLoadingStaggeredStyleApplier.RvItemStatusFullLoadingStaggeredStyleBuilder> styleBuilder) {
        RvItemStatusFullLoadingStaggeredStyleApplier.RvItemStatusFullLoadingStaggeredStyleBuilder styleBuilderCallback = new RvItemStatusFullLoadingStaggeredStyleApplier.RvItemStatusFullLoadingStaggeredStyleBuilder();
        // The callback starts from the default style, so only the attributes it sets differ from
        // the default.
        styleBuilder.buildStyle(styleBuilderCallback.withDefaultStyle());
        // Goes through style(...), so the mutation check and the assignment happen in one place.
        return style(styleBuilderCallback.build());
    }

    @Override
    public String toString() {
        // Listeners are left out of the text, and the base class's string follows the closing
        // brace.
        return "RvItemStatusFullLoadingStaggeredModel_{"
                + "style=" + style
                + "}"
                + super.toString();
    }

    @Override
    public void addTo(EpoxyController controller) {
        // The state is recorded only after the base addTo returns.
        super.addTo(controller);
        // Records the state as added, so the bind-time checks have a baseline.
        addWithDebugValidation(controller);
    }
}
