/*
 * Property reference to PostsDetailUS.topAsync, the field the SetBooleanResultReducer classes
 * write.
 */
package posts.detail2

val TopAsyncProperty = PostsDetailUS::topAsync
