/*
 * Inverts the liked flag it was built with and hands the result to the view model's updateLiked.
 */
package posts.detail2

class SetLikeToggledState(val viewModel: PostsDetailVM, val liked: Boolean)
    : (PostsDetailUS) -> PostsDetailUS {
    override fun invoke(us: PostsDetailUS): PostsDetailUS {
        val newLiked = liked.not()
        return viewModel.updateLiked(us, newLiked)
    }
}
