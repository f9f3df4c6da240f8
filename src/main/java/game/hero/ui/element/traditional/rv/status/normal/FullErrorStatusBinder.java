package game.hero.ui.element.traditional.rv.status.normal;

import android.view.ViewGroup;

import androidx.annotation.UiThread;

import styles.Style;

/**
 * Applies a Style to a RvItemStatusFullError by handing the view and its current item to the
 * generic view-group applier.
 */
@UiThread
public final class FullErrorStatusBinder extends styling.StyleBuilder<RvItemStatusFullError, RvItemStatusFullError> {

    public FullErrorStatusBinder(RvItemStatusFullError view) {
        super(view);
    }

    @Override
    protected void onApply(Style style) {
        styling.StyleBuilder<proxies.ViewGroupProxy, ViewGroup> applier = new viewstyle.StyleApplier(getView());
        applier.setItem(getItem());
        applier.apply(style);
    }

    @UiThread
    public static final class FullErrorStatusBuilder extends FullErrorStatusBaseBuilder<FullErrorStatusBuilder, FullErrorStatusBinder> {
        public FullErrorStatusBuilder build() {
            // Starts the builder from the view's default style and returns it for chaining.
            setStyle(RvItemStatusFullError.companion.defaultStyle());
            return this;
        }

    }

    /**
     * B is the concrete builder type, so chained setters keep returning it.
     */
    public abstract static class FullErrorStatusBaseBuilder<B extends FullErrorStatusBaseBuilder<B, A>, A extends styling.StyleBuilder<?, ?>> extends viewstyle.StyleApplier.BaseBuilder<B, A> {
    }

}
