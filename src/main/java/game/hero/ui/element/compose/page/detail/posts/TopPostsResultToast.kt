/*
 * Shows a toast for the result of a top-posts toggle: true gives the top-success message and false
 * gives the cancel-top-success message.
 */
package game.hero.ui.element.compose.page.detail.posts

import com.blankj.utilcode.util.ToastUtils
import game.hero.ui.element.traditional.R

class TopPostsResultToast: suspend (Boolean) -> Unit {
    override suspend fun invoke(p1: Boolean) {
        if (p1) {
            ToastUtils.showShort(R.string.string_posts_detail_top_success)
        } else {
            ToastUtils.showShort(R.string.string_posts_detail_top_cancel_success)
        }
    }
}
