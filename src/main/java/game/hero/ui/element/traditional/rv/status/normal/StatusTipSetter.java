/*
 * Declares a chained setter for a status row's optional tip text.
 */
package game.hero.ui.element.traditional.rv.status.normal;

import androidx.annotation.Nullable;

public interface StatusTipSetter {

	StatusTipSetter setTip(@Nullable final CharSequence textTip);
}
