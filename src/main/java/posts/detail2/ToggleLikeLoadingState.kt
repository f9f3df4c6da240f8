/*
 * Passes its liked flag unchanged to updateLiked, whereas SetLikeToggledState passes the inverse.
 */
package posts.detail2

class ToggleLikeLoadingState(val viewModel: PostsDetailVM, val liked: Boolean)
    : (PostsDetailUS) -> PostsDetailUS {
    override fun invoke(us: PostsDetailUS): PostsDetailUS {
        return viewModel.updateLiked(us, liked)
    }
}
