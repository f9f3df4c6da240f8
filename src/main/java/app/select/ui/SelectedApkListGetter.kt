package app.select.ui

import game.hero.data.entity.select.apk.SelectApkInfo
import selectapk.local.SelectApkLocalState

@Suppress("MemberVisibilityCanBePrivate")
object SelectedApkListGetter : (SelectApkLocalState) -> List<SelectApkInfo> {
    /**
     * Returns the state's list as it stands, without filtering or reordering it.
     */
    override fun invoke(state: SelectApkLocalState): List<SelectApkInfo> = state.list
}
