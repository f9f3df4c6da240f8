/*
 * Shows one image with an optional caption in a course detail row. setInfo fixes the image view's
 * aspect ratio from the image's stored width and height. It then waits for the next layout pass
 * before loading the image, so the view has its real size. The caption is shown only when the
 * title has text.
 */
package game.hero.ui.element.traditional.page.detail.posts.item.course

import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import posts.detail.PostsDetailInfo
import game.hero.data.entity.media.ImageLoadLevel
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemCourseDetailImageBinding
import game.hero.ui.element.traditional.ext.loadOssImage
import game.hero.ui.element.traditional.ext.setClickListener
import game.hero.ui.element.traditional.ext.setDimensionRatio

class RvItemCourseDetailImage(context: Context) : BaseRvItemConstraintLayout<RvItemCourseDetailImageBinding>(context) {

    override val viewBinding = RvItemCourseDetailImageBinding.inflate(inflater, this)

    fun setImgClick(listener: OnClickListener?) {
        viewBinding.ivRvItemCourseDetailImage.setClickListener(listener)
    }

    fun setInfo(info: PostsDetailInfo.ContentRef.ImageRef) {
        viewBinding.ivRvItemCourseDetailImage.run {
            // The h, prefix makes the height follow the width. For example, an 800x600 image gives
            // h,800:600, so a view 400 px wide becomes 300 px tall.
            this.setDimensionRatio("h,${info.info.width}:${info.info.height}")
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself first, so the image loads once per setInfo
                    // rather than on every later layout change. Each setInfo adds a fresh one-shot
                    // listener.
                    v.removeOnLayoutChangeListener(this)
                    loadOssImage(info.info, level = ImageLoadLevel.Level4)
                }
            })
        }
        viewBinding.tvRvItemCourseDetailImage.run {
            // A null, empty or whitespace-only title hides the caption.
            isVisible = !info.title.isNullOrBlank()
        }
        viewBinding.tvRvItemCourseDetailImage.text = info.title
    }

}
