/*
 * Copies the state with showVerify set to the subscribed flag passed in.
 */
package posts.detail2

class SetSubscribedState(val subscribed: Boolean)
    : (PostsDetailUS) -> PostsDetailUS {
    override fun invoke(us: PostsDetailUS): PostsDetailUS = us.copy(showVerify = subscribed)
}
