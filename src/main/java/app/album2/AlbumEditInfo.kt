/*
 * Immutable holder for an album's title, description, nullable cover image and list of CyriRaInfo
 * entries.
 */
package app.album2

import app.album.CyriRaInfo
import game.hero.data.entity.media.OssImageInfo

data class AlbumEditInfo(
    val title: String,
    val desc: String,
    val coverInfo: OssImageInfo?,
    val apkList: List<CyriRaInfo>
)
