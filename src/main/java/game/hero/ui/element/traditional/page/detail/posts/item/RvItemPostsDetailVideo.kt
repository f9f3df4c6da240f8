/*
 * Post detail row that plays one video through BaseRvItemPostsDetailVideo. It gives the base class
 * its player view, passes video info on through setVideoInfo, and forwards prepare info to
 * bindInfo.
 */
package game.hero.ui.element.traditional.page.detail.posts.item

import android.content.Context
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import game.hero.data.entity.media.OssVideoInfo
import game.hero.ui.element.traditional.databinding.RvItemPostsDetailVideoBinding
import game.hero.ui.element.traditional.page.detail.posts.item.base.BaseRvItemPostsDetailVideo
import video.VideoPrepareInfo

class RvItemPostsDetailVideo(context: Context) : BaseRvItemPostsDetailVideo<RvItemPostsDetailVideoBinding>(context) {
    override val viewBinding: RvItemPostsDetailVideoBinding = RvItemPostsDetailVideoBinding.inflate(inflater, this)
    /**
     * This initializer reads viewBinding, so it must stay declared after viewBinding.
     */
    override val videoView: StandardGSYVideoPlayer = viewBinding.playerRvItemPostsDetailVideo

    fun setInfo(info: OssVideoInfo) {
        super.setVideoInfo(info)
    }

    /**
     * The prepare info is handed to bindInfo unchanged.
     */
    override fun setPrepareInfo(info: VideoPrepareInfo) {
        bindInfo(info)
    }
}
