/*
 * Feeds a pager with one child fragment per entry in the args' image list, and gives each entry to
 * its fragment as that fragment's argument.
 */
package game.hero.ui.element.traditional.page.watcher.image

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import game.hero.ui.element.traditional.base.BaseFragmentPagerAdapter2

@StabilityInferred(parameters = 0)
class ImageWatcherPagerAdapter(fragment: Fragment, private val args: ImageWatcherArgs) :
        BaseFragmentPagerAdapter2(fragment) {

    /**
     * The key is the one Mavericks uses for fragment arguments, and the position has to be below
     * the list size.
     */
    override fun createFragment(position: Int): Fragment = ImageWatcherChildFrag().apply {
        val image = args.imageList[position]
        arguments = bundleOf("mavericks:arg" to image)
    }

    override fun getItemCount(): Int = args.imageList.size
}
