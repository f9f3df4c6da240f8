/*
 * Has the same effect as SetListResultReducer: the Async<Unit> replaces deleteAsync and other
 * fields stay unchanged.
 */
package posts.detail2

import com.airbnb.mvrx.Async

class SetListResultReducerAlt
    : (PostsDetailUS, Async<Unit>) -> PostsDetailUS {
    override fun invoke(us: PostsDetailUS, it: Async<Unit>): PostsDetailUS
            = us.copy(deleteAsync = it)
}
