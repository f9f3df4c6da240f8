/*
 * Names a remote APK by its apkId, the same string ApkNameSelector gives remote entries.
 */
package app.select.ui

import game.hero.data.entity.select.apk.SelectApkInfo

@Suppress("MemberVisibilityCanBePrivate")
object RemoteNameSelector : (SelectApkInfo.RemoteApk) -> String {
    override fun invoke(apk: SelectApkInfo.RemoteApk): String = apk.apkId
}
