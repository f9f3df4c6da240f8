/*
 * Maps an OfficialIxreRix value to its bannerList images, as a function object.
 */
package ixrerix.ui

import oi.OfficialIxreRixUS as OfficialIxreRix
import game.hero.data.entity.media.OssImageInfo

object ImagesSelector: (OfficialIxreRix) -> List<OssImageInfo> {
	override fun invoke(it: OfficialIxreRix): List<OssImageInfo> {
		return it.bannerList
	}
}
