/*
 * Disposable effect body that does nothing on entry; when the effect is disposed, it calls
 * GSYVideoManager.releaseAllVideos so that the video players held by that manager are released.
 */
package game.hero.ui.element.compose.page.home.index.recommend.ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import com.shuyu.gsyvideoplayer.GSYVideoManager

private object VideoDisposeEffect : ((DisposableEffectScope) -> DisposableEffectResult) {
    override fun invoke(it: DisposableEffectScope): DisposableEffectResult {
        return it.onDispose {
            GSYVideoManager.releaseAllVideos()
        }
    }
}
