/*
 * Hosts a ViewPager2 of image watcher pages built from the passed args and opens it at the
 * requested position.
 */
package game.hero.ui.element.traditional.page.watcher.image

import android.os.Bundle
import android.view.View
import com.airbnb.mvrx.args
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.fragment.BaseBindingFrag
import game.hero.ui.element.traditional.base.fragment.FragmentViewBindingDelegate
import game.hero.ui.element.traditional.databinding.FragImageWatcherBinding

class ImageWatcherFrag : BaseBindingFrag<FragImageWatcherBinding>() {
    val viewBinding by FragmentViewBindingDelegate(FragImageWatcherBinding::class.java, this)
    override val layoutId: Int = R.layout.frag_image_watcher
    private val args: ImageWatcherArgs by args()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps three pages on each side alive, so neighbouring images are already loading before
        // the user swipes to them.
        viewBinding.vp2ImageWatcher.offscreenPageLimit = 3
        viewBinding.vp2ImageWatcher.adapter = ImageWatcherPagerAdapter(
            this,
            args
        )
        // Passing false jumps straight to the start position without a scroll animation.
        viewBinding.vp2ImageWatcher.setCurrentItem(
            args.curPosition,
            false
        )
    }

    override fun invalidate() {
    }
}
