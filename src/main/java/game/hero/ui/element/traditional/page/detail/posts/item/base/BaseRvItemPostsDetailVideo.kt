/*
 * Serves as the base for post detail rows that embed a GSY video player. Subclasses supply the
 * player view and implement setPrepareInfo. setVideoInfo sizes the row with a dimension ratio
 * taken from the cover image, then configures the player with a thumbnail view, the URL and
 * caching while playing, and finally loads the cover into that thumbnail. setupFullscreenControls
 * makes the fullscreen button open window fullscreen and hides the title and back buttons.
 */
package game.hero.ui.element.traditional.page.detail.posts.item.base

import android.content.Context
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import game.hero.data.entity.media.ImageLoadLevel
import game.hero.data.entity.media.OssVideoInfo
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.ext.loadOssImage
import game.hero.ui.element.traditional.ext.setClickAction
import game.hero.ui.element.traditional.ext.updateConstraintSet
import player.VideoOptionBuilder
import video.VideoPrepareInfo
import kotlin.math.min

abstract class BaseRvItemPostsDetailVideo<VB : ViewBinding>(context: Context) : BaseRvItemConstraintLayout<VB>(context) {

    abstract fun setPrepareInfo(info: VideoPrepareInfo)

    protected fun setupFullscreenControls() = videoView.run {
        fullscreenButton.setClickAction {
            startWindowFullscreen(this@BaseRvItemPostsDetailVideo.context, false, true)
        }
        titleTextView.isVisible = false
        backButton.isVisible = false
    }


    protected abstract val videoView: StandardGSYVideoPlayer
    protected fun bindInfo(info: VideoPrepareInfo) {

    }


    protected fun setVideoInfo(info: OssVideoInfo) {
        videoView.run {
            // The title view acts as a flag: once setupFullscreenControls has hidden it, later
            // binds skip rewiring the controls.
            if (titleTextView?.isVisible == true) setupFullscreenControls()

            // Height is capped at two thirds of the width, using integer division. For example, a
            // 1080x1920 cover gives min(720, 1920) = 720, so the ratio is 1080:720, while a
            // 1080x600 cover keeps 600.
            val newHeight = min(info.coverInfo.width * 2 / 3, info.coverInfo.height)

            // The ratio targets the id playerRvItemCourseDetailVideo, so a subclass layout must
            // give its player that id inside this constraint layout.
            this@BaseRvItemPostsDetailVideo.updateConstraintSet {
                setDimensionRatio(R.id.playerRvItemCourseDetailVideo, "${info.coverInfo.width}:$newHeight")
            }

            val videoThumb = ImageView(this@BaseRvItemPostsDetailVideo.context)
            VideoOptionBuilder().setThumbImageView(videoThumb).setTouchEnabled(true).setUrl(info.fullUrl())
                .setCacheWithPlay(true)
                .build(this)
            // The cover goes into the same ImageView that was just handed to the player as its
            // thumbnail.
            videoThumb.loadOssImage(info.coverInfo, level = ImageLoadLevel.Level4)
        }
    }
}
