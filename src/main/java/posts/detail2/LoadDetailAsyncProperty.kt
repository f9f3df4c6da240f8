/*
 * Property reference to PostsDetailUS.loadDetailAsync, the Async that holds the loaded post
 * detail.
 */
package posts.detail2

val LoadDetailAsyncProperty = PostsDetailUS::loadDetailAsync
