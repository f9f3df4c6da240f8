/*
 * Third reducer with the same effect: copies the state with topAsync set to the given Async.
 */
package posts.detail2

import com.airbnb.mvrx.Async

class SetBooleanResultReducerAlt2
    : (PostsDetailUS, Async<Boolean>) -> PostsDetailUS {
    override fun invoke(us: PostsDetailUS, it: Async<Boolean>): PostsDetailUS
            = us.copy(topAsync = it)
}
