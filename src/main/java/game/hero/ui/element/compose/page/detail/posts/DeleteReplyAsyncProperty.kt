package game.hero.ui.element.compose.page.detail.posts

import game.hero.ui.holder.impl.detail.posts.reply.PostsDetailReplyUS

/**
 * This is an unbound reference that selects the delete-reply async state from a
 * PostsDetailReplyUS.
 */
internal val DeleteReplyAsyncProperty = PostsDetailReplyUS::deleteReplyAsync
