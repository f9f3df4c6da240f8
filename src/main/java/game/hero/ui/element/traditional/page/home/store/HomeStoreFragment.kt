/*
 * Shows the store home screen: a pager of store pages under a tab strip, plus a search bar with an
 * area picker, all kept in step with StoreHomeVM state. Data runs in a loop: a curTab change moves
 * both the tab strip and the pager, and a curArea change refreshes the area icon, the short name
 * and the dialog's list. User actions feed back into the view model: a page swipe calls setTab and
 * an area pick calls setArea. The search button reads the current area from state when tapped
 * instead of caching it in the fragment.
 */
package game.hero.ui.element.traditional.page.home.store

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.airbnb.mvrx.fragmentViewModel
import com.angcyo.tablayout.delegate.ViewPager1Delegate
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.fragment.BaseBindingFrag
import game.hero.ui.element.traditional.base.fragment.FragmentViewBindingDelegate
import game.hero.ui.element.traditional.databinding.FragmentHomeStoreBinding
import game.hero.ui.element.traditional.databinding.IncludeStoreSearchBinding
import game.hero.ui.element.traditional.ext.loadResId
import game.hero.ui.element.traditional.ext.setClickAction
import game.hero.ui.holder.impl.manage.record.ManageRecordArgs
import app.common2.AreaResources
import app.nav.ManageRecordNavigator
import app.nav.StoreSearchNavigator
import app.store.state.HomeStoreUS
import app.store.state.StoreHomeVM
import kotlinx.coroutines.launch

class HomeStoreFragment : BaseBindingFrag<FragmentHomeStoreBinding>() {

    override val layoutId: Int = R.layout.fragment_home_store

    override fun getPageName(): String? = "商店"

    protected val viewBinding by FragmentViewBindingDelegate(FragmentHomeStoreBinding::class.java, this)
    private val searchBinding by FragmentViewBindingDelegate(IncludeStoreSearchBinding::class.java, this)

    private val viewModel: StoreHomeVM by fragmentViewModel()

    /**
     * Built on first use, which is the curArea subscription in onCreate; a chosen area goes
     * straight to viewModel.setArea.
     */
    private val areaSelectDialog by lazy {
        StoreAreaSelectDialog(this, viewModel::setArea)
    }

    override fun invalidate() = Unit

    override fun getTopBarBackView(): View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate, not per view, and with uniqueOnly, so the dialog list is
        // refreshed only when the area value differs from the last one delivered.
        viewModel.onEach(HomeStoreUS::curArea, uniqueOnly()) { curArea ->
            areaSelectDialog.showAreaList(curArea)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both widgets jump without animation; if the pager really changes page, onPageSelected
        // then calls setTab with the same index.
        viewModel.onEach(HomeStoreUS::curTab) { tab ->
            viewBinding.tlHomeStore.setCurrentItem(tab, false, false)
            viewBinding.vpHomeStore.setCurrentItem(tab, false)
        }
        viewModel.onEach(HomeStoreUS::curArea) { area ->
            searchBinding.ivStoreAreaIcon.loadResId(AreaResources.getAreaIconRes(area))
            searchBinding.tvStoreAreaShort.setText(AreaResources.getShortNameRes(area))
        }

        viewBinding.btnHomeStoreRecord.setClickAction {
            ManageRecordNavigator.open(ManageRecordArgs.Dload)
        }
        searchBinding.btnStoreSearchInput.setClickAction {
            lifecycleScope.launch {
                // Awaits the state at tap time so the search opens for the area selected at that
                // moment.
                val area = viewModel.awaitState().curArea
                StoreSearchNavigator.open(area)
            }
        }
        searchBinding.bgStoreSearchArea.setClickAction {
            areaSelectDialog.showPopupWindow(searchBinding.bgStoreSearch)
        }

        viewBinding.vpHomeStore.adapter = HomeStoreAdapter(this)
        // Swipes write the page index back to the view model, so curTab stays the one source for
        // the selected tab.
        viewBinding.vpHomeStore.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                viewModel.setTab(position)
            }
        })
        ViewPager1Delegate.install(viewBinding.vpHomeStore, viewBinding.tlHomeStore)
    }

}
