/*
 * Binds a post image inside a ConstraintLayout. It clones the layout's ConstraintSet, sets the
 * image height and dimension ratio from the width/height ratio, shows or hides the long-image
 * hint, applies the set and then loads the image. It also shows or hides a reply-count group. The
 * two fixed heights are converted from dp lazily on first use.
 */
package app.common2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.SizeUtils
import game.hero.data.entity.media.ImageLoadLevel
import game.hero.data.entity.media.OssImageInfo
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.ext.loadOssImage

/**
 * 帖子中的媒体与统计展示绑定工具。
 * 负责根据原图宽高调整图片容器尺寸，并统一回复数显示逻辑。
 */
object PostMediaBinder {
    /**
     * 短图高度。
     */
    private val shortImageHeight: Int by lazy { SizeUtils.dp2px(278f) }

    /**
     * 长图高度。
     */
    private val longImageHeight: Int by lazy { SizeUtils.dp2px(600f) }

    /**
     * 绑定帖子中的媒体视图。
     * 该方法负责三件事：
     * 1) 根据图片比例决定缩放策略并调整容器尺寸；
     * 2) 通过 OSS 加载框架注入图片；
     * 3) 在需要手动裁剪时根据宽高比决定是否展示长图提示区域。
     *
     * @param containerView 外层约束布局容器，负责重置 ConstraintSet。
     * @param imageView 实际承载图片的 ImageView。
     * @param longImageView 长图提示容器视图，只有触发裁剪时才显示。
     * @param info 图片元数据；为 null 时隐藏所有媒体区域。
     */
    fun bindImage(
        containerView: ConstraintLayout,
        imageView: ImageView,
        longImageView: View,
        info: OssImageInfo?,
    ) {
        //只有info不为null的情况下 才显示
        imageView.visibility = if(info != null){
            View.VISIBLE
        }else{
            View.GONE
        }
        if (info != null) {
            val imageViewId = imageView.id
            val longImageViewId = longImageView.id
            // The ratio is a float division; for example, 1080x1920 gives 0.5625 and falls in the
            // 0.5 to 1 branch.
            val wh = info.width * 1.0f / info.height
            val set = ConstraintSet()
            // Cloning keeps the container's existing constraints, so applying the set at the end
            // changes only the image height, ratio and hint visibility.
            set.clone(containerView)
            if (wh >= 2.6666667f) {
                // Ratios of at least 8:3 get height 0 and an "h," ratio, so the height follows the
                // laid-out width; for example, 3000x1000 gives a ratio of 3.0.
                val layoutWidth = info.width
                val layoutHeight = info.height
                set.constrainHeight(imageViewId, 0)
                set.setDimensionRatio(imageViewId, "h,${layoutWidth}:${layoutHeight}")
            } else if (wh >= 1.0f){
                // Ratios from 1 up to 8:3 use the fixed short height with a "w," ratio, which
                // marks width as the side derived from that height.
                set.constrainHeight(imageViewId, shortImageHeight)
                set.setDimensionRatio(imageViewId, "w,${info.width}:${info.height}")
            }
            else if(wh>=0.5f){
                // wh<1
                val layoutHeight = longImageHeight
                set.constrainHeight(imageViewId, layoutHeight)
                set.setDimensionRatio(imageViewId, "w,${info.width}:${info.height}")
            }
            else{
                val layoutHeight = longImageHeight
                set.constrainHeight(imageViewId, layoutHeight)
                // Below 1:2, the ratio's height is capped at twice the width; for example,
                // 500x3000 becomes "w,500:1000", a 1:2 box at the long height.
                set.setDimensionRatio(imageViewId, "w,${info.width}:${kotlin.math.min(info.width*2,info.height)}")
            }
            // This uses the same 0.5 cutoff as the last branch, so only those boxed images are
            // cropped and show the hint; all others fit inside with the hint hidden.
            if (wh < 0.5f) {
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                set.setVisibility(longImageViewId, View.VISIBLE)
            } else {
                imageView.scaleType = ImageView.ScaleType.FIT_CENTER
                set.setVisibility(longImageViewId, View.GONE)
            }
            set.applyTo(containerView)
            imageView.loadOssImage(info, ImageLoadLevel.Level4)
        } else {
            // The image was already hidden above; the hint is hidden directly here because no
            // ConstraintSet is built.
            longImageView.visibility = View.GONE
        }
    }

    /**
     * 更新评论/回复计数展示。
     *
     * 设计说明：
     * - 当 replyCount > 0 才展示文字；
     * - 使用 StringUtils.getString(...) 以支持多语言占位符（由资源自身配置）。
     */
    fun bindReplyCount(groupView: View, countView: TextView, replyCount: Int) {
        // Zero or negative counts hide the group and leave countView's previous text unchanged.
        groupView.visibility = if (replyCount > 0) View.VISIBLE else View.GONE
        if (replyCount > 0) {
            countView.text = StringUtils.getString(
                R.string.string_album_post_list_reply_count_format,
                replyCount
            )
        }
    }
}
