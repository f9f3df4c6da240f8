/*
 * Shows the home content in a full-screen Compose page hosted by a fragment, and keeps the shared
 * GSY video player in step with the fragment lifecycle.
 */
package game.hero.ui.element.compose.page.home.index

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import game.hero.ui.element.compose.base.fragment.BaseFragment
import com.shuyu.gsyvideoplayer.GSYVideoManager
import home.HomeComposables
import ud.FullScreenPage

class HomeIndexFragment : BaseFragment<Any?>() {

    @Composable
    override fun ContentCompose() {
        FullScreenPage(content = HomeComposables.content)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Opaque white is turned into an ARGB int, the form the base class's layout builder takes
        // here.
        return createStatusLayout(inflater, Color(0xFFFFFFFF).toArgb())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases every video once the view is gone, so none keeps playing or holding player
        // resources.
        GSYVideoManager.releaseAllVideos()
    }

    override fun onPause() {
        super.onPause()
        GSYVideoManager.onPause()
    }
}
