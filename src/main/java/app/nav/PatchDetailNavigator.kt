/*
 * Starts PatchDetailActivity for one PatchInfo, wrapped in PatchDetailArgs without any change or
 * validation.
 */
package app.nav

import game.hero.data.entity.patch.PatchInfo
import game.hero.ui.element.traditional.page.detail.patch.PatchDetailActivity
import game.hero.ui.holder.impl.detail.patch.PatchDetailArgs

object PatchDetailNavigator {
    fun open(info: PatchInfo) {
        PatchDetailActivity.start(
            PatchDetailArgs(patchInfo = info),
        )
    }
}
