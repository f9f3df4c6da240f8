/*
 * Shows the search home screen: a search bar bound to SearchHomeVM, a recycler listing prepared
 * keys and recommended apks, and a pager of result pages. onResume asks the view model to load the
 * prepare data. Each time invalidate runs, it reads the state, chooses between the pager and the
 * recycler, and rebuilds the recycler's Epoxy models through renderInto. The visibility tracker is
 * attached to the recycler in onViewCreated and detached in onDestroyView.
 */
package game.hero.ui.element.traditional.page.search.home

import android.os.Bundle
import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.blankj.utilcode.util.KeyboardUtils
import search.CommonSearchHelper
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.fragment.BaseBindingFrag
import game.hero.ui.element.traditional.base.fragment.FragmentViewBindingDelegate
import game.hero.ui.element.traditional.databinding.FragmentSearchHomeBinding
import game.hero.ui.element.traditional.databinding.IncludeCommonSearchWithBackBinding
import game.hero.ui.element.traditional.ext.addTo
import game.hero.ui.element.traditional.ext.createNormalFullErrorModel
import game.hero.ui.element.traditional.ext.createNormalFullLoadingModel
import game.hero.ui.element.traditional.ext.setModelsWithHolders
import app.nav.IxreRixNavigator
import search.home.SearchApkModel
import search.home.SearchHomeDividerModel
import search.home.SearchHomePrepareKeyModel
import search.home.SearchHomePrepareTitleModel
import app.search.SearchHomePrepareInfo
import app.searchhome2.SearchHomeVM

class SearchHomeFragment : BaseBindingFrag<FragmentSearchHomeBinding>() {

  override val layoutId: Int = R.layout.fragment_search_home
  override fun getPageName(): String? = "首页-搜索"

  /**
   * Lazily created, so the same tracker is reused if the view is recreated.
   */
  private val visibilityTracker by lazy { EpoxyVisibilityTracker() }
  protected val viewBinding: FragmentSearchHomeBinding by FragmentViewBindingDelegate(
    FragmentSearchHomeBinding::class.java,
    this
  )
  /**
   * Binding for the included search bar; its back button is the top bar back view.
   */
  private val searchBinding: IncludeCommonSearchWithBackBinding by FragmentViewBindingDelegate(
    IncludeCommonSearchWithBackBinding::class.java,
    this
  )

  private val viewModel: SearchHomeVM by fragmentViewModel()

  /**
   * Appends the models for one Async state of the prepare data to list.
   */
  private fun renderInto(
    list: MutableList<EpoxyModel<*>>,
    state: Async<SearchHomePrepareInfo>
  ) {
    when (state) {
      is Fail -> {
        // The error model's retry calls loadPrepare, the same load that onResume starts.
        createNormalFullErrorModel(state.error, viewModel::loadPrepare).addTo(
          list
        )
      }

      is Loading -> {
        createNormalFullLoadingModel().addTo(list)
      }

      is Success -> {
        val prepare = state()
        // A section is added only when its list is non-empty, so a success with both lists empty
        // adds no models.
        if (prepare.keyList.isNotEmpty()) {
          SearchHomePrepareTitleModel().id("key", "title")
            .setIcon(R.drawable.ic_search_home_hot)
            .setInfo(R.string.string_search_prepare_title_key)
            .addTo(list)
          // This low divider sits between the title and the key list, and the high divider below
          // closes the section. Their ids differ by the extra "low" part, so Epoxy sees two
          // distinct models.
          SearchHomeDividerModel()
            .id("key", "divider", "low")
            .setIsHigh(false)
            .addTo(list)
          SearchHomePrepareKeyModel()
            .id("key", "list")
            .setInfo(prepare.keyList)
            .setClick {
              // A tapped key is put into the search box before the search runs.
              viewModel.setInput(it)
              viewModel.updateInput(it)
            }
            .addTo(list)
          SearchHomeDividerModel()
            .id("key", "divider")
            .setIsHigh(true)
            .addTo(list)
        }
        if (prepare.apkList.isNotEmpty()) {
          SearchHomePrepareTitleModel().id("apk", "title")
            .setIcon(R.drawable.ic_search_home_recommend)
            .setInfo(R.string.string_search_prepare_title_apk)
            .addTo(list)
          // Every apk gets its own low divider and model, so three apks add six models after the
          // title. The index in the divider id, such as "2", keeps the ids unique.
          prepare.apkList.forEachIndexed { index, info ->
            SearchHomeDividerModel().id("apk", "divider", index.toString()).setIsHigh(false)
              .addTo(list)
            SearchApkModel()
              .setIds(index)
              .setInfo(info)
              .setClickListener { model, _, _, _ ->
                val apkInfo = model.info
                IxreRixNavigator.openDetail(apkInfo.apkId.value)
              }
              .addTo(list)
          }
        }
      }

      // Nothing is added, so the recycler stays empty until loading starts.
      Uninitialized -> {}
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Connects the shared search bar to viewModel and sets the apk search hint.
    CommonSearchHelper.bindSearch(
      searchBinding,
      true,
      true,
      R.string.string_common_search_apk_hint,
      viewModel
    )
    visibilityTracker.attach(viewBinding.rvSearchHome)
    // The pager's pages are created with this fragment as their host.
    viewBinding.vpSearchHome.adapter = SearchHomePagerAdapter(this)

    // Opens the soft keyboard on the search input so the user can type right away.
    KeyboardUtils.showSoftInput(searchBinding.etCommonSearchInput)
  }

  override fun getTopBarBackView(): View? {
    return searchBinding.btnCommonSearchBack
  }

  /**
   * The pager and the recycler view are shown exclusively: non-blank search words show the pager,
   * otherwise the prepare list.
   */
  override fun invalidate() {
    withState(viewModel) { uiState ->
      viewBinding.vpSearchHome.setVisibility(if (!uiState.searchWords.isBlank()) View.VISIBLE else View.GONE)
      viewBinding.rvSearchHome.setVisibility(if (!uiState.searchWords.isBlank()) View.GONE else View.VISIBLE)
      // A new list is built on each pass, so the recycler's model set is fully replaced every
      // time.
      ArrayList<EpoxyModel<*>>().apply {
        this@SearchHomeFragment.renderInto(this, uiState.prepareAsync)
      }.let {
        viewBinding.rvSearchHome.setModelsWithHolders(it)
      }
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Matches the attach in onViewCreated, so a recreated view is not tracked twice.
    visibilityTracker.detach(viewBinding.rvSearchHome)
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume, so the prepare data is reloaded whenever the screen comes back.
    viewModel.loadPrepare()
  }
}
