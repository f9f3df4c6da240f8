/*
 * Declares chained setters for a status row's optional tip text and its retry callback.
 */
package game.hero.ui.element.traditional.rv.status.normal;

import androidx.annotation.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface StatusTipAndRetrySetter {

    StatusTipAndRetrySetter setTip(@Nullable final CharSequence textTip);

    StatusTipAndRetrySetter setRetryListener(final Function0<Unit> listener);
}
