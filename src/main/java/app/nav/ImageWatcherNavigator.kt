/*
 * Opens ImageWatcherActivity on a list of stored images. Each OssImageInfo is wrapped as
 * ImageWatcherInfo.Oss, so the watcher receives one uniform list together with the starting
 * position.
 */
package app.nav

import game.hero.data.entity.media.ImageLoadLevel
import game.hero.data.entity.media.OssImageInfo
import game.hero.ui.element.traditional.page.watcher.image.ImageWatcherActivity
import game.hero.ui.element.traditional.page.watcher.image.ImageWatcherArgs
import game.hero.ui.element.traditional.page.watcher.image.ImageWatcherInfo

object ImageWatcherNavigator {
    fun openImages(
        curPosition: Int,
        ossList: List<OssImageInfo>,
        level: ImageLoadLevel,
    ) {
        ImageWatcherActivity.launch(
            ImageWatcherArgs(
                curPosition = curPosition,
                imageList = ossList.map {
                    // All entries get the same level, and the order is kept: a list of three infos
                    // yields three Oss entries in the same order.
                    ImageWatcherInfo.Oss(
                        info = it,
                        level = level,
                    )
                },
            ),
        )
    }
}
