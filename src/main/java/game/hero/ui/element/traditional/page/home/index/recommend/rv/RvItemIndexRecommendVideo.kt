package game.hero.ui.element.traditional.page.home.index.recommend.rv

import android.content.Context
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.bumptech.glide.request.RequestOptions
import blur.ImageBlurTransformation
import game.hero.data.entity.media.ImageLoadLevel
import game.hero.ui.element.traditional.databinding.RvItemIndexRecommendVideoBinding
import game.hero.ui.element.traditional.ext.loadImage
import game.hero.ui.element.traditional.ext.setClickListener
import game.hero.ui.element.traditional.ext.setRatioFromImage
import game.hero.ui.element.traditional.ext.loadApkIcon
import recommenddata.IndexRecommendInfo

/**
 * 首页推荐视频项
 *
 * 展示推荐的视频内容，包括：
 * - 应用图标和标签
 * - 描述信息
 * - 视频播放器（循环播放、静音控制）
 * - 模糊背景
 *
 * 使用 BaseRvItemIndexItemRecommend 作为基类
 */
@StabilityInferred(0)
class RvItemIndexRecommendVideo(context: Context) : BaseRvItemIndexItemRecommend<RvItemIndexRecommendVideoBinding>(context) {
    override val viewBinding: RvItemIndexRecommendVideoBinding = RvItemIndexRecommendVideoBinding.inflate(inflater, this)

    /**
     * 将点击事件同时设置到视频播放器上
     *
     * @param listener 点击监听器
     */
    override fun moreClick(listener: View.OnClickListener?) {
        // The player would otherwise consume taps, so it gets the same listener as the card.
        viewBinding.playerRvItemIndexRecommendVideo.setClickListener(listener)
    }

    /**
     * 设置视频信息
     *
     * 配置视频播放器、加载封面、设置应用信息
     *
     * @param info 视频推荐信息
     */
    fun setInfo(info: IndexRecommendInfo.Video) {
        val cover = info.videoInfo.cover

        // 设置应用信息
        viewBinding.ivRvItemIndexRecommendVideoIcon.loadApkIcon(info.apkInfo.apkInfo.icon)
        viewBinding.tvRvItemIndexRecommendVideoLabel.text = info.apkInfo.apkInfo.label
        viewBinding.tvRvItemIndexRecommendVideoDesc.text = info.apkInfo.desc

        // 加载视频封面
        viewBinding.playerRvItemIndexRecommendVideo.setRatioFromImage(cover)
        // The ratio is set from the cover before the thumbnail loads, so the player keeps its size
        // while the image arrives.
        viewBinding.playerRvItemIndexRecommendVideo.loadThumb(cover)

        // 加载模糊背景
        viewBinding.blurRvItemIndexRecommendVideo.loadImage(cover, ImageLoadLevel.Level4) {
            // Unlike loadBlurCover, this call sets no 256-pixel size and does not skip a null
            // cover.
            RequestOptions().n0(ImageBlurTransformation(context.applicationContext, sampling = 3))
        }

        // 配置视频播放器
        viewBinding.playerRvItemIndexRecommendVideo.apply {
            setLooping(true)  // 循环播放
            // Setting the URL on each bind lets a recycled item switch to the new video.
            z0(info.videoInfo.url, true, "")
        }
    }

    /**
     * 暂停播放
     */
    fun pausePlayer() {
        // The player is paused only when E() reports true, so calling this on an idle player does
        // nothing.
        if (viewBinding.playerRvItemIndexRecommendVideo.E()) {
            viewBinding.playerRvItemIndexRecommendVideo.c()
        }
    }

    /**
     * 继续或开始播放
     */
    fun togglePlayback() {
        // State 5 takes the n() branch, and every other state goes through X().
        if (viewBinding.playerRvItemIndexRecommendVideo.currentState == 5) {
            viewBinding.playerRvItemIndexRecommendVideo.n()
        } else {
            viewBinding.playerRvItemIndexRecommendVideo.X()
        }
    }
}
