/*
 * An unbound property reference that reads deleteAsync from any PostsDetailUS state.
 */
package game.hero.ui.element.compose.page.detail.posts

import posts.detail2.PostsDetailUS

internal val DeleteAsyncProperty = PostsDetailUS::deleteAsync
