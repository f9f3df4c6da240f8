/*
 * Collects source through a StringsCollector, so each list reaches the caller as a toList
 * snapshot, with nothing filtered or merged.
 */
package game.hero.ui.holder.impl.create.posts

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class StringsFlow(
    private val source: Flow<List<String>>
) : Flow<List<String>> {
    override suspend fun collect(collector: FlowCollector<List<String>>) {
        source.collect(StringsCollector(collector))
    }
}
