/*
 * Maps a list position to the value transform derives from the remote APK there.
 */
package app.select.ui

import game.hero.data.entity.select.apk.SelectApkInfo

internal class SecondaryListMapper(
    private val transform: (SelectApkInfo.RemoteApk) -> Any?,
    private val items: List<SelectApkInfo.RemoteApk>,
) : (Int) -> Any? {
    /**
     * An index outside items throws before transform runs.
     */
    override fun invoke(index: Int): Any? = transform(items[index])
}
