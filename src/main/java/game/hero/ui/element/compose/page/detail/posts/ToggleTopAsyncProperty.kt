package game.hero.ui.element.compose.page.detail.posts

import postsdetail.reply.PostsDetailReplyState

internal val ToggleTopAsyncProperty = PostsDetailReplyState::toggleTopAsync
