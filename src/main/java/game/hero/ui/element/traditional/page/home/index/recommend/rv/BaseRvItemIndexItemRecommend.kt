package game.hero.ui.element.traditional.page.home.index.recommend.rv

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.BlurTransformation
import androidx.core.view.doOnAttach
import androidx.core.view.updateLayoutParams
import android.view.ViewGroup
import com.blankj.utilcode.util.ConvertUtils
import game.hero.data.entity.media.ImageLoadLevel
import game.hero.data.entity.media.OssImageInfo
import game.hero.ui.element.traditional.base.item.BaseRvItemCardView
import game.hero.ui.element.traditional.ext.loadOssImage
import game.hero.ui.element.traditional.ext.setClickListener
import game.hero.ui.element.traditional.ext.setRatio

/**
 * 首页推荐列表项基类
 *
 * 提供推荐卡片的通用功能，包括：
 * - 统一的卡片配置
 * - 模糊背景图加载
 * - 覆盖图加载
 * - 点击事件处理
 *
 * 子类需要实现不同的展示内容（APK、活动、视频）
 */
@StabilityInferred(0)
abstract class BaseRvItemIndexItemRecommend<VB : ViewBinding>(context: Context) : BaseRvItemCardView<VB>(context) {
    init {
        // Every recommend card shares the same top margin and horizontal padding; the margin is set
        // once the card has the layout params of its list.
        config()
        val paddingH = ConvertUtils.dp2px(16.0f)
        setContentPadding(paddingH, 0, paddingH, 0)
        doOnAttach {
            updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = ConvertUtils.dp2px(5.0f) }
        }
    }

    /**
     * 加载模糊背景图
     *
     * 用于创建模糊效果的背景
     * 使用较小的加载尺寸并做降采样模糊
     *
     * @param imageView 目标ImageView
     * @param info 图片信息
     */
    protected fun loadBlurCover(imageView: ImageView, info: OssImageInfo?) {
        // With no image info the view keeps whatever it showed before, which matters when items
        // are reused.
        if (info == null) return

        // 以 256 的尺寸加载模糊图
        imageView.loadOssImage(
            info,
            ImageLoadLevel.Level4,
            config = {
                // Blurring a 256-pixel image sampled at 3 keeps the blur cheap, since the result is
                // only a background.
                RequestOptions().transform(BlurTransformation(25, 3)).override(256)
            }
        )
    }

    /**
     * 加载覆盖图
     *
     * 设置图片比例（高度限制在宽度的 1/3 到 1 倍之间）并加载图片
     *
     * @param imageView 目标ImageView
     * @param info 图片信息
     */
    protected fun loadCover(imageView: ImageView, info: OssImageInfo?) {
        if (info == null) return

        // 高度限制在宽度的 1/3 到 1 倍之间
        val width = info.width
        // Clamps the height between a third of the width and the full width, e.g. width 900 and
        // height 200 gives 300, and height 1200 gives 900.
        val height = info.height.coerceIn(width / 3, width)
        imageView.setRatio(width, height)
        imageView.loadOssImage(info, ImageLoadLevel.Level4)
    }

    /**
     * 点击事件回调（可被子类重写）
     *
     * 子类可在此为其他视图设置同一点击监听
     *
     * @param listener 点击监听器
     */
    protected open fun moreClick(listener: View.OnClickListener?) {
        // 默认空实现
    }

    /**
     * 设置点击事件
     *
     * 为整个卡片及子类的其他视图设置相同的点击处理
     *
     * @param listener 点击监听器
     */
    fun setClick(listener: View.OnClickListener?) {
        // The card listener is set first, and the subclass hook then applies the same listener to
        // views that would otherwise take the touch.
        setClickListener(listener)
        moreClick(listener)
    }
}
