/*
 * Removes from imageList every local image whose uri equals the given Uri; remote images and other
 * local ones stay in their order.
 */
package game.hero.ui.holder.impl.create.posts

import android.net.Uri
import game.hero.data.entity.common.CreateImageInfo

// 具名类：移除本地图片
internal class RemoveLocalImageReducer(private val uri: Uri) : (CreatePostsState) -> CreatePostsState {
    override fun invoke(s: CreatePostsState) =
        s.copy(imageList = s.imageList.filterNot { it is CreateImageInfo.LocalImg && it.info.uri == uri })
}
