/*
 * Puts each Async<Unit> outcome into deleteAsync on a copy of the state.
 */
package posts.detail2

import com.airbnb.mvrx.Async

class SetListResultReducer
    : (PostsDetailUS, Async<Unit>) -> PostsDetailUS {
    override fun invoke(us: PostsDetailUS, it: Async<Unit>): PostsDetailUS
    = us.copy(deleteAsync = it)
}
