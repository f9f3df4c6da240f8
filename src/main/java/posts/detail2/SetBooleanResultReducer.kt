/*
 * Writes each Async<Boolean> result into topAsync, the field TopAsyncProperty names, and changes
 * nothing else.
 */
package posts.detail2

import com.airbnb.mvrx.Async

class SetBooleanResultReducer
    : (PostsDetailUS, Async<Boolean>) -> PostsDetailUS {
    override fun invoke(us: PostsDetailUS, it: Async<Boolean>): PostsDetailUS
            = us.copy(topAsync = it)
}
