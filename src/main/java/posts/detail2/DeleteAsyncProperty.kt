/*
 * Property reference to PostsDetailUS.deleteAsync, the field SetListResultReducer writes.
 */
package posts.detail2

val DeleteAsyncProperty = PostsDetailUS::deleteAsync
