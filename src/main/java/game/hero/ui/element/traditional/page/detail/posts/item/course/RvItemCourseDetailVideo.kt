/*
 * Course video item that gives its player to the shared video base class and shows an optional
 * caption. The base class receives the player through getVideoView and the video data through
 * setVideoInfo; prepare results come back through setPrepareInfo.
 */
package game.hero.ui.element.traditional.page.detail.posts.item.course

import android.content.Context
import android.view.View

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

import game.hero.ui.element.traditional.databinding.RvItemCourseDetailVideoBinding
import game.hero.ui.element.traditional.page.detail.posts.item.base.BaseRvItemPostsDetailVideo

import posts.detail.PostsDetailInfo

import video.PrepareInfo

class RvItemCourseDetailVideo(context: Context) :
    BaseRvItemPostsDetailVideo<RvItemCourseDetailVideoBinding>(context) {
    private val mBinding = RvItemCourseDetailVideoBinding.inflate(inflater, this)
    override val viewBinding get() = mBinding

    /**
     * Read once at construction, so getVideoView always hands back this same player.
     */
    private val videoPlayer: StandardGSYVideoPlayer = mBinding.playerRvItemCourseDetailVideo

    override fun getVideoView() = videoPlayer

    fun setInfo(info: PostsDetailInfo.ContentRef.VideoRef) {
        // The video data goes to the base class first; the caption is then shown only when the
        // title is not blank.
        setVideoInfo(info.videoInfo)
        mBinding.tvRvItemCourseDetailVideo.visibility =
            if (info.title.isBlank()) View.GONE else View.VISIBLE
        mBinding.tvRvItemCourseDetailVideo.text = info.title
    }

    /**
     * Forwards prepare data unchanged to the base class binding.
     */
    override fun setPrepareInfo(info: PrepareInfo) {
        bindPrepareInfo(info)
    }
}
