/*
 * Styles the full-loading row with Paris. Parent attributes go through a view-group applier built
 * on the same view. The builder's applyDefaults adds the loading row's shared layout params before
 * any other styles are chained on.
 */
package game.hero.ui.element.traditional.rv.status.normal;

import android.view.ViewGroup;

import androidx.annotation.UiThread;

import android.view.ViewGroupStyleApplier;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.proxies.ViewGroupProxy;
import com.airbnb.paris.styles.Style;

/**
 * Applies a Style to the loading row through the generic view-group applier, passing its debug
 * listener along.
 */
@UiThread
public final class FullLoadingStyleApplier extends StyleApplier<RvItemStatusFullLoading, RvItemStatusFullLoading> {
    public FullLoadingStyleApplier(RvItemStatusFullLoading view) {
        super(view);
    }

    @Override
    protected void applyParent(Style style) {
        StyleApplier<ViewGroupProxy, ViewGroup> applier = new ViewGroupStyleApplier(getView());
        // Without this line, debug output from the view-group applier would not reach the listener
        // set on this applier.
        applier.setDebugListener(getDebugListener());
        applier.apply(style);
    }

    @UiThread
    public static final class FullLoadingStyleBuilder extends FullLoadingStyleBaseBuilder<FullLoadingStyleBuilder, FullLoadingStyleApplier> {
        public FullLoadingStyleBuilder applyDefaults() {
            // Takes the layout params from the row's companion and adds them as a baseline style;
            // returns this builder for chaining.
            add(RvItemStatusFullLoading.Companion.getLayoutParams());
            return this;
        }

    }

    /**
     * The self-referencing B keeps chained builder calls typed as the concrete builder, not this
     * base class.
     */
    public abstract static class FullLoadingStyleBaseBuilder<B extends FullLoadingStyleBaseBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
    }

}
