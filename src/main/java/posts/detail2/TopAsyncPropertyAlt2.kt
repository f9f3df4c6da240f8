/*
 * Third reference to PostsDetailUS.topAsync; all three name one field.
 */
package posts.detail2

val TopAsyncPropertyAlt2 = PostsDetailUS::topAsync
