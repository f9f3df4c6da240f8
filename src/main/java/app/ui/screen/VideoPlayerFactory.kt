/*
 * Builds a new StandardGSYVideoPlayer on every call, using the Context it is given.
 */
package app.ui.screen

import android.content.Context
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

internal object VideoPlayerFactory : (Context) -> StandardGSYVideoPlayer {
    override fun invoke(context: Context): StandardGSYVideoPlayer {
        return StandardGSYVideoPlayer(context)
    }
}
