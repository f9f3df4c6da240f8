/*
 * Stores a loading result in the detail state's hideAsync field and leaves all other fields
 * unchanged.
 */
package posts.detail2

import com.airbnb.mvrx.Async

internal object LoadingStateReducer : (PostsDetailUS, Async<Boolean>) -> PostsDetailUS {
    override fun invoke(state: PostsDetailUS, result: Async<Boolean>): PostsDetailUS {
        return state.copy(hideAsync = result)
    }
}
