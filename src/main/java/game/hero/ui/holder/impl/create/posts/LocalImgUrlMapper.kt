/*
 * Maps a local image to its md5, the key that upload tasks are matched on.
 */
package game.hero.ui.holder.impl.create.posts

import game.hero.data.entity.common.CreateImageInfo

internal object LocalImgUrlMapper : (CreateImageInfo.LocalImg) -> String {
    override fun invoke(mapSelf: CreateImageInfo.LocalImg): String {
        return mapSelf.info.md5
    }
}
