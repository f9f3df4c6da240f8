/*
 * Second reference to PostsDetailUS.topAsync, with the same target as TopAsyncProperty.
 */
package posts.detail2

val TopAsyncPropertyAlt = PostsDetailUS::topAsync
