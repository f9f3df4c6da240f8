/*
 * Wraps one OssVideoInfo in a CreateVideoInfo.Remote, so that it can sit in a list of
 * CreateVideoInfo entries.
 */
package game.hero.ui.holder.impl.create.posts

import game.hero.data.entity.common.CreateVideoInfo
import game.hero.data.entity.media.OssVideoInfo

// 具名类：远程视频信息映射器
internal object RemoteVideoMapper : (OssVideoInfo) -> CreateVideoInfo.Remote {
    override fun invoke(info: OssVideoInfo) = CreateVideoInfo.Remote(info)
}
