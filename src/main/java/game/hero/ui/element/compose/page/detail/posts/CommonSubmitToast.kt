/*
 * Suspending callback that shows the common submit-success toast; it ignores the ReplyPermission
 * argument, so the message is the same for every permission.
 */
package game.hero.ui.element.compose.page.detail.posts

import app.post.reply.ReplyPermission
import com.blankj.utilcode.util.ToastUtils
import game.hero.ui.element.traditional.R

class CommonSubmitToast : suspend (ReplyPermission) -> Unit {
    override suspend fun invoke(p1: ReplyPermission) {
        ToastUtils.showShort(R.string.string_common_submit_success)
    }
}
