/*
 * Shows a recommendation card with an embedded looping video player. setInfo binds the app info
 * and sizes the player from the cover image. It also shows that cover and a blurred copy of it,
 * then sets up the video URL without starting playback. The caller drives playback through
 * pausePlayer and togglePlayback. The base setClick also reaches the player through moreClick.
 */
package game.hero.ui.element.traditional.page.home.index.recommend.rv

import android.content.Context
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.BlurTransformation
import game.hero.data.entity.media.ImageLoadLevel
import game.hero.ui.element.traditional.databinding.RvItemIndexRecommendVideoBinding
import game.hero.ui.element.traditional.ext.loadOssImage
import game.hero.ui.element.traditional.ext.loadUrl
import game.hero.ui.element.traditional.ext.setClickListener
import game.hero.ui.element.traditional.ext.setRatioFromImage
import index.model.IndexItemRef
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer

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
    /**
     * Inflated at construction, so moreClick and the playback methods can use the player at any
     * time.
     */
    override val viewBinding: RvItemIndexRecommendVideoBinding = RvItemIndexRecommendVideoBinding.inflate(inflater, this)

    /**
     * 将点击事件同时设置到视频播放器上
     *
     * @param listener 点击监听器
     */
    override fun moreClick(listener: View.OnClickListener?) {
        // The base setClick calls this after it sets the card's own listener, so taps on the
        // player fire the same listener.
        viewBinding.playerRvItemIndexRecommendVideo.setClickListener(listener)
    }

    /**
     * 设置视频信息
     *
     * 配置视频播放器、加载封面、设置应用信息
     *
     * @param info 视频推荐信息
     */
    fun setInfo(info: IndexItemRef.IndexVideoInfo) {
        // One cover drives the player's ratio, its cover image and the blurred background. Unlike
        // loadBlurCover, the blur here has no null check and no 256 size override.
        val cover = info.videoInfo.coverInfo

        // 设置应用信息
        viewBinding.ivRvItemIndexRecommendVideoIcon.loadUrl(info.apkInfo.apkInfo.iconUrl)
        viewBinding.tvRvItemIndexRecommendVideoLabel.text = info.apkInfo.apkInfo.label
        viewBinding.tvRvItemIndexRecommendVideoDesc.text = info.apkInfo.desc

        // 加载视频封面
        viewBinding.playerRvItemIndexRecommendVideo.setRatioFromImage(cover)
        // The ratio is set from the same image, so the player box matches the cover's shape.
        viewBinding.playerRvItemIndexRecommendVideo.setCover(cover)

        // 加载模糊背景
        viewBinding.blurRvItemIndexRecommendVideo.loadOssImage(cover, ImageLoadLevel.Level4, config = {
            RequestOptions().transform(BlurTransformation(25, 3))
        })

        // 配置视频播放器
        viewBinding.playerRvItemIndexRecommendVideo.apply {
            // Looping is set before setUp, so the source is already configured to repeat when
            // playback starts.
            setLooping(true)  // 循环播放
            // Registers the URL with caching during play enabled and an empty title, and does not
            // start playback itself.
            setUp(info.videoInfo.fullUrl(), true, "")
        }
    }

    /**
     * 暂停播放
     */
    fun pausePlayer() {
        // The player is paused only while it is playing, so calling this on an idle player does
        // nothing.
        if (viewBinding.playerRvItemIndexRecommendVideo.currentState == GSYBaseVideoPlayer.CURRENT_STATE_PLAYING) {
            // Pausing keeps the position, so a later togglePlayback resumes from it.
            viewBinding.playerRvItemIndexRecommendVideo.onVideoPause()
        }
    }

    /**
     * 继续或开始播放
     */
    fun togglePlayback() {
        // A paused player (state 5) resumes, and every other state starts playback.
        if (viewBinding.playerRvItemIndexRecommendVideo.currentState == 5) {
            // Resuming continues from the paused position instead of restarting the video.
            viewBinding.playerRvItemIndexRecommendVideo.onVideoResume()
        } else {
            // Starts the URL given in setInfo, so setInfo must have run first.
            viewBinding.playerRvItemIndexRecommendVideo.startPlayLogic()
        }
    }
}
