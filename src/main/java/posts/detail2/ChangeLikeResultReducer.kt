/*
 * Stores each Async<String> result of the like request in changeLikeAsync and leaves all other
 * state as it was.
 */
package posts.detail2

import com.airbnb.mvrx.Async

class ChangeLikeResultReducer
    : (PostsDetailUS, Async<String>) -> PostsDetailUS {
    override fun invoke(us: PostsDetailUS, it: Async<String>): PostsDetailUS
        = us.copy(changeLikeAsync = it)
}
