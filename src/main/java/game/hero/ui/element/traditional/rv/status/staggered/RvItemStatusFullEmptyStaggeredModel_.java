/*
 * Describes a full-size empty-state row for staggered lists. It builds a view that fills its
 * parent and, on bind, writes the style, a retry callback and a tip given as a string resource
 * into that view. A full bind applies the style only when the view's saved tag differs, and always
 * sets the callback and tip. The bind with a previous model of this type resets only what changed
 * against that model. Setters call onMutation first, so the pre-bind and post-bind validation can
 * catch changes made after addTo, and unbind clears the callback.
 */
package game.hero.ui.element.traditional.rv.status.staggered;

import android.os.AsyncTask;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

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
 * Full-width empty-state row for staggered lists, with a tip text and an optional retry action.
 * Equality and hash cover the tip and style by value, but the listeners and retry handler only by
 * whether they are set.
 */
public class RvItemStatusFullEmptyStaggeredModel_ extends RvItemStatusStaggeredBase<RvItemStatusFullEmptyStaggered> implements GeneratedModel<RvItemStatusFullEmptyStaggered> {
    /**
     * Built once from the builder's defaults. It is each model's starting style and the baseline
     * for the check in handlePreBind.
     */
    private static final Style DEFAULT_STYLE = new FullEmptyStaggeredStyleApplier.FullEmptyStaggeredStyleBuilder().applyDefaults().build();
    /**
     * Called in handlePostBind with the position.
     */
    private OnModelBoundListener<RvItemStatusFullEmptyStaggeredModel_, RvItemStatusFullEmptyStaggered> bindListener;
    /**
     * Holds an unbound listener, called from unbind after the base unbind and before the retry
     * handler is cleared.
     */
    private OnModelUnboundListener<RvItemStatusFullEmptyStaggeredModel_, RvItemStatusFullEmptyStaggered> attachListener;
    /**
     * Called in onVisibilityStateChanged before the base handling.
     */
    private OnModelVisibilityStateChangedListener<RvItemStatusFullEmptyStaggeredModel_, RvItemStatusFullEmptyStaggered> visibilityListener;
    /**
     * Holds no value until setTipRes is called; it is resolved against the view's context at bind
     * time.
     */
    private StringAttributeData tip = new StringAttributeData(null);
    /**
     * Null means no retry action.
     */
    private Function0<Unit> retryHandler = null;
    /**
     * Replaced only through style or styleBuilder.
     */
    private Style style = DEFAULT_STYLE;

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // The view is always created in buildView, so there is no layout resource.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Spans every column, so the status fills a whole row.
        return totalSpanCount;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RvItemStatusFullEmptyStaggeredModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        RvItemStatusFullEmptyStaggeredModel_ that = (RvItemStatusFullEmptyStaggeredModel_) o;
        if ((bindListener == null) != (that.bindListener == null)) {
            return false;
        }
        if ((attachListener == null) != (that.attachListener == null)) {
            return false;
        }
        if ((visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
        }
        // The tip is compared with StringAttributeData.equals, so its value decides, not its
        // identity.
        if (tip != null ? !tip.equals(that.tip) : that.tip != null) {
            return false;
        }
        if ((retryHandler == null) != (that.retryHandler == null)) {
            return false;
        }
        // A null style equals only another null style.
        if (style != null ? !style.equals(that.style) : that.style != null) {
            return false;
        }
        return true;
    }

