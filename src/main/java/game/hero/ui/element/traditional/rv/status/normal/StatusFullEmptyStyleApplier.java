/*
 * Applies Paris styles to the full empty-status row view. Attributes not handled here go to a
 * ViewGroupStyleApplier for the same view, which shares this applier's debug listener. The
 * builder's defaults add the row's companion layout params, so any style built from applyDefaults
 * starts with those params before caller changes are layered on top.
 */
package game.hero.ui.element.traditional.rv.status.normal;

import android.view.ViewGroup;

import androidx.annotation.UiThread;

import android.view.ViewGroupStyleApplier;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.proxies.ViewGroupProxy;
import com.airbnb.paris.styles.Style;

@UiThread
public final class StatusFullEmptyStyleApplier
        extends StyleApplier<RvItemStatusFullEmpty, RvItemStatusFullEmpty> {

    public StatusFullEmptyStyleApplier(RvItemStatusFullEmpty view) {
        super(view);
    }

    @Override
    protected void applyParent(Style style) {
        StyleApplier<ViewGroupProxy, ViewGroup> parentApplier = new ViewGroupStyleApplier(getView());
        parentApplier.setDebugListener(getDebugListener());
        parentApplier.apply(style);
    }

    public static abstract class BaseFullEmptyStyleBuilder<B extends BaseFullEmptyStyleBuilder<B, A>, A extends StyleApplier<?, ?>>
            extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
    }

    @UiThread
    public static final class FullEmptyStyleBuilder
            extends BaseFullEmptyStyleBuilder<FullEmptyStyleBuilder, StatusFullEmptyStyleApplier> {

        public FullEmptyStyleBuilder applyDefaults() {
            add(RvItemStatusFullEmpty.Companion.getLayoutParams());
            return this;
        }

    }
}
