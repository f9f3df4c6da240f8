/*
 * Applies Paris styles to an RvItemVerifyIxreRixTitle. Attributes of the view's own type go
 * through this applier, and applyParent hands the same style to the ViewGroup applier for
 * ViewGroup attributes. VerifyIxreRixTitleStyleDefaults builds a style seeded with the view's
 * default config, which the title model uses for its default style and in styleBuilder.
 */
package game.hero.ui.element.traditional.page.verify.apk.detail.rv;

import android.view.ViewGroup;
import android.view.ViewGroupStyleApplier;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.proxies.ViewGroupProxy;
import com.airbnb.paris.styles.Style;

import androidx.annotation.UiThread;

/**
 * Applies a style to an RvItemVerifyIxreRixTitle and is marked for use on the UI thread.
 */
@UiThread
public final class VerifyIxreRixTitleStyleBuilder extends StyleApplier<RvItemVerifyIxreRixTitle, RvItemVerifyIxreRixTitle> {

    public VerifyIxreRixTitleStyleBuilder(RvItemVerifyIxreRixTitle view) {
        super(view);
    }

    @Override
    protected void applyParent(Style style) {
        // The view's style is applied by the ViewGroup applier of its parent type
        StyleApplier<ViewGroupProxy, ViewGroup> parentApplier = new ViewGroupStyleApplier(getView());
        // Passing the debug listener on lets the parent applier report on the same style run as
        // this one.
        parentApplier.setDebugListener(getDebugListener());
        parentApplier.apply(style);
    }

    /**
     * B is the concrete builder type, so inherited builder methods can return it for chaining.
     */
    public abstract static class VerifyIxreRixTitleStyleBuilderBase<B extends VerifyIxreRixTitleStyleBuilderBase<B, A>,
            A extends StyleApplier<?, ?>>

            extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {

    }


    @UiThread
    public final static class VerifyIxreRixTitleStyleDefaults extends VerifyIxreRixTitleStyleBuilderBase<VerifyIxreRixTitleStyleDefaults, VerifyIxreRixTitleStyleBuilder> {

        public VerifyIxreRixTitleStyleDefaults withDefaults() {
            add(RvItemVerifyIxreRixTitle.Companion.getDefaultConfig());
            return this;
        }

    }
}
