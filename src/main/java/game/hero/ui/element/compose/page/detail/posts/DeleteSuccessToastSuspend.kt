/*
 * Shows a short delete-success toast; the Unit argument is ignored, so any Unit-valued result can
 * trigger it.
 */
package game.hero.ui.element.compose.page.detail.posts

import com.blankj.utilcode.util.ToastUtils
import game.hero.ui.element.traditional.R

private class DeleteSuccessToastSuspend : suspend (Unit) -> Unit {
    override suspend fun invoke(value: Unit) {
        ToastUtils.showShort(R.string.string_common_delete_success)
    }
}
