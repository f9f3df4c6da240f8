/*
 * Shows one post image as a row, with an optional index label over it. setImage loads the image at
 * ImageLoadLevel.Level4. setIndex shows or hides the label from its text. The click listener goes
 * on the image view only, not on the whole row.
 */
package game.hero.ui.element.traditional.page.detail.posts.item

import android.content.Context
import android.view.View

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isGone

import game.hero.data.entity.media.ImageLoadLevel
import game.hero.data.entity.media.OssImageInfo
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemPostsDetailImageBinding
import game.hero.ui.element.traditional.ext.loadOssImage
import game.hero.ui.element.traditional.ext.setClickListener

@StabilityInferred(0)
class RvItemPostsDetailImage(context: Context) : BaseRvItemConstraintLayout<RvItemPostsDetailImageBinding>(context) {
    override val viewBinding = RvItemPostsDetailImageBinding.inflate(inflater, this)

    fun setClick(listener: View.OnClickListener?) {
        viewBinding.ivRvItemPostsDetailImage.setClickListener(listener)
    }

    fun setImage(info: OssImageInfo) {
        viewBinding.ivRvItemPostsDetailImage.loadOssImage(info, ImageLoadLevel.Level4)
    }

    fun setIndex(info: String) {
        // A blank index hides the label, so "" or "  " gives GONE and "2/5" shows it. The text is
        // set in both cases.
        viewBinding.tvRvItemPostsDetailImageIndex.isGone = info.isBlank()

        viewBinding.tvRvItemPostsDetailImageIndex.text = info
    }
}