    /**
     * Full bind, also used when the previous model is of another type. A null style on a fresh
     * view matches the absent tag, so nothing is applied.
     */
    @Override
    public void bind(RvItemStatusFullEmptyStaggered object) {
        // The view's tag remembers the last applied style, so a recycled view already carrying
        // this style skips reapplying it.
        if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
            new FullEmptyStaggeredStyleApplier(object).apply(style);
            object.setTag(R.id.epoxy_saved_view_style, style);
        }
        super.bind(object);
        // The retry handler is passed on as is, including null.
        object.setRetryClick(retryHandler);
        // The tip is resolved with the view's context on every full bind.
        object.setTip(tip.toString(object.getContext()));
    }

    /**
     * Mixes the fields in the same order equals checks them: base, three listener flags, a
     * constant 0 slot, tip, retry flag, then style. For example, a set retry handler adds 1 before
     * the final multiply by 31.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (bindListener != null ? 1 : 0);
        result = 31 * result + (attachListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + 0;
        result = 31 * result + (tip != null ? tip.hashCode() : 0);
        result = 31 * result + (retryHandler != null ? 1 : 0);
        result = 31 * result + (style != null ? style.hashCode() : 0);
        return result;
    }

    @Override
    public void bind(RvItemStatusFullEmptyStaggered objec, EpoxyModel<?> previousModel) {
        // With no previous model of this type there is nothing to diff against, so do a full bind.
        if (!(previousModel instanceof RvItemStatusFullEmptyStaggeredModel_)) {
            bind(objec);
            return;
        }
        RvItemStatusFullEmptyStaggeredModel_ that = (RvItemStatusFullEmptyStaggeredModel_) previousModel;
        // Reapply only when the style differs from the previous model's; the tag is updated so the
        // full-bind check stays accurate.
        if (!Objects.equals(style, that.style)) {
            new FullEmptyStaggeredStyleApplier(objec).apply(style);
            objec.setTag(R.id.epoxy_saved_view_style, style);
        }
        super.bind(objec);
        // The handler is pushed only when presence differs. Replacing one non-null handler with
        // another therefore leaves the view's current handler in place.
        if ((retryHandler == null) != (that.retryHandler == null)) {
            objec.setRetryClick(retryHandler);
        }
        // The tip is reset only when it differs from the previous model's, which avoids resolving
        // the string again.
        if (tip != null ? !tip.equals(that.tip) : that.tip != null) {
            objec.setTip(tip.toString(objec.getContext()));
        }
    }

    @Override
    public RvItemStatusFullEmptyStaggered buildView(ViewGroup parent) {
        RvItemStatusFullEmptyStaggered result = new RvItemStatusFullEmptyStaggered(parent.getContext());
        // Fills the parent in both directions.
        result.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return result;
    }

    @Override
    public void handlePostBind(RvItemStatusFullEmptyStaggered object, int position) {
        if (bindListener != null) {
            bindListener.onModelBound(this, object, position);
        }
        // Epoxy throws if the model was changed during binding.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, RvItemStatusFullEmptyStaggered model, int position) {
        // Throws before binding if a setter ran after addTo.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
        // Validation runs on a background pool and only when the view needs a new style; a failure
        // is thrown on that pool thread, not to the binding caller.
        if (!Objects.equals(style, model.getTag(R.id.epoxy_saved_view_style))) {
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The Runnable reads the outer model's current style field and compares
                        // its attributes with DEFAULT_STYLE for this view. An AssertionError
                        // becomes an IllegalStateException that names the position.
                        StyleApplierUtils.Companion.assertSameAttributes(new FullEmptyStaggeredStyleApplier(model), style, DEFAULT_STYLE);
                    } catch (AssertionError e) {
                        throw new IllegalStateException("RvItemStatusFullEmptyStaggeredModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
                    }
                }
            });
        }
    }

    /**
     * Forwards to the base class and returns this type for chaining.
     */
    @Override
    public RvItemStatusFullEmptyStaggeredModel_ id(long id) {
        super.id(id);
        return this;
    }
    @Override
    public RvItemStatusFullEmptyStaggeredModel_ id(@Nullable CharSequence text) {
        // The text is hashed into the model id; it is not shown as the tip.
        super.id(text);
        return this;
    }

    @Override
    public RvItemStatusFullEmptyStaggeredModel_ id(@Nullable CharSequence text, @Nullable CharSequence... texts) {
        // The id is derived from the first text combined with the rest.
        super.id(text, texts);
        return this;
    }

    /**
     * Only forwards to the base class. No listener is called for this event.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, RvItemStatusFullEmptyStaggered object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, RvItemStatusFullEmptyStaggered object) {
        if (visibilityListener != null) {
            visibilityListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }
    /**
     * Static accessors give package code this model's style and the shared default.
     */
    static Style getStyle(RvItemStatusFullEmptyStaggeredModel_ object) {
        return object.style;
    }

    static Style getDefaultStyle() {
        return DEFAULT_STYLE;
    }

    public RvItemStatusFullEmptyStaggeredModel_ setRetryClick(Function0<Unit> retryHandler) {
        // Must come first: Epoxy rejects changes to a model already added to a controller.
        onMutation();
        this.retryHandler = retryHandler;
        return this;
    }

    public RvItemStatusFullEmptyStaggeredModel_ style(Style style) {
        // Must come first: Epoxy rejects changes to a model already added to a controller.
        onMutation();
        this.style = style;
        return this;
    }

    /**
     * The built style is stored through style, so onMutation runs there.
     */
    public RvItemStatusFullEmptyStaggeredModel_ styleBuilder(StyleBuilderCallback<FullEmptyStaggeredStyleApplier.FullEmptyStaggeredStyleBuilder> initializer) {
        FullEmptyStaggeredStyleApplier.FullEmptyStaggeredStyleBuilder builder = new FullEmptyStaggeredStyleApplier.FullEmptyStaggeredStyleBuilder();
        // applyDefaults() seeds the builder with the default style before the callback customizes
        // it.
        initializer.buildStyle(builder.applyDefaults());
        return style(builder.build());
    }

    @Override
    public String toString() {
        return "RvItemStatusFullEmptyStaggeredModel_{tip_StringAttributeData=" + tip + ", style=" + style + "}" + super.toString();
    }

    /**
     * The tip can be set here only as a string resource. The id is stored, not the text.
     */
    public RvItemStatusFullEmptyStaggeredModel_ setTipRes(@StringRes int resId) {
        onMutation();
        // Replaces any earlier tip value with the string resource, which is resolved only when
        // bound.
        tip.setValue(resId);
        return this;
    }

    @Override
    public void unbind(RvItemStatusFullEmptyStaggered object) {
        super.unbind(object);
        if (attachListener != null) {
            attachListener.onModelUnbound(this, object);
        }
        // Drops the handler so a recycled view does not run this model's retry action.
        object.setRetryClick(null);
    }

    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        // Adds Epoxy's debug check that the model is not changed after being added.
        addWithDebugValidation(modelCollector);
    }
}
