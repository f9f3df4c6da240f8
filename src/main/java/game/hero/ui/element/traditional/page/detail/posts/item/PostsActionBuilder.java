package game.hero.ui.element.traditional.page.detail.posts.item;

import androidx.annotation.Nullable;

import kotlin.Unit;

/**
 * Builder for the reply review row: pass, refuse and great buttons, each with its click callback
 * and show flag, plus the Epoxy id.
 */
public interface PostsActionBuilder {
  PostsActionBuilder setGreatClick(kotlin.jvm.functions.Function0<Unit> greatClick);

  PostsActionBuilder setRefuseClick(kotlin.jvm.functions.Function0<Unit> refuseClick);

  PostsActionBuilder setShowGreat(boolean showGreat);

  PostsActionBuilder setShowRefuse(boolean showRefuse);

  PostsActionBuilder id(@Nullable CharSequence key);

  PostsActionBuilder setPassClick(kotlin.jvm.functions.Function0<Unit> passClick);

  PostsActionBuilder setShowPass(boolean showPass);
}
