/*
 * Styles the staggered empty-status row by reusing the normal empty-status applier as its parent
 * step. applyParent wraps the same view in a StatusFullEmptyStyleApplier, so every attribute that
 * applier handles also works here. The builder inherits the empty row's style methods, but its
 * applyDefaults adds staggered layout params.
 */
package game.hero.ui.element.traditional.rv.status.staggered;

import androidx.annotation.UiThread;

import game.hero.ui.element.traditional.rv.status.normal.RvItemStatusFullEmpty;
import game.hero.ui.element.traditional.rv.status.normal.StatusFullEmptyStyleApplier;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.styles.Style;

@UiThread
public final class FullEmptyStaggeredStyleApplier extends StyleApplier<RvItemStatusFullEmptyStaggered, RvItemStatusFullEmptyStaggered> {
    public FullEmptyStaggeredStyleApplier(RvItemStatusFullEmptyStaggered view) {
        super(view);
    }

    @Override
    protected void applyParent(Style style) {
        // This compiles only because the staggered view can be passed where an
        // RvItemStatusFullEmpty is expected, so the parent applier styles that same object.
        StyleApplier<RvItemStatusFullEmpty, RvItemStatusFullEmpty> applier = new StatusFullEmptyStyleApplier(getView());
        // Keeps debug reporting from the parent applier on this applier's listener.
        applier.setDebugListener(getDebugListener());
        applier.apply(style);
    }

    @UiThread
    public static final class FullEmptyStaggeredStyleBuilder extends FullEmptyStaggeredStyleBaseBuilder<FullEmptyStaggeredStyleBuilder, FullEmptyStaggeredStyleApplier> {
        public FullEmptyStaggeredStyleBuilder applyDefaults() {
            // Uses the companion's staggered layout params rather than the normal row's params.
            add(RvItemStatusFullEmptyStaggered.Companion.getStaggeredLayoutParams());
            return this;
        }

    }

    /**
     * Extending the empty row's base builder exposes its style methods on this builder, while B
     * keeps them returning the concrete builder type.
     */
    public abstract static class FullEmptyStaggeredStyleBaseBuilder<B extends FullEmptyStaggeredStyleBaseBuilder<B, A>, A extends StyleApplier<?, ?>> extends StatusFullEmptyStyleApplier.BaseFullEmptyStyleBuilder<B, A> {
    }

}
