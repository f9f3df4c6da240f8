/*
 * Declares chainable setters for a model's key and its span size.
 */
package game.hero.ui.element.traditional.page.home.square.item;

import androidx.annotation.Nullable;

public interface SquareModelBuilder {

    SquareModelBuilder   setKey(@Nullable CharSequence key);

    SquareModelBuilder   setSpanSize(int spanSize);
}
