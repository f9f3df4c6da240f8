/*
 * Turns each user permission into a pair of reply-verify and record-verify flags and passes it
 * straight downstream.
 */
package game.hero.ui.element.traditional.page.manager.verify.square

import kotlinx.coroutines.flow.FlowCollector
import user.UserPermission

class TabStateCollector(
    private val downstream: FlowCollector<Pair<Boolean, Boolean>>
) : FlowCollector<UserPermission> {
    override suspend fun emit(value: UserPermission) {//静态转换数据
        downstream.emit(Pair(value.canVerifyReply, value.canVerifyRecord))
    }
}
