/*
 * Shows a post's images as a swipeable pager, with page dots, on a white background. init connects
 * the ViewPager2 to a SimpleEpoxyController's adapter and links the dots to the pager. The pages
 * come only from setModels. setImageList does not create pages: it sizes the pager from the first
 * image and hides the dots for a single image. Callers therefore need both calls for one post.
 */
package game.hero.ui.element.traditional.page.detail.posts.item

import android.content.Context

import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.SimpleEpoxyController
import com.blankj.utilcode.util.ColorUtils

import game.hero.data.entity.media.OssImageInfo
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemPostsDetailImageVpBinding
import game.hero.ui.element.traditional.ext.disableOverScroll

import kotlin.math.min

@StabilityInferred(0)
class RvItemPostsDetailImageVp(context: Context) : BaseRvItemConstraintLayout<RvItemPostsDetailImageVpBinding>(context) {
    override val viewBinding = RvItemPostsDetailImageVpBinding.inflate(inflater, this)
    /**
     * The controller is declared lazy, but init reads it at once, so it is in fact created when
     * the row is built.
     */
    private val simpleController by lazy {
        SimpleEpoxyController()
    }


    init {
        viewBinding.vp2RvItemPostsDetailImage.adapter = simpleController.adapter
        viewBinding.vp2RvItemPostsDetailImage.disableOverScroll()
        viewBinding.dotsRvItemPostsDetailImage.setViewPager2(viewBinding.vp2RvItemPostsDetailImage)

        setBackgroundColor(ColorUtils.getColor(R.color.colorFFFFFFFF))
    }

    fun setImageList(info: List<OssImageInfo>) {
        // An empty list returns early, so the pager keeps the ratio and dot visibility it had
        // before.
        val defInfo = info.firstOrNull() ?: return

        val imageWidth = defInfo.width
        //保持frame最多出现1.5倍的情况
        val imageHeight = min((imageWidth * 1.5f).toInt(), defInfo.height)


        viewBinding.vp2RvItemPostsDetailImage.run {
            val params = (layoutParams as ConstraintLayout.LayoutParams).apply {

                // With the "h," prefix, ConstraintLayout works out the height from the width. With
                // "h,1000:1500" the pager is 1.5 times as tall as it is wide.
                dimensionRatio = "h,$imageWidth:$imageHeight"
            }
            // The changed params are assigned back to the pager so that it lays out again with the
            // new ratio.
            layoutParams = params
        }

        // Empty lists have already returned, so this hides the dots only when there is exactly one
        // image.
        viewBinding.dotsRvItemPostsDetailImage.isGone = info.size <= 1
    }

    fun setModels(info: List<EpoxyModel<*>>) {
        simpleController.setModels(info)
    }

}
