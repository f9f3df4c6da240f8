/*
 * Suspending callback that shows the common delete-success toast and ignores its Unit argument.
 */
package game.hero.ui.element.compose.page.detail.posts

import com.blankj.utilcode.util.ToastUtils
import game.hero.ui.element.traditional.R

class DeleteSuccessToast : suspend (Unit) -> Unit {
    override suspend fun invoke(p1: Unit) {
        ToastUtils.showShort(R.string.string_common_delete_success)
    }
}
