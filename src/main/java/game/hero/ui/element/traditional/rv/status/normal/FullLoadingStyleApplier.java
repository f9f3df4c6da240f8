package game.hero.ui.element.traditional.rv.status.normal;

import android.view.ViewGroup;

import androidx.annotation.UiThread;

import styles.Style;

/**
 * Applies a Style to the loading row through the generic view-group applier, passing the current
 * item along.
 */
@UiThread
public final class FullLoadingStyleApplier extends styling.StyleBuilder<RvItemStatusFullLoading, RvItemStatusFullLoading> {
    public FullLoadingStyleApplier(RvItemStatusFullLoading view) {
        super(view);
    }

    @Override
    protected void onApply(Style style) {
        styling.StyleBuilder<proxies.ViewGroupProxy, ViewGroup> applier = new viewstyle.StyleApplier(getView());
        applier.setItem(getItem());
        applier.apply(style);
    }

    @UiThread
    public static final class FullLoadingStyleBuilder extends FullLoadingStyleBaseBuilder<FullLoadingStyleBuilder, FullLoadingStyleApplier> {
        public FullLoadingStyleBuilder build() {
            // Starts from the view's default style; the model's DEFAULT_STYLE is built from this.
            setStyle(RvItemStatusFullLoading.companion.defaultStyle());
            return this;
        }

    }

    /**
     * B is the concrete builder type, so chained setters keep returning it.
     */
    public abstract static class FullLoadingStyleBaseBuilder<B extends FullLoadingStyleBaseBuilder<B, A>, A extends styling.StyleBuilder<?, ?>> extends viewstyle.StyleApplier.BaseBuilder<B, A> {
    }

}
