/*
 * Shows the home square's find page: a strip of topic tabs over a pager, plus a list of forum
 * apps, both driven by one view model's state. Topic loading starts in onCreate. onViewCreated
 * binds the search bar and collects two flows from the state. One rebuilds the tabs and the pager
 * adapter when the loaded topic data changes. The other turns the app list into clickable models.
 * Page changes are written back to the view model, and the tab flow reads them after each rebuild.
 */
package game.hero.ui.element.traditional.page.home.square.find

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.airbnb.mvrx.fragmentViewModel
import com.angcyo.tablayout.delegate.ViewPager1Delegate
import com.blankj.utilcode.util.StringUtils
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.fragment.BaseBindingFrag
import game.hero.ui.element.traditional.base.fragment.FragmentViewBindingDelegate
import game.hero.ui.element.traditional.databinding.FragSquareFindBinding
import game.hero.ui.element.traditional.databinding.IncludeCommonSearchBinding
import game.hero.ui.element.traditional.ext.collectIn
import game.hero.ui.element.traditional.page.home.square.item.FindBbsModel
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import app.nav.CommunityApkNavigator
import search.CommonSearchHelper
import find.HomeSquareFindVM

class SquareFindFrag : BaseBindingFrag<FragSquareFindBinding>() {
    override val layoutId: Int = R.layout.frag_square_find

    private val viewModel: HomeSquareFindVM by fragmentViewModel()

    protected val viewBinding: FragSquareFindBinding
            by FragmentViewBindingDelegate(FragSquareFindBinding::class.java, this)
    private val searchBinding: IncludeCommonSearchBinding
            by FragmentViewBindingDelegate(IncludeCommonSearchBinding::class.java, this)

    /**
     * Left empty, since the views update from the flows collected in onViewCreated instead.
     */
    override fun invalidate() {}

    override fun getTopBarBackView(): View? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called once per fragment instance rather than once per view, so the flows below start
        // from whatever state already exists when the view is recreated.
        viewModel.loadTopicList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        CommonSearchHelper.bindSearch(searchBinding, true, true, null, viewModel)

        // mapNotNull skips states whose topic data is still null. distinctUntilChanged keeps other
        // state changes, such as the position stored by onPageSelected, from rebuilding the tabs
        // and adapter whenever the loaded value compares equal.
        viewModel.stateFlow
            .mapNotNull { it.loadTopAsync() }
            .distinctUntilChanged()
            .conflate()
            .flowOn(Dispatchers.Default)
            .onEach {
                // The strip hides when there are no topics, even though the label list below would
                // still hold the recommend entry.
                val visibility = if (it.topicList.isEmpty()) View.GONE else View.VISIBLE
                viewBinding.tlHomeSquareFind.visibility = visibility
            }.onEach {
                viewBinding.vpHomeSquareFind.adapter = SquareFindPagerAdapter(
                    this@SquareFindFrag,
                    it.topicList,
                    it.banCreateTopicList
                )
            }.onEach {
                // Tab 0 is always the recommend label and tab k+1 is topicList[k], so two topics
                // give three tabs.
                val list = mutableListOf<String>()
                list.add(StringUtils.getString(R.string.string_square_recommend))
                it.topicList.forEach { topic ->
                    list.add(topic.value)
                }
                // Cleared first so that a later emission replaces the tabs instead of appending a
                // second set.
                viewBinding.tlHomeSquareFind.removeAllViews()
                list.map {
                    TextView(requireContext(), null, 0, R.style.styleSquareFindTagTabText).apply {
                        text = it
                    }
                }.forEach {
                    viewBinding.tlHomeSquareFind.addView(it)
                }
            }.onEach {
                // Restore the previously selected tab and page once the tabs and adapter above exist;
                // a pager without an adapter ignores the selection and a new adapter starts at page 0.
                val state = viewModel.awaitState()
                // This is the last page reported through onPageSelected into the view model.
                val pos = state.position
                viewBinding.tlHomeSquareFind.setCurrentItem(pos, false, false)
                viewBinding.vpHomeSquareFind.setCurrentItem(pos, false)
            }.collectIn(viewLifecycleOwner)

        // Absent topic data maps to an empty list, which hides the module list. With no
        // distinctUntilChanged, every state emission, page changes included, sets the models
        // again.
        viewModel.stateFlow
            .map {
                val top = it.loadTopAsync()
                val list = top?.bbsApkList ?: emptyList()
                list
            }
            .conflate()
            .onEach { list ->
                val visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
                viewBinding.rvHomeSquareModule.visibility = visibility
            }
            .map { list ->
                list.map { bbsApkInfo ->
                    FindBbsModel()
                        .setIdentifier(bbsApkInfo.apkId)
                        .setInfo(bbsApkInfo)
                        .setClickListener { itemData, _, _, _ ->
                            CommunityApkNavigator.open(itemData.info.apkId)
                        }
                }
            }
            .onEach { models ->
                viewBinding.rvHomeSquareModule.setModels(models)
            }
            .collectIn(viewLifecycleOwner)

        //TAB
        ViewPager1Delegate.install(
            viewBinding.vpHomeSquareFind,
            viewBinding.tlHomeSquareFind,
            false
        )
        viewBinding.vpHomeSquareFind.addOnPageChangeListener(object :
            ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Stored in the view model so the tab flow can reselect this page after it
                // replaces the adapter.
                viewModel.setPosition(position)
            }
        })
    }
}
