/*
 * Shows a short toast: the top-success string when isTop is true, and the top-cancel-success
 * string otherwise.
 */
package game.hero.ui.element.compose.page.detail.posts

import com.blankj.utilcode.util.ToastUtils
import game.hero.ui.element.traditional.R

internal suspend fun toggleTopToast(isTop: Boolean) {
    if (isTop) {
        ToastUtils.showShort(R.string.string_posts_detail_top_success)
    } else {
        ToastUtils.showShort(R.string.string_posts_detail_top_cancel_success)
    }
}
