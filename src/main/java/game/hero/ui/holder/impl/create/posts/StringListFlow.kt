/*
 * Passes every list from source on as a toList snapshot, by collecting source with a
 * StringListCopyCollector around the caller's collector.
 */
package game.hero.ui.holder.impl.create.posts

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class StringListFlow(
    private val source: Flow<List<String>>
) : Flow<List<String>> {
    override suspend fun collect(collector: FlowCollector<List<String>>) {
        source.collect(StringListCopyCollector(collector))
    }
}
