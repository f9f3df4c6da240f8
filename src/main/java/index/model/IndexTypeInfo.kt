/*
 * Pairs an icon image with a KeyValue type entry for index display.
 */
package index.model

import game.hero.data.entity.common.KeyValue
import game.hero.data.entity.media.OssImageInfo

data class IndexTypeInfo(
    val iconInfo: OssImageInfo, val typeInfo: KeyValue,
)
