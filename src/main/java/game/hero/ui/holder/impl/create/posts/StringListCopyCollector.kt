/*
 * Forwards each list downstream through toList, so later changes to a mutable upstream list do not
 * show in what was emitted.
 */
package game.hero.ui.holder.impl.create.posts

import kotlinx.coroutines.flow.FlowCollector

// 内部端点收集器
internal class StringListCopyCollector<T>(
    private val downstream: FlowCollector<List<String>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit((value as List<String>).toList())
    }
}
