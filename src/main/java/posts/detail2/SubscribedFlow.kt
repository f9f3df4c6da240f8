/*
 * Adapts a Flow of UserPermission into a Flow of Boolean by collecting the source and mapping
 * every value through SubscribedFlowCollector.
 */
package posts.detail2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import user.UserPermission

class SubscribedFlow(val flow: Flow<UserPermission>, val viewModel: PostsDetailVM)
    : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // The source is collected only when this collect is called, and each call collects it
        // again.
        flow.collect(SubscribedFlowCollector(collector, viewModel))
    }
}
