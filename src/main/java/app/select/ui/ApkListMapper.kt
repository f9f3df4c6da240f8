/*
 * Maps a list position to the value transform derives from the APK there.
 */
package app.select.ui

import game.hero.data.entity.select.apk.SelectApkInfo

internal class ApkListMapper(
    private val transform: (SelectApkInfo) -> Any?,
    private val items: List<SelectApkInfo>,
) : (Int) -> Any? {
    /**
     * An index outside items throws before transform runs.
     */
    override fun invoke(index: Int): Any? = transform(items[index])
}
