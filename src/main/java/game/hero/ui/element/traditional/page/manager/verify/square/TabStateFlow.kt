/*
 * Wraps a permission flow so that collecting it yields the pair of flags produced by
 * TabStateCollector for every permission emitted.
 */
package game.hero.ui.element.traditional.page.manager.verify.square

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import user.UserPermission

class TabStateFlow(
    private val source: Flow<UserPermission>
) : Flow<Pair<Boolean, Boolean>> {
    override suspend fun collect(
        collector: FlowCollector<Pair<Boolean, Boolean>>
    ) {
        source.collect(TabStateCollector(collector))
    }
}
