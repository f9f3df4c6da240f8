/*
 * Describes one full-size loading row for an Epoxy list. Its only configurable value is a Paris
 * style, and the view is created in code to fill its parent. Binding applies the style only when
 * it differs from the one recorded by the view's tag or by the previous model, and keeps that tag
 * in step. A visibility state change is passed to the view's animation after any listener runs.
 * setText and the id overloads feed the model id, not the view.
 */
package game.hero.ui.element.traditional.rv.status.normal;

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
 * Epoxy model for the full-width loading status row. Equality and hash cover the style by value,
 * but each listener only by whether it is set, so swapping one listener for another is not a
 * change.
 */
public class RvItemStatusFullLoadingModel_ extends RvItemStatusBase<RvItemStatusFullLoading> implements GeneratedModel<RvItemStatusFullLoading>, StatusTextSetter {
    /**
     * Built once; also the baseline every custom style is checked against in handlePreBind.
     */
    private static final Style DEFAULT_STYLE = new FullLoadingStyleApplier.FullLoadingStyleBuilder().applyDefaults().build();
    /**
     * Called in handlePostBind with the position.
     */
    private OnModelBoundListener<RvItemStatusFullLoadingModel_, RvItemStatusFullLoading> bindListener;
    /**
     * Holds an unbound listener, called from unbind after the base unbind.
     */
    private OnModelUnboundListener<RvItemStatusFullLoadingModel_, RvItemStatusFullLoading> attachListener;
    /**
     * Called in onVisibilityStateChanged before the view's animation update.
     */
    private OnModelVisibilityStateChangedListener<RvItemStatusFullLoadingModel_, RvItemStatusFullLoading> visibilityListener;
    /**
     * Starts as the shared DEFAULT_STYLE, which is already set because static fields are
     * initialized with the class.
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
        // Spans every column, so the status fills a whole grid row.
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
        if (!(o instanceof RvItemStatusFullLoadingModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        RvItemStatusFullLoadingModel_ that = (RvItemStatusFullLoadingModel_) o;
        if ((bindListener == null) != (that.bindListener == null)) {
            return false;
        }
        if ((attachListener == null) != (that.attachListener == null)) {
            return false;
        }
        if ((visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
        }
        // A null style is equal only to another null style. Otherwise Style.equals decides.
        if (style != null ? !style.equals(that.style) : that.style != null) {
            return false;
        }
        return true;
    }

    /**
     * Full bind, also reached from the diff bind when the previous model is of another type. A
     * null style on a fresh view matches the absent tag, so no style is applied.
     */
    @Override
    public void bind(RvItemStatusFullLoading object) {
        // The view's tag remembers the last applied style, so a recycled view already carrying
        // this style skips reapplying it.
        if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
            new FullLoadingStyleApplier(object).apply(style);
            object.setTag(R.id.epoxy_saved_view_style, style);
        }
        // The base bind runs after the style step on every full bind.
        super.bind(object);
    }

    @Override
    public void bind(RvItemStatusFullLoading objec, EpoxyModel<?> previousModel) {
        // With no previous model of this type there is nothing to diff against, so do a full bind.
        if (!(previousModel instanceof RvItemStatusFullLoadingModel_)) {
            bind(objec);
            return;
        }
        RvItemStatusFullLoadingModel_ that = (RvItemStatusFullLoadingModel_) previousModel;
        // Reapply only when the style differs from the one the previous model left; the tag is
        // updated so the full-bind check stays accurate.
        if (!Objects.equals(style, that.style)) {
            new FullLoadingStyleApplier(objec).apply(style);
            objec.setTag(R.id.epoxy_saved_view_style, style);
        }
        super.bind(objec);
    }

    /**
     * Mixes the fields in the same order that equals checks them. The sequence is base, three
     * listener flags, a constant 0 slot, then style.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (bindListener != null ? 1 : 0);
        result = 31 * result + (attachListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + 0;
        result = 31 * result + (style != null ? style.hashCode() : 0);
        return result;
    }

    @Override
    public RvItemStatusFullLoading buildView(ViewGroup parent) {
        RvItemStatusFullLoading result = new RvItemStatusFullLoading(parent.getContext());
        // Fills the parent in both directions.
        result.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return result;
    }

    /**
     * The bound listener sees the model only after bind has finished. The validation that follows
     * catches any change the listener made.
     */
    @Override
    public void handlePostBind(RvItemStatusFullLoading object, int position) {
        if (bindListener != null) {
            bindListener.onModelBound(this, object, position);
        }
        // Epoxy throws if the model was changed during binding.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Throws before binding if a setter ran after addTo.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, RvItemStatusFullLoading model, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
        // Validation runs on a background pool and only when the view needs a new style; a failure
        // is thrown on that pool thread, not to the binding caller.
        if (!Objects.equals(style, model.getTag(R.id.epoxy_saved_view_style))) {
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The Runnable reads the outer model's style field when it runs and
                        // compares it with DEFAULT_STYLE for this view. An AssertionError becomes
                        // an IllegalStateException naming the position.
                        StyleApplierUtils.Companion.assertSameAttributes(new FullLoadingStyleApplier(model), style, DEFAULT_STYLE);
                    } catch (AssertionError e) {
                        throw new IllegalStateException("RvItemStatusFullLoadingModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
                    }
                }
            });
        }
    }

    /**
     * Each id overload forwards to the base class and returns this type for chaining.
     */
    @Override
    public RvItemStatusFullLoadingModel_ id(long id) {
        super.id(id);
        return this;
    }
    /**
     * Two loading rows with different text therefore get different ids.
     */
    @Override
    public RvItemStatusFullLoadingModel_ setText(@Nullable CharSequence text) {
        // The text is hashed into the model id; it is not passed to the view.
        super.id(text);
        return this;
    }

    @Override
    public RvItemStatusFullLoadingModel_ id(@Nullable CharSequence text) {
        super.id(text);
        return this;
    }

    @Override
    public RvItemStatusFullLoadingModel_ id(@Nullable CharSequence text, long number) {
        // The id is derived from the text combined with the number.
        super.id(text, number);
        return this;
    }

    @Override
    public RvItemStatusFullLoadingModel_ id(@Nullable CharSequence text, @Nullable CharSequence... texts) {
        super.id(text, texts);
        return this;
    }

    /**
     * Only forwards to the base class. No listener is called for this event.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, RvItemStatusFullLoading object) {
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, RvItemStatusFullLoading object) {
        if (visibilityListener != null) {
            visibilityListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        // The listener runs first, then the view updates its animation for the new visibility
        // state, before Epoxy's own handling.
        object.updateAnimationState(visibilityState);
        super.onVisibilityStateChanged(visibilityState, object);
    }
    /**
     * Static accessors give package code the model's style and the shared default.
     */
    static Style getStyle(RvItemStatusFullLoadingModel_ object) {
        return object.style;
    }

    static Style getDefaultStyle() {
        return DEFAULT_STYLE;
    }

    public RvItemStatusFullLoadingModel_ style(Style style) {
        // Must come first: Epoxy rejects changes to a model already added to a controller.
        onMutation();
        this.style = style;
        return this;
    }

    public RvItemStatusFullLoadingModel_ styleBuilder(StyleBuilderCallback<FullLoadingStyleApplier.FullLoadingStyleBuilder> initializer) {
        FullLoadingStyleApplier.FullLoadingStyleBuilder builder = new FullLoadingStyleApplier.FullLoadingStyleBuilder();
        // applyDefaults() seeds the builder with the default style before the callback customizes
        // it.
        initializer.buildStyle(builder.applyDefaults());
        return style(builder.build());
    }

    @Override
    public void unbind(RvItemStatusFullLoading object) {
        super.unbind(object);
        if (attachListener != null) {
            // Runs after the base unbind.
            attachListener.onModelUnbound(this, object);
        }
    }

    /**
     * Only the style is printed, followed by the base description.
     */
    @Override
    public String toString() {
        return "RvItemStatusFullLoadingModel_{style=" + style + "}" + super.toString();
    }

    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        // Adds Epoxy's debug check that the model is not changed after being added.
        addWithDebugValidation(modelCollector);
    }
}
