/*
 * Applies Paris styles to an RvItemHolder, and applyParent passes the same style to the View
 * applier so View-level attributes are handled. HolderStyleDefaults builds styles seeded from
 * RvItemHolder's params, which HolderModel uses for its default style and in styleBuilder.
 */
package game.hero.ui.element.traditional.rv.common;

import android.view.View;

import androidx.annotation.UiThread;

import android.view.ViewStyleApplier;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.proxies.ViewProxy;
import com.airbnb.paris.styles.Style;

@UiThread
public final class HolderStyleBuilder extends StyleApplier<RvItemHolder, RvItemHolder> {

    public HolderStyleBuilder(RvItemHolder view) {
        super(view);
    }

    @Override
    protected void applyParent(Style style) {
        // The view's style is applied by the View applier of its parent type
        StyleApplier<ViewProxy, View> parentApplier = new ViewStyleApplier(getView());
        // The parent applier shares this one's debug listener, so its work is reported the same
        // way.
        parentApplier.setDebugListener(getDebugListener());
        parentApplier.apply(style);
    }

    @UiThread
    public final static class HolderStyleDefaults extends HolderStyleBuilderBase<HolderStyleDefaults, HolderStyleBuilder> {

        /**
         * Loads RvItemHolder.Companion.getParams() and returns this for chaining.
         */
        public HolderStyleDefaults withDefaults() {
            add(RvItemHolder.Companion.getParams());
            return this;
        }

    }

    /**
     * B is the concrete builder type, so inherited builder methods can return it for chaining.
     */
    public abstract static class HolderStyleBuilderBase<B extends HolderStyleBuilderBase<B, A>,
            A extends StyleApplier<?, ?>>

            extends ViewStyleApplier.BaseStyleBuilder<B, A> {

    }

}
