/*
 * Builds the like request flow by calling the detail repository's updateLike with the post id, the
 * liked flag and true.
 */
package posts.detail2

import kotlinx.coroutines.flow.Flow

class ToggleLikeFlow(val viewModel: PostsDetailVM, val liked: Boolean)
    : suspend (PostsDetailUS) -> Flow<String> {
    override suspend fun invoke(us: PostsDetailUS): Flow<String> {
        return viewModel.accessDetailRepo().updateLike(viewModel.getPostsId(), liked, true)
    }
}
