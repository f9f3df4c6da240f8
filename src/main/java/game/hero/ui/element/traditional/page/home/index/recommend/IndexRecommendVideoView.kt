/*
 * Adds a mute icon and a separate click area to a CoverVideoView-based player. The mute flag lives
 * on the GSYVideoManager instance, so it is shared by every player that uses that manager. The
 * icon is redrawn from that flag whenever the player gets or updates a surface, and tapping the
 * icon flips the flag. After inflation, each prepared video turns mute on.
 */
package game.hero.ui.element.traditional.page.home.index.recommend

import android.content.Context
import android.util.AttributeSet
import android.view.Surface
import android.view.View
import android.widget.ImageView
import androidx.compose.runtime.internal.StabilityInferred
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.weight.CoverVideoView
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack

@StabilityInferred(0)
class IndexRecommendVideoView : CoverVideoView {
    /**
     * Each lookup runs on first access, not at construction, and the found view is then reused.
     */
    private val muteIconLazy = lazy { findViewById<ImageView>(R.id.ivIndexRecommendVideoMute) }
    private val clickAreaLazy = lazy { findViewById<View>(R.id.clickIndexRecommendVideo) }

    private val ivIndexRecommendVideoMute: ImageView
        get() = muteIconLazy.value
    private val clickIndexRecommendVideo: View
        get() = clickAreaLazy.value

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private fun updateMuteIcon() {
        // The icon reflects the shared mute state read from GSYVideoManager.instance(), so every view using that
        // manager shows the same setting.
        val icon = if (GSYVideoManager.instance().isNeedMute) {
            R.drawable.ic_common_video_mute_yes  // 静音中，显示"取消静音"图标
        } else {
            R.drawable.ic_common_video_mute_no   // 有声音，显示"静音"图标
        }
        ivIndexRecommendVideoMute.setImageResource(icon)
    }

    /**
     * Only the shared flag changes here; the icon is redrawn by updateMuteIcon on the next surface
     * callback.
     */
    private fun onMuteClick(view: View) {
        val manager = GSYVideoManager.instance()
        manager.isNeedMute = !manager.isNeedMute
    }

    /**
     * Redrawing after super keeps the icon in step with the manager's flag each time playback gets
     * a surface.
     */
    override fun onSurfaceAvailable(surface: Surface?) {
        super.onSurfaceAvailable(surface)
        updateMuteIcon()
    }

    override fun onSurfaceUpdated(surface: Surface?) {
        super.onSurfaceUpdated(surface)
        updateMuteIcon()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Bound after super.onFinishInflate so that the lazy lookup finds the inflated child.
        ivIndexRecommendVideoMute.setOnClickListener(::onMuteClick)

        // Every time a video is prepared, mute is forced on manager-wide, whatever the icon was
        // last set to.
        currentPlayer.setVideoAllCallBack(object : GSYSampleCallBack() {
            override fun onPrepared(url: String?, vararg objects: Any) {
                GSYVideoManager.instance().isNeedMute = true
            }
        })
    }
    
    /**
     * This layout must hold ivIndexRecommendVideoMute and clickIndexRecommendVideo, because the
     * lazy lookups search for those ids.
     */
    override fun getLayoutId() = R.layout.index_recommend_video_view

    /**
     * Listeners given to this view go to the child click area, and the view itself never receives
     * them.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        clickIndexRecommendVideo.setOnClickListener(listener)
    }
}
