package game.hero.ui.element.traditional.page.detail.posts.item;

import androidx.annotation.Nullable;

import cm.a0_2;

/**
 * Builder for a model with primary and secondary actions, each with its own callback and enabled
 * flag, plus a long-click callback and visibility.
 */
public interface PostsActionBuilder {
  PostsActionBuilder setPrimaryClickListener(mm.a_2<a0_2> primaryClickListener);

  PostsActionBuilder setSecondaryClickListener(mm.a_2<a0_2> secondaryClickListener);

  PostsActionBuilder setPrimaryEnabled(boolean primaryEnabled);

  PostsActionBuilder setSecondaryEnabled(boolean secondaryEnabled);

  PostsActionBuilder setContentDescription(@Nullable CharSequence contentDescription);

  PostsActionBuilder setLongClickListener(mm.a_2<a0_2> longClickListener);

  PostsActionBuilder setVisible(boolean visible);
}
