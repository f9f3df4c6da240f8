package game.hero.ui.element.traditional.rv.status.staggered;

import androidx.annotation.UiThread;

import game.hero.ui.element.traditional.rv.status.normal.RvItemStatusFullEmpty;
import game.hero.ui.element.traditional.rv.status.normal.StatusFullEmptyStyleApplier;

import styles.Style;

/**
 * Styles the staggered empty row through the non-staggered full-empty applier, so both rows accept
 * the same style attributes.
 */
@UiThread
public final class FullEmptyStaggeredStyleApplier extends styling.StyleBuilder<RvItemStatusFullEmptyStaggered, RvItemStatusFullEmptyStaggered> {
    public FullEmptyStaggeredStyleApplier(RvItemStatusFullEmptyStaggered view) {
        super(view);
    }

    @Override
    protected void onApply(Style style) {
        styling.StyleBuilder<RvItemStatusFullEmpty, RvItemStatusFullEmpty> applier = new StatusFullEmptyStyleApplier(getView());
        applier.setItem(getItem());
        applier.apply(style);
    }

    @UiThread
    public static final class FullEmptyStaggeredStyleBuilder extends FullEmptyStaggeredStyleBaseBuilder<FullEmptyStaggeredStyleBuilder, FullEmptyStaggeredStyleApplier> {
        public FullEmptyStaggeredStyleBuilder build() {
            // Starts from the staggered view's default style and returns the builder for chaining.
            setStyle(RvItemStatusFullEmptyStaggered.staggeredCompanion.defaultStyle());
            return this;
        }

    }

    /**
     * Extends the full-empty base builder, so the same attribute setters are available here.
     */
    public abstract static class FullEmptyStaggeredStyleBaseBuilder<B extends FullEmptyStaggeredStyleBaseBuilder<B, A>, A extends styling.StyleBuilder<?, ?>> extends StatusFullEmptyStyleApplier.BaseFullEmptyStyleBuilder<B, A> {
    }

}
