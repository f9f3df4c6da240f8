/*
 * Starts window fullscreen playback on the held player with the held context, using fixed flag
 * arguments.
 */
package app.ui.screen

import android.content.Context
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * 点击进入全屏播放
 */
internal class PlayerStartAction(private val player: StandardGSYVideoPlayer, private val context: Context) : () -> Unit {
    override fun invoke() {
        player.startWindowFullscreen(context, false, true)
    }
}
