/*
 * Suspend callback that records a subscribed flag as showVerify through the view model's state
 * update.
 */
package posts.detail2

class InvokeSuspendSubscribed(val viewModel: PostsDetailVM)
    : suspend (Boolean) -> Unit {
    override suspend fun invoke(subscribed: Boolean) {
        viewModel.applyStateUpdate(SetSubscribedState(subscribed))
    }
}
