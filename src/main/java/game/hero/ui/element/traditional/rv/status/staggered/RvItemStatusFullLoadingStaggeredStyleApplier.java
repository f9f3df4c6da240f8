/*
 * Applies Paris styles to the staggered full-loading status item by passing each style to
 * FullLoadingStyleApplier, the applier for the full-loading item, on the same view. A builder
 * whose default style adds the staggered layout params is also provided.
 */
package game.hero.ui.element.traditional.rv.status.staggered;

import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.styles.Style;

import game.hero.ui.element.traditional.rv.status.normal.RvItemStatusFullLoading;
import game.hero.ui.element.traditional.rv.status.normal.FullLoadingStyleApplier;

@UiThread
public final class RvItemStatusFullLoadingStaggeredStyleApplier
        extends StyleApplier<RvItemStatusFullLoadingStaggered, RvItemStatusFullLoadingStaggered> {
    public RvItemStatusFullLoadingStaggeredStyleApplier(RvItemStatusFullLoadingStaggered view) {
        super(view);
    }

    @Override
    protected void applyParent(Style style) {
        // The parent applier wraps this same view, so attributes defined for the full-loading item
        // are applied as well.
        StyleApplier<RvItemStatusFullLoading, RvItemStatusFullLoading> binder =
                new FullLoadingStyleApplier(getView());
        // Passing the debug listener on makes the parent applier report to the same listener as
        // this one.
        binder.setDebugListener(getDebugListener());
        binder.apply(style);
    }

    /**
     * Extending the full-loading base builder lets a style for this view also set the parent
     * view's attributes.
     */
    public abstract static class RvItemStatusFullLoadingStaggeredStyleBuilderBase<B extends RvItemStatusFullLoadingStaggeredStyleBuilderBase<B, A>, A extends StyleApplier<?, ?>>
            extends FullLoadingStyleApplier.FullLoadingStyleBaseBuilder<B, A> {
    }

    @UiThread
    public static final class RvItemStatusFullLoadingStaggeredStyleBuilder extends RvItemStatusFullLoadingStaggeredStyleBuilderBase<RvItemStatusFullLoadingStaggeredStyleBuilder, RvItemStatusFullLoadingStaggeredStyleApplier> {
        public RvItemStatusFullLoadingStaggeredStyleBuilder withDefaultStyle() {
            // The default style adds only the staggered layout params from the companion and
            // returns this builder for chaining.
            add(RvItemStatusFullLoadingStaggered.Companion.getStaggeredLayoutParams());
            return this;
        }
    }
}
