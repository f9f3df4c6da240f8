/*
 * Builder view of SquareApksCountModel that exposes only two setters: a nullable identifier key
 * and an int info value.
 */
package game.hero.ui.element.traditional.page.home.square.item;

import androidx.annotation.Nullable;

/**
 * Chainable setters of SquareApksCountModel. Each one returns the builder so calls can be joined.
 */
public interface SquareApksCountModelBuilder
{

  SquareApksCountModelBuilder setIdentifier(@Nullable CharSequence key);


  SquareApksCountModelBuilder setInfo(int value);
}
