/*
 * Reads the APK list held by a SelectApkLocalUS state.
 */
package app.select.ui

import game.hero.data.entity.select.apk.SelectApkInfo
import selectapk.local.SelectApkLocalUS

@Suppress("MemberVisibilityCanBePrivate")
object SelectedApkListGetter : (SelectApkLocalUS) -> List<SelectApkInfo> {
    /**
     * Returns state.list directly, with no filtering or mapping.
     */
    override fun invoke(state: SelectApkLocalUS): List<SelectApkInfo> = state.list
}
