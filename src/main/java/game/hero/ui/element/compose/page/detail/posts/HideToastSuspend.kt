/*
 * Chooses the toast text from a Boolean: true reports a successful hide, and false reports that
 * hiding was cancelled successfully.
 */
package game.hero.ui.element.compose.page.detail.posts

import com.blankj.utilcode.util.ToastUtils
import game.hero.ui.element.traditional.R

private class HideToastSuspend : suspend (Boolean) -> Unit {
    override suspend fun invoke(hidden: Boolean) {
        if (hidden) {
            ToastUtils.showShort(R.string.string_posts_detail_hide_success)
        } else {
            ToastUtils.showShort(R.string.string_posts_detail_hide_cancel_success)
        }
    }
}
