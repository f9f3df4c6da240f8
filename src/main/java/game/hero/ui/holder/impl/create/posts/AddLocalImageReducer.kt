/*
 * Returns a state copy with one local image added after all existing images, local or remote; no
 * duplicate check is made.
 */
package game.hero.ui.holder.impl.create.posts

import game.hero.data.entity.common.CreateImageInfo

// 具名类：添加本地图片
internal class AddLocalImageReducer(private val img: CreateImageInfo.LocalImg) : (CreatePostsState) -> CreatePostsState {
    override fun invoke(s: CreatePostsState) = s.copy(imageList = s.imageList + img)
}
