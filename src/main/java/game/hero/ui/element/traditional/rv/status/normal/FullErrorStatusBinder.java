/*
 * Applies a Paris Style to the full-error row. applyParent passes the view-group part of the style
 * to a ViewGroupStyleApplier built on the same view. The nested builder collects styles, and
 * applyDefaults adds the row's layout params first.
 */
package game.hero.ui.element.traditional.rv.status.normal;

import android.view.ViewGroup;

import androidx.annotation.UiThread;

import android.view.ViewGroupStyleApplier;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.proxies.ViewGroupProxy;
import com.airbnb.paris.styles.Style;

/**
 * Applies a Style to a RvItemStatusFullError by handing the view and its debug listener to the
 * generic view-group applier.
 */
@UiThread
public final class FullErrorStatusBinder extends StyleApplier<RvItemStatusFullError, RvItemStatusFullError> {

    public FullErrorStatusBinder(RvItemStatusFullError view) {
        super(view);
    }

    @Override
    protected void applyParent(Style style) {
        StyleApplier<ViewGroupProxy, ViewGroup> applier = new ViewGroupStyleApplier(getView());
        // Passing on the debug listener sends the delegate's reports to the same listener this
        // applier uses.
        applier.setDebugListener(getDebugListener());
        applier.apply(style);
    }

    @UiThread
    public static final class FullErrorStatusBuilder extends FullErrorStatusBaseBuilder<FullErrorStatusBuilder, FullErrorStatusBinder> {
        public FullErrorStatusBuilder applyDefaults() {
            // Adds the layout params shared by every full-error row as a default style, then
            // returns this builder so more styles can be chained.
            add(RvItemStatusFullError.Companion.getLayoutParams());
            return this;
        }

    }

    /**
     * B is the concrete builder type, so inherited methods return B and calls can keep chaining; A
     * is the applier the built style targets.
     */
    public abstract static class FullErrorStatusBaseBuilder<B extends FullErrorStatusBaseBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
    }

}
