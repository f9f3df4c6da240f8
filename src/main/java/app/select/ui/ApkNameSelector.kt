/*
 * Gives a string name for either kind of SelectApkInfo.
 */
package app.select.ui

import game.hero.data.entity.select.apk.SelectApkInfo

@Suppress("MemberVisibilityCanBePrivate")
object ApkNameSelector : (SelectApkInfo) -> String {
    /**
     * Local entries yield pkgName and remote entries yield apkId, so the string's meaning depends
     * on the entry's kind.
     */
    override fun invoke(info: SelectApkInfo): String = when (info) {
        is SelectApkInfo.LocalApk -> info.pkgName
        is SelectApkInfo.RemoteApk -> info.apkId
    }
}
