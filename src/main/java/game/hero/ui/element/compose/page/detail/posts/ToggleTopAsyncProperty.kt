/*
 * An unbound reference that selects toggleTopAsync from a PostsDetailReplyUS state.
 */
package game.hero.ui.element.compose.page.detail.posts

import game.hero.ui.holder.impl.detail.posts.reply.PostsDetailReplyUS

internal val ToggleTopAsyncProperty = PostsDetailReplyUS::toggleTopAsync
