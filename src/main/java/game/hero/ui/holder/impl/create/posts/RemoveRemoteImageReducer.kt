/*
 * Removes every remote image whose info equals the given OssImageInfo, using its equals; local
 * images are never removed, and every match goes, not just the first.
 */
package game.hero.ui.holder.impl.create.posts

import game.hero.data.entity.common.CreateImageInfo
import game.hero.data.entity.media.OssImageInfo

// 具名类：移除远程图片
internal class RemoveRemoteImageReducer(private val info: OssImageInfo) : (CreatePostsState) -> CreatePostsState {
    override fun invoke(s: CreatePostsState) =
        s.copy(imageList = s.imageList.filterNot { it is CreateImageInfo.RemoteImg && it.info == info })
}
