/*
 * Applies Paris styles to the staggered row holder view. Attributes not handled here go to a
 * ViewStyleApplier for the same view. The builders produce styles whose defaults come from the
 * holder's companion params, which RvItemStaggeredModel uses for its default style and style
 * builder.
 */
package game.hero.ui.element.traditional.rv.common;

import android.view.View;

import androidx.annotation.UiThread;

import android.view.ViewStyleApplier;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.proxies.ViewProxy;
import com.airbnb.paris.styles.Style;

@UiThread
public final class StaggeredStyleApplier
		extends StyleApplier<RvItemStaggeredHolder, RvItemStaggeredHolder> {

	public StaggeredStyleApplier(RvItemStaggeredHolder view) {
		super(view);
	}

	@Override protected void applyParent(Style style) {
		StyleApplier<ViewProxy, View> parentApplier = new ViewStyleApplier(getView());
		// The parent applier shares this applier's debug listener, so its output is reported in
		// the same place.
		parentApplier.setDebugListener(getDebugListener());
		parentApplier.apply(style);
	}

	public static abstract class BaseStaggeredStyleBuilder<B extends BaseStaggeredStyleBuilder<B, A>, A extends StyleApplier<?, ?>>
			extends ViewStyleApplier.BaseStyleBuilder<B, A> {
	}

	@UiThread
	public static final class StaggeredStyleBuilder
			extends BaseStaggeredStyleBuilder<StaggeredStyleBuilder, StaggeredStyleApplier> {

		public StaggeredStyleBuilder applyDefaults() {
			add(RvItemStaggeredHolder.Companion.getParams());
			return this;
		}

	}
}
