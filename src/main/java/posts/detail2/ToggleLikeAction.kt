/*
 * Flips the post's like state locally, then starts the like request through loadData, and the
 * results go to changeLikeAsync.
 */
package posts.detail2

import kotlinx.coroutines.CoroutineScope

class ToggleLikeAction(val viewModel: PostsDetailVM)
    : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.awaitState()
        val detail = state.loadDetailAsync()
        // If no detail or extInfo is loaded, it returns before any state change or request.
        if (detail?.extInfo == null) return
        val like = detail.extInfo.hasLiked
        // Example: if hasLiked is true, this update passes false to updateLiked, while the loading
        // state and request below both receive true.
        viewModel.applyStateUpdate(SetLikeToggledState(viewModel, like))
        val stateFlow = ToggleLikeFlow(viewModel, like)

        viewModel.loadData(ChangeLikeAsyncProperty,
                ChangeLikeResultReducer(), loadingState = ToggleLikeLoadingState(viewModel, like),
                loadFlow = stateFlow)
    }

}
