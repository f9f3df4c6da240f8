package game.hero.ui.element.traditional.page.verify.apk.detail.rv;

import android.view.ViewGroup;

import androidx.annotation.UiThread;

/**
 * Applies a style to an RvItemVerifyIxreRixTitle and is marked for use on the UI thread.
 */
@UiThread
public final class VerifyIxreRixTitleStyleBuilder extends y.b_2<RvItemVerifyIxreRixTitle, RvItemVerifyIxreRixTitle> {

    public VerifyIxreRixTitleStyleBuilder(RvItemVerifyIxreRixTitle view) {
        super(view);
    }

    @Override
    protected void b(c0.d style) {
        // The view's style is applied by the ViewGroup applier of its parent type
        y.b_2<b0.c_2, ViewGroup> parentApplier = new a.a_2(g());
        parentApplier.j(e());
        parentApplier.a(style);
    }

    /**
     * Declares no attributes of its own, so a title style holds only what its parent builder type
     * supports.
     */
    public abstract static class VerifyIxreRixTitleStyleBuilderBase<B extends VerifyIxreRixTitleStyleBuilderBase<B, A>,
            A extends y.b_2<?, ?>>

            extends a.a_2.a_3<B, A> {

    }


    @UiThread
    public final static class VerifyIxreRixTitleStyleDefaults extends VerifyIxreRixTitleStyleBuilderBase<VerifyIxreRixTitleStyleDefaults, VerifyIxreRixTitleStyleBuilder> {

        /**
         * Loads the view's default config and returns this for chaining. DEFAULT_STYLE and
         * styleBuilder both start from here.
         */
        public VerifyIxreRixTitleStyleDefaults withDefaults() {
            a(RvItemVerifyIxreRixTitle.Companion.getDefaultConfig());
            return this;
        }

    }
}
