/*
 * Declares the chainable setters SquareApksIconModel implements, each returning the builder for
 * further calls.
 */
package game.hero.ui.element.traditional.page.home.square.item;

import androidx.annotation.Nullable;

public interface SquareApksIconModelBuilder
{

  SquareApksIconModelBuilder setIdentifier(@Nullable CharSequence id);


  SquareApksIconModelBuilder setInfo(String info);
}
