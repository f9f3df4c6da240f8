/*
 * Property reference for CreatePostsState.postCreateAsync, giving the owning class, the property
 * name and its JVM getter signature.
 */
package game.hero.ui.holder.impl.create.posts

import kotlin.jvm.internal.PropertyReference1Impl

// 具名类：postCreateAsync 属性访问器
internal object PostCreateAsyncProperty : PropertyReference1Impl(
    CreatePostsState::class.java,
    "postCreateAsync",
    "getPostCreateAsync()Lcom/airbnb/mvrx/Async;",
    0
) {
    /**
     * The receiver must be a CreatePostsState, or the cast throws.
     */
    override fun get(receiver: Any?): Any =
        (receiver as CreatePostsState).postCreateAsync
}
