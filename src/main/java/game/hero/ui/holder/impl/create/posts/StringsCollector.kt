/*
 * Emits a toList snapshot of each incoming list; a value that is not a List makes the cast throw.
 */
package game.hero.ui.holder.impl.create.posts

import kotlinx.coroutines.flow.FlowCollector

internal class StringsCollector<T>(
    private val downstream: FlowCollector<List<String>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val list = value as List<String>
        downstream.emit(list.toList())
    }
}
