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
import common.CommonSearchBar
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.fragment.BaseBindingFrag
import game.hero.ui.element.traditional.base.fragment.FragmentViewBindingDelegate
import game.hero.ui.element.traditional.databinding.FragmentSearchHomeBinding
import game.hero.ui.element.traditional.databinding.IncludeCommonSearchWithBackBinding
import game.hero.ui.element.traditional.ext.addModel
import game.hero.ui.element.traditional.ext.createNormalFullErrorModel
import game.hero.ui.element.traditional.ext.createNormalFullLoadingModel
import game.hero.ui.element.traditional.ext.setModelsWithHolders
import app.nav.IxreRixNavigator
import rvmodel.RvItemSearchApkModel_
import rvmodel.RvItemSearchHomeDividerModel_
import rvmodel.RvItemSearchHomeListModel
import rvmodel.RvItemSearchHomePrepareTitleModel_
import app.search.SearchHomePrepareInfo
import searchhome.SearchHomeVM

class SearchHomeFragment : BaseBindingFrag<FragmentSearchHomeBinding>() {

  override val layoutRes: Int = R.layout.fragment_search_home
  override val title: String = "首页-搜索"

  private val visibilityTracker by lazy { EpoxyVisibilityTracker() }
  protected val viewBinding: FragmentSearchHomeBinding by FragmentViewBindingDelegate(
    FragmentSearchHomeBinding::class.java,
    this
  )
  private val searchBinding: IncludeCommonSearchWithBackBinding by FragmentViewBindingDelegate(
    IncludeCommonSearchWithBackBinding::class.java,
    this
  )

  private val viewModel: SearchHomeVM by fragmentViewModel()

  /**
   * Appends the models for one prepare state to list; Uninitialized adds nothing, so the list
   * stays empty until loading starts.
   */
  private fun renderInto(
    list: MutableList<EpoxyModel<*>>,
    state: Async<SearchHomePrepareInfo>
  ) {
    when (state) {
      is Fail -> {
        // The error model retries through loadPrepare.
        createNormalFullErrorModel(state.error, viewModel::loadPrepare).addModel(
          list
        )
      }

      is Loading -> {
        createNormalFullLoadingModel().addModel(list)
      }

      is Success -> {
        val prepare = state()
        // Each section is added only when its list is non-empty, so an empty list leaves no orphan
        // title or divider.
        if (prepare.keyList.isNotEmpty()) {
          RvItemSearchHomePrepareTitleModel_().id("key", "title")
            .iconRes(R.drawable.ic_search_home_hot)
            .titleRes(R.string.string_search_prepare_title_key)
            .addModel(list)
          // Divider ids must differ from the trailing high divider's id in this section, or the
          // list would hold duplicate ids.
          RvItemSearchHomeDividerModel_()
            .id("key", "divider", "low")
            .isHigh(false)
            .addModel(list)
          RvItemSearchHomeListModel()
            .id("key", "list")
            .keyList(prepare.keyList)
            .onKeyClick {
              // A tapped key is recorded in history before the search runs.
              viewModel.addHistory(it)
              viewModel.search(it)
            }
            .addModel(list)
          RvItemSearchHomeDividerModel_()
            .id("key", "divider")
            .isHigh(true)
            .addModel(list)
        }
        if (prepare.apkList.isNotEmpty()) {
          RvItemSearchHomePrepareTitleModel_().id("apk", "title")
            .iconRes(R.drawable.ic_search_home_recommend)
            .titleRes(R.string.string_search_prepare_title_apk)
            .addModel(list)
          // Each divider id includes the index so that repeated per-item dividers stay unique.
          prepare.apkList.forEachIndexed { index, info ->
            RvItemSearchHomeDividerModel_().id("apk", "divider", index.toString()).isHigh(false)
              .addModel(list)
            RvItemSearchApkModel_()
              .position(index)
              .info(info)
              .clickListener { model, _, _, _ ->
                val apkInfo = model.info()
                IxreRixNavigator.openDetail(apkInfo.apkId)
              }
              .addModel(list)
          }
        }
      }

      Uninitialized -> {}
    }
  }

  /**
   * Keyboard setup runs last, after the search bar is bound to the view model.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    CommonSearchBar.bind(
      searchBinding,
      true,
      true,
      R.string.string_common_search_apk_hint,
      viewModel
    )
    visibilityTracker.attach(viewBinding.rvSearchHome)
    viewBinding.vpSearchHome.adapter = SearchHomePagerAdapter(this)

    KeyboardUtils.k(searchBinding.etCommonSearchInput)
  }

  override val topBarBackView: View
    get() {
      return searchBinding.btnCommonSearchBack
    }

  /**
   * The pager and the recycler view are shown exclusively: a non-blank history shows the pager,
   * otherwise the prepare list.
   */
  override fun invalidate() {
    withState(viewModel) { uiState ->
      viewBinding.vpSearchHome.setVisibility(if (!uiState.historyList.isBlank()) View.VISIBLE else View.GONE)
      viewBinding.rvSearchHome.setVisibility(if (!uiState.historyList.isBlank()) View.GONE else View.VISIBLE)
      // The model list is rebuilt in full on every state change and handed over in one call.
      ArrayList<EpoxyModel<*>>().apply {
        this@SearchHomeFragment.renderInto(this, uiState.prepareState)
      }.let {
        viewBinding.rvSearchHome.setModelsWithHolders(it)
      }
    }
  }

  /**
   * Detaches the tracker that was attached in onViewCreated.
   */
  override fun onDestroyView() {
    super.onDestroyView()
    visibilityTracker.detach(viewBinding.rvSearchHome)
  }

  override fun onResume() {
    super.onResume()
    // Reloads on every resume, so prepare data is refreshed each time the page returns to the
    // front.
    viewModel.loadPrepare()
  }
}
