package game.hero.ui.element.traditional.weight

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import game.hero.data.entity.media.ImageLoadLevel
import game.hero.data.entity.media.OssImageInfo
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.ext.loadOssImage

/**
 * Video player that shows a cover image until playback starts.
 */
open class CoverVideoView : StandardGSYVideoPlayer {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Created on first use and placed as the player's thumb view, which the player hides while the
     * video shows.
     */
    private val coverView by lazy {
        ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
            .also { setThumbImageView(it) }
    }

    override fun getLayoutId(): Int = R.layout.cover_video_view

    fun setCover(info: OssImageInfo) {
        coverView.loadOssImage(info, ImageLoadLevel.Level4)
    }
}
