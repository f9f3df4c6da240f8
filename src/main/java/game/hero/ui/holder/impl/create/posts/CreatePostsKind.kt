/*
 * Two data-free marker objects, told apart only by identity.
 */
package game.hero.ui.holder.impl.create.posts

sealed class CreatePostsKind {
    object CreatePostsKindFirst: CreatePostsKind()
    object CreatePostsKindSecond: CreatePostsKind()
}
