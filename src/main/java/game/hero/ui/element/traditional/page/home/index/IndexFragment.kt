/*
 * Shows the home screen: a pager of sub-pages linked to a tab bar, with the selected position kept
 * in the view model. A page change writes the new position to the view model and sets the top
 * card's shadow for that page. Each state change then runs invalidate, which moves the tabs and
 * the pager to the stored position.
 */
package game.hero.ui.element.traditional.page.home.index

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.angcyo.tablayout.delegate.ViewPager1Delegate
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.fragment.BaseFragment
import game.hero.ui.element.traditional.base.fragment.FragmentViewBindingDelegate
import game.hero.ui.element.traditional.databinding.FragmentIndexBinding
import game.hero.ui.element.traditional.ext.setClickAction
import game.hero.ui.holder.impl.manage.record.ManageRecordArgs
import index.IndexVM
import app.nav.ManageRecordNavigator
import app.nav.SearchHomeNavigator

/**
 * 首页
 */
class IndexFragment : BaseFragment() {

    //顶部卡片阴影高度
    private val elevationLevel by lazy {
        resources
            .getDimensionPixelSize(R.dimen.dimen_common_elevation_level3)
            .toFloat()
    }

    //需要显示顶部卡片阴影的tab位置
    private val tabElevations by lazy {
        // Only pages 0, 3 and 4 get a shadow, so selecting page 1 gives getOrDefault's 0f and a
        // flat card.
        mapOf(
            0 to elevationLevel,
            3 to elevationLevel,
            4 to elevationLevel
        )
    }

    private val viewBinding by FragmentViewBindingDelegate(FragmentIndexBinding::class.java, this)
    private val viewModel: IndexVM by fragmentViewModel()

    override val layoutId: Int = R.layout.fragment_index

    override fun getTopBarBackView(): View? = null

    /**
     * The tab bar is always set, but the pager is moved only when it is not already on the stored
     * position, as after a swipe that just set that position.
     */
    override fun invalidate() = withState(viewModel) {
        viewBinding.tlIndex.setCurrentItem(it.position, false, false)
        if (viewBinding.vpIndex.currentItem != it.position) {
            viewBinding.vpIndex.setCurrentItem(it.position, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.btnIndexSearch.setClickAction(SearchHomeNavigator::open)
        viewBinding.btnIndexDownload.setClickAction {
            ManageRecordNavigator.open(ManageRecordArgs.Dload)
        }
        //设置vp绑定
        viewBinding.vpIndex.adapter = IndexAdapter(this)
        // The pager gets its adapter first, then is linked to the tab bar so tab taps and swipes
        // follow each other.
        ViewPager1Delegate.install(viewBinding.vpIndex, viewBinding.tlIndex)
        //页面切换时更新选中位置和顶部卡片阴影
        viewBinding.vpIndex.addOnPageChangeListener(object :
            ViewPager.SimpleOnPageChangeListener() {
            // This is the only place the position reaches the view model, which then drives
            // invalidate.
            override fun onPageSelected(position: Int) {
                viewModel.setPosition(position)
                viewBinding.cardIndexTop.cardElevation =
                    tabElevations.getOrDefault(position, 0f)
            }
        })
    }

    override fun getPageName(): String = "首页"
}
