/*
 * Property reference to PostsDetailUS.changeLikeAsync, the field ToggleLikeAction passes to
 * loadData.
 */
package posts.detail2

val ChangeLikeAsyncProperty = PostsDetailUS::changeLikeAsync
