/*
 * Maps a list index to a value by passing both the index and the OssImageInfo stored there to
 * selector.
 */
package ixrerix.ui

import game.hero.data.entity.media.OssImageInfo

internal class IndexedImageMapper(
    private val selector: (Int, OssImageInfo) -> Any?,
    private val items: List<OssImageInfo>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        val current = items[index]
        return selector(index, current)
    }
}
