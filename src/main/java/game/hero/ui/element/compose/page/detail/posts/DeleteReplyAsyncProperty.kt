package game.hero.ui.element.compose.page.detail.posts

import postsdetail.reply.PostsDetailReplyState

/**
 * This is an unbound reference that selects the delete-reply async state from a
 * PostsDetailReplyState.
 */
internal val DeleteReplyAsyncProperty = PostsDetailReplyState::deleteReplyAsync
