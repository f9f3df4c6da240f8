/*
 * Shows one image attached to a comment. setImage first sets the view's ratio from the image info,
 * then loads that image through the OSS loader. Clicks are attached to the image view itself, not
 * to the item root as the shared-game item does.
 */
package game.hero.ui.element.traditional.page.detail.comment

import android.content.Context
import android.view.View

import game.hero.data.entity.media.ImageLoadLevel
import game.hero.data.entity.media.OssImageInfo
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemCommentDetailImageBinding
import game.hero.ui.element.traditional.ext.loadOssImage
import game.hero.ui.element.traditional.ext.setClickListener
import game.hero.ui.element.traditional.ext.setRatioFromImage

/***
 * 评论图片
 */

internal class RvItemCommentDetailImage @JvmOverloads constructor(
    context: Context
) : BaseRvItemConstraintLayout<RvItemCommentDetailImageBinding>(context) {

    override val viewBinding: RvItemCommentDetailImageBinding

    init {
        viewBinding = RvItemCommentDetailImageBinding.inflate(inflater, this)
    }

    /**
     * The listener goes on the inner image view, so taps on the item's padding or margins outside
     * the image do not trigger it.
     */
    fun setClick(listener: View.OnClickListener) {
        viewBinding.ivRvItemCommentDetailImage.setClickListener(listener)
    }

    fun setImage(info: OssImageInfo) {
        // The ratio is applied before the load starts, and both steps read the same OssImageInfo.
        viewBinding.ivRvItemCommentDetailImage.setRatioFromImage(info)
        viewBinding.ivRvItemCommentDetailImage.loadOssImage(
            info,
            ImageLoadLevel.Level4
        )
    }
}
