/*
 * Selector that ignores the index and returns the OssImageInfo's path; invoke just delegates to
 * selectPath.
 */
package ixrerix.ui

import game.hero.data.entity.media.OssImageInfo

object OssImagePathSelector : (Int, OssImageInfo) -> Any? {
    override fun invoke(index: Int, item: OssImageInfo): Any? = selectPath(index, item)

    fun selectPath(index: Int, item: OssImageInfo): Any? = item.path
}
