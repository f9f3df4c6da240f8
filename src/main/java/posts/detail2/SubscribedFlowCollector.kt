/*
 * Turns each UserPermission into exactly one Boolean for the downstream collector.
 */
package posts.detail2

import kotlinx.coroutines.flow.FlowCollector
import user.UserPermission

class SubscribedFlowCollector(val collector: FlowCollector<Boolean>, val viewModel: PostsDetailVM)
    : FlowCollector<UserPermission> {
    override suspend fun emit(value: UserPermission) {
        // isVerify() is called only when canBanUload is true, and canDeleteAlbum alone is enough.
        // Example: canBanUload false with canDeleteAlbum true emits true.
        collector.emit((value.canBanUload && viewModel.isVerify()) || value.canDeleteAlbum)
    }
}
