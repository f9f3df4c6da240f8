/*
 * Chainable setter for a status row's text, which may be null.
 */
package game.hero.ui.element.traditional.rv.status.normal;

import androidx.annotation.Nullable;

public interface StatusTextSetter {
    StatusTextSetter setText(@Nullable CharSequence inPrimitive);
}
