/*
 * Creates a MutableSharedFlow with no replay and no extra buffer, so emit suspends until every
 * current subscriber takes the event, and events sent with no subscriber are lost.
 */
package game.hero.ui.holder.impl.create.posts

import kotlinx.coroutines.flow.MutableSharedFlow

// 具名类：事件流工厂，用于创建 MutableSharedFlow
internal object EventFlowFactory : () -> MutableSharedFlow<CreatePostsKind> {
    override fun invoke(): MutableSharedFlow<CreatePostsKind> = MutableSharedFlow()
}
