package game.hero.ui.element.traditional.rv.status.staggered;

import androidx.annotation.UiThread;

import game.hero.ui.element.traditional.rv.status.normal.FullErrorStatusBinder;
import game.hero.ui.element.traditional.rv.status.normal.RvItemStatusFullError;

/**
 * Styles the staggered error view by handing the style to the binder of the normal full error
 * item. It must be used on the UI thread.
 */
@UiThread
public final class RvItemStatusFullErrorStaggeredStyleApplier
        extends y.b_2<RvItemStatusFullErrorStaggered, RvItemStatusFullErrorStaggered> {
    public RvItemStatusFullErrorStaggeredStyleApplier(RvItemStatusFullErrorStaggered view) {
        super(view);
    }

    @Override
    protected void b(c0.d style) {
        // Reuses FullErrorStatusBinder, so attributes defined for the normal error item also apply
        // to the staggered view.
        y.b_2<RvItemStatusFullError, RvItemStatusFullError> binder =
                new FullErrorStatusBinder(g());
        binder.j(e());
        binder.a(style);
    }

    public abstract static class RvItemStatusFullErrorStaggeredStyleBuilderBase<B extends RvItemStatusFullErrorStaggeredStyleBuilderBase<B, A>, A extends y.b_2<?, ?>>
            extends FullErrorStatusBinder.FullErrorStatusBaseBuilder<B, A> {
    }

    @UiThread
    public static final class RvItemStatusFullErrorStaggeredStyleBuilder extends RvItemStatusFullErrorStaggeredStyleBuilderBase<RvItemStatusFullErrorStaggeredStyleBuilder, RvItemStatusFullErrorStaggeredStyleApplier> {
        public RvItemStatusFullErrorStaggeredStyleBuilder withDefaultStyle() {
            // The default comes from staggeredCompanion, not from the normal item's default.
            a(RvItemStatusFullErrorStaggered.staggeredCompanion.defaultStyle());
            return this;
        }
    }
}
