package game.hero.ui.element.traditional.rv.common;

import android.view.View;

import androidx.annotation.UiThread;

/**
 * Applies a style to an RvItemHolder and is marked for use on the UI thread.
 */
@UiThread
public final class HolderStyleBuilder extends y.b_2<RvItemHolder, RvItemHolder> {

    public HolderStyleBuilder(RvItemHolder view) {
        super(view);
    }

    @Override
    protected void b(c0.d style) {
        // The view's style is applied by the View applier of its parent type
        y.b_2<b0.d, View> parentApplier = new a.b_2(g());
        parentApplier.j(e());
        parentApplier.a(style);
    }

    @UiThread
    public final static class HolderStyleDefaults extends HolderStyleBuilderBase<HolderStyleDefaults, HolderStyleBuilder> {

        /**
         * Loads RvItemHolder.Companion.getHolderParams() and returns this for chaining.
         */
        public HolderStyleDefaults withDefaults() {
            a(RvItemHolder.Companion.getHolderParams());
            return this;
        }

    }

    /**
     * Declares no attributes of its own, so a holder style holds only what its parent builder type
     * supports.
     */
    public abstract static class HolderStyleBuilderBase<B extends HolderStyleBuilderBase<B, A>,
            A extends y.b_2<?, ?>>

            extends a.b_2.a_2<B, A> {

    }

}
