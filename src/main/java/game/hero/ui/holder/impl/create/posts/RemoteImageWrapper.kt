/*
 * Wraps an OssImageInfo as a RemoteImg so that server images can sit in the same CreateImageInfo
 * list as local ones.
 */
package game.hero.ui.holder.impl.create.posts

import game.hero.data.entity.common.CreateImageInfo
import game.hero.data.entity.media.OssImageInfo

internal object RemoteImageWrapper : (OssImageInfo) -> CreateImageInfo.RemoteImg {
    override fun invoke(mapSelf: OssImageInfo): CreateImageInfo.RemoteImg {
        return CreateImageInfo.RemoteImg(mapSelf)
    }
}
