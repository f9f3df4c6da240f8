/*
 * Hosts a two-page pager holding the newest list at position 0 and the reserve list at position 1,
 * with one tab button for each page. Selecting a page disables that page's button and enables the
 * other. Tapping a button scrolls the pager to its page.
 */
package game.hero.ui.element.traditional.page.home.index.newest

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.fragment.BaseBindingFrag
import game.hero.ui.element.traditional.base.fragment.FragmentViewBindingDelegate
import game.hero.ui.element.traditional.databinding.FragIndexNewestBinding
import game.hero.ui.element.traditional.ext.setClickAction

class IndexNewestFrag : BaseBindingFrag<FragIndexNewestBinding>() {
    override val layoutId: Int = R.layout.frag_index_newest
    protected val viewBinding: FragIndexNewestBinding by
        FragmentViewBindingDelegate(FragIndexNewestBinding::class.java, this)

    override fun getTopBarBackView(): View? = null

    /**
     * Empty because this fragment renders no view-model state of its own; the child list fragments
     * do that.
     */
    override fun invalidate() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.vpIndexNewest.apply {
            adapter = IndexNewestPagerAdapter(this@IndexNewestFrag)
            addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    // The current page's button is disabled, so it reads as selected and cannot be
                    // tapped again.
                    viewBinding.btnIndexNewest.isEnabled = position != 0
                    viewBinding.btnIndexReserve.isEnabled = position != 1
                }
            })
        }
        // These positions must match the pager adapter, where 0 is Newest and 1 is Reserve.
        viewBinding.btnIndexNewest.bindTabClick(0)
        viewBinding.btnIndexReserve.bindTabClick(1)
    }

    /**
     * Scrolls with animation (smoothScroll is true).
     */
    private fun View.bindTabClick(position: Int) = setClickAction {
        viewBinding.vpIndexNewest.setCurrentItem(position, true)
    }
}
