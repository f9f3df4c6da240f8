package game.hero.ui.element.traditional.page.detail.posts.item;

import androidx.annotation.Nullable;

import kotlin.Unit;

/**
 * Builder for a model with primary and secondary actions, each with its own callback and enabled
 * flag, plus a long-click callback and visibility.
 */
public interface PostsActionBuilder {
  PostsActionBuilder setPrimaryClickListener(kotlin.jvm.functions.Function0<Unit> primaryClickListener);

  PostsActionBuilder setSecondaryClickListener(kotlin.jvm.functions.Function0<Unit> secondaryClickListener);

  PostsActionBuilder setPrimaryEnabled(boolean primaryEnabled);

  PostsActionBuilder setSecondaryEnabled(boolean secondaryEnabled);

  PostsActionBuilder setContentDescription(@Nullable CharSequence contentDescription);

  PostsActionBuilder setLongClickListener(kotlin.jvm.functions.Function0<Unit> longClickListener);

  PostsActionBuilder setVisible(boolean visible);
}
