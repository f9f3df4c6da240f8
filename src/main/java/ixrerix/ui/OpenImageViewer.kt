/*
 * A click action that opens the image viewer on the given images, starting at index and loading at
 * Level4.
 */
package ixrerix.ui

import app.nav.ImageWatcherNavigator
import game.hero.data.entity.media.ImageLoadLevel
import game.hero.data.entity.media.OssImageInfo

class OpenImageViewer(private val index: Int, private val images: List<OssImageInfo>): () -> Unit {
	override fun invoke() {
		ImageWatcherNavigator.openImages(index, images, ImageLoadLevel.Level4)
	}
}
