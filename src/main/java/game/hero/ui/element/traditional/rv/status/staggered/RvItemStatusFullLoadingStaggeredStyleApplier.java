package game.hero.ui.element.traditional.rv.status.staggered;

import androidx.annotation.UiThread;

import game.hero.ui.element.traditional.rv.status.normal.RvItemStatusFullLoading;
import game.hero.ui.element.traditional.rv.status.normal.FullLoadingStyleApplier;

/**
 * Styles the staggered loading view by handing the style to the applier of the normal full loading
 * item. It must be used on the UI thread.
 */
@UiThread
public final class RvItemStatusFullLoadingStaggeredStyleApplier
        extends y.b_2<RvItemStatusFullLoadingStaggered, RvItemStatusFullLoadingStaggered> {
    public RvItemStatusFullLoadingStaggeredStyleApplier(RvItemStatusFullLoadingStaggered view) {
        super(view);
    }

    @Override
    protected void b(c0.d style) {
        // Reuses FullLoadingStyleApplier, so attributes defined for the normal loading item also
        // apply to the staggered view.
        y.b_2<RvItemStatusFullLoading, RvItemStatusFullLoading> binder =
                new FullLoadingStyleApplier(g());
        binder.j(e());
        binder.a(style);
    }

    public abstract static class RvItemStatusFullLoadingStaggeredStyleBuilderBase<B extends RvItemStatusFullLoadingStaggeredStyleBuilderBase<B, A>, A extends y.b_2<?, ?>>
            extends FullLoadingStyleApplier.FullLoadingStyleBaseBuilder<B, A> {
    }

    @UiThread
    public static final class RvItemStatusFullLoadingStaggeredStyleBuilder extends RvItemStatusFullLoadingStaggeredStyleBuilderBase<RvItemStatusFullLoadingStaggeredStyleBuilder, RvItemStatusFullLoadingStaggeredStyleApplier> {
        public RvItemStatusFullLoadingStaggeredStyleBuilder withDefaultStyle() {
            // The default comes from staggeredCompanion, not from the normal loading item's
            // default.
            a(RvItemStatusFullLoadingStaggered.staggeredCompanion.defaultStyle());
            return this;
        }
    }
}
