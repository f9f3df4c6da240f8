/*
 * Applies Paris styles to the staggered full-error status item by passing each style to
 * FullErrorStatusBinder, the applier for the full-error item, on the same view. A builder whose
 * default style adds the staggered layout params is also provided.
 */
package game.hero.ui.element.traditional.rv.status.staggered;

import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.styles.Style;

import game.hero.ui.element.traditional.rv.status.normal.FullErrorStatusBinder;
import game.hero.ui.element.traditional.rv.status.normal.RvItemStatusFullError;

@UiThread
public final class RvItemStatusFullErrorStaggeredStyleApplier
        extends StyleApplier<RvItemStatusFullErrorStaggered, RvItemStatusFullErrorStaggered> {
    public RvItemStatusFullErrorStaggeredStyleApplier(RvItemStatusFullErrorStaggered view) {
        super(view);
    }

    @Override
    protected void applyParent(Style style) {
        // The parent applier wraps this same view, so attributes defined for the full-error item
        // take effect here too.
        StyleApplier<RvItemStatusFullError, RvItemStatusFullError> binder =
                new FullErrorStatusBinder(getView());
        // The parent applier reports to the same debug listener as this one.
        binder.setDebugListener(getDebugListener());
        binder.apply(style);
    }

    /**
     * Building on the full-error base builder lets a style for this view also set the parent
     * view's attributes.
     */
    public abstract static class RvItemStatusFullErrorStaggeredStyleBuilderBase<B extends RvItemStatusFullErrorStaggeredStyleBuilderBase<B, A>, A extends StyleApplier<?, ?>>
            extends FullErrorStatusBinder.FullErrorStatusBaseBuilder<B, A> {
    }

    @UiThread
    public static final class RvItemStatusFullErrorStaggeredStyleBuilder extends RvItemStatusFullErrorStaggeredStyleBuilderBase<RvItemStatusFullErrorStaggeredStyleBuilder, RvItemStatusFullErrorStaggeredStyleApplier> {
        public RvItemStatusFullErrorStaggeredStyleBuilder withDefaultStyle() {
            // The default style adds only the staggered layout params held by the companion, then
            // returns the builder for chaining.
            add(RvItemStatusFullErrorStaggered.Companion.getStaggeredLayoutParams());
            return this;
        }
    }
}
