/*
 * Builds a no-argument click action that opens image detail for one image, sending that image
 * along with the whole list.
 */
package app.ui.screen

import game.hero.data.entity.media.OssImageInfo
import game.hero.ui.element.compose.page.detail.posts.PostsDetailActivity

/**
 * 从列表中解析点击跳转信息
 */
internal class ImageClickAction(
    private val onClick: (PostsDetailActivity.Intent2) -> Unit,
    private val images: List<OssImageInfo>,
    private val index: Int
) : () -> Unit {
    /**
     * The image is looked up only on click, so an index outside the list throws then rather than
     * at construction.
     */
    override fun invoke() = onClick(PostsDetailActivity.Intent2.ToImageDetailIntent(images[index], images))
}
