/*
 * Second property reference to PostsDetailUS.deleteAsync, with the same target as
 * DeleteAsyncProperty.
 */
package posts.detail2

val DeleteAsyncPropertyAlt = PostsDetailUS::deleteAsync
