/*
 * Lists the chained setters for a MoreOptionItem row: icon and its tint, text color, click
 * callback, an id through setContentDescription, and text as a string resource or a CharSequence.
 */
package game.hero.ui.element.traditional.page.detail.posts.item;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import kotlin.Unit;

public interface PostsMoreModelBuilder {
  PostsMoreModelBuilder setIcon(int icon);

  PostsMoreModelBuilder setClickListener(kotlin.jvm.functions.Function0<Unit> click);

  PostsMoreModelBuilder setIconTint(@ColorRes int icon);

  PostsMoreModelBuilder setContentDescription(@Nullable CharSequence contentDescription);

  PostsMoreModelBuilder setTextColor(@ColorRes int textColor);

  PostsMoreModelBuilder setTextRes(@StringRes int textRes);

  /**
   * Calling either text setter replaces whichever text form was set before.
   */
  PostsMoreModelBuilder setText(CharSequence text);
}
