/*
 * Has the same effect as SetBooleanResultReducer: the Async<Boolean> replaces topAsync in a copied
 * state.
 */
package posts.detail2

import com.airbnb.mvrx.Async

class SetBooleanResultReducerAlt
    : (PostsDetailUS, Async<Boolean>) -> PostsDetailUS {
    override fun invoke(us: PostsDetailUS, it: Async<Boolean>): PostsDetailUS
            = us.copy(topAsync = it)
}
