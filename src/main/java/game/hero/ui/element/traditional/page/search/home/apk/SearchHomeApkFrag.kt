/*
 * Shows APK search results in two groups, a first "official" group from `store` and a second from
 * `user`, and rebuilds the Epoxy list from this fragment's view model state on every invalidate.
 * Search words come from the parent fragment's `SearchHomeVM` and are copied into the local view
 * model as they change. The list shows a loading, error or empty placeholder, or the grouped
 * results, followed by an area selector once a load has finished. Clicks open an APK's detail
 * page, a sort popup, a "more" list for one group, or an area search. The area search's result is
 * written back into the parent's input.
 */
package game.hero.ui.element.traditional.page.search.home.apk

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.lifecycleScope
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.parentFragmentViewModel
import com.airbnb.mvrx.withState
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.XPopup
import game.hero.data.repository.store.StoreAreaParam
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.BaseCommonRefreshFrag
import game.hero.ui.element.traditional.ext.addTo
import game.hero.ui.element.traditional.ext.setModelsWithHolders
import game.hero.ui.element.traditional.page.home.store.search.StoreSearchResultContract
import game.hero.ui.element.traditional.page.search.dialog.SearchSortChooseDialog
import game.hero.ui.element.traditional.page.search.rv.RvItemSearchHomeApk
import game.hero.ui.element.traditional.page.search.rv.RvItemSearchHomeArea
import game.hero.ui.element.traditional.page.search.rv.RvItemSearchResultContainer
import game.hero.ui.element.traditional.rv.status.normal.RvItemStatusErrorModel_
import game.hero.ui.element.traditional.rv.status.normal.RvItemStatusFullEmptyModel_
import game.hero.ui.element.traditional.rv.status.normal.RvItemStatusFullLoadingModel_
import game.hero.ui.holder.impl.store.search.StoreSearchArgs
import kotlinx.coroutines.launch
import app.nav.IxreRixNavigator
import app.nav.SearchListNavigator
import app.download.PrefKey
import app.searchhome.SearchHomeApkUS
import app.searchhome.SearchHomeApkVM
import app.searchhome2.SearchHomeUS
import app.searchhome2.SearchHomeVM
import search.home.SearchHomeApkModel
import search.home.SearchHomeAreaModel
import search.home.SearchHomeDividerModel
import search.home.SearchHomeMoreModel
import search.home.SearchResultContainerModel
import search.home.SearchResultStoreModel
import app.search.SearchHomeItem

/**
 * 搜索-APK
 */
@StabilityInferred(parameters = 0)
class SearchHomeApkFrag : BaseCommonRefreshFrag() {

    /**
     * Scoped to this fragment and holds the search state that `invalidate` renders.
     */
    private val viewModel: SearchHomeApkVM by fragmentViewModel()
    /**
     * Shared with the parent fragment, so input typed there reaches this page.
     */
    private val inputVM: SearchHomeVM by parentFragmentViewModel()

    private val searchLauncher =
        registerForActivityResult(StoreSearchResultContract()) {
            // A null result, for example when the search screen is left without one, leaves the
            // parent's input unchanged.
            it ?: return@registerForActivityResult
            inputVM.setInput(it)
            inputVM.updateInput(it)
        }

    override fun getPageName(): String? = "首页-搜索-APK"

    /**
     * Lazy, so one tracker is reused across view recreations; it is attached in `onViewCreated`
     * and detached in `onDestroyView`.
     */
    private val visibilityTracker by lazy { EpoxyVisibilityTracker() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.rvCommon.setPadding(0, 0, 0, 0)
        visibilityTracker.attach(viewBinding.rvCommon)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in `onCreate`, so it runs once per fragment instance; `uniqueOnly` skips
        // values equal to the last one delivered.
        inputVM.onEach(
            SearchHomeUS::searchWords, deliveryMode = uniqueOnly()
        ) {
            viewModel.updateSearchWords(it)
        }
    }

    override fun onRefresh() = viewModel.loadSearch()

    override fun invalidate() = withState(viewModel) { uiState ->
        val models = mutableListOf<EpoxyModel<*>>()
        val searchResult = uiState.searchAsync
        // `Uninitialized` falls through to `else` and adds no status model.
        when (searchResult) {
            is Loading -> {
                RvItemStatusFullLoadingModel_().id("status", 0).addTo(models)
            }

            is Fail -> {
                RvItemStatusErrorModel_().id("status", "1").setRetryClick {
                    viewModel.loadSearch()
                }.addTo(models)
            }

            is Success -> {
                val data = searchResult()
                // A successful load with null data or two empty groups shows the empty placeholder
                // at half the screen height.
                if (null != data && (data.store.list.isNotEmpty() || data.user.list.isNotEmpty())) {
                    buildApkModels(models, uiState, true, data.store, true, false)
                    // The second group gets a top divider only when the first group has items, so
                    // the list never starts with a gap.
                    buildApkModels(models, uiState, false, data.user, false, data.store.list.isNotEmpty())
                } else {
                    RvItemStatusFullEmptyModel_().id("empty", 0)
                        .tip(R.string.string_search_empty_tip).styleBuilder {
                            it.layoutHeight(ScreenUtils.getAppScreenHeight() / 2)
                        }.addTo(models)
                }
            }

            else -> {}
        }
        (searchResult as? Fail)?.run {
            // Runs on every invalidate while the state stays `Fail`, so the same error can print
            // more than once.
            error.printStackTrace()
        }
        // The area selector is added after `Success` or `Fail`, but not before the first load or
        // while loading.
        if (searchResult != Uninitialized && searchResult !is Loading) {
            val areaModelList = StoreAreaParam.getAll().map { param ->
                SearchHomeAreaModel().id(param.reqValue).setArea(param)
                    .setClick(this::onAreaClick)
            }
            // On `Fail` this is null.
            val data = searchResult()
            // The high divider is added only when the store group differs from the user group.
            // When both are null they compare equal, so no divider is added.
            if (data?.store != data?.user) {
                SearchHomeDividerModel().id("area", "divider").setIsHigh(true).addTo(models)
            }
            SearchResultStoreModel().id("store", "area").setModels(areaModelList).addTo(models)
        }
        viewBinding.rvCommon.setModelsWithHolders(models)
    }

    /**
     * Some calls may pass the same values, so the warning about constant parameters is silenced.
     */
    @Suppress("SameParameterValue")
    private fun buildApkModels(
        models: MutableList<EpoxyModel<*>>,
        uiState: SearchHomeApkUS,
        first: Boolean,
        result: SearchHomeItem,
        withContainer: Boolean,
        withMarginTop: Boolean,
    ) {
        // An empty group adds nothing, not even its divider.
        if (result.list.isEmpty()) return
        val itemModels = mutableListOf<EpoxyModel<*>>()
        // The divider goes into the outer list, so it sits above the group's container, not inside
        // it.
        if (withMarginTop) {
            // 顶部间距
            SearchHomeDividerModel().id("result", "divider", first.toString())
                .setIsHigh(true).addTo(models)
        }
        result.list.forEach { apk ->
            itemModels += SearchHomeApkModel().setModelKey(apk.apkId).setInfo(apk).setIsOfficial(first)
                .setClickListener(this::onApkItemClick)
        }
        // The "more" entry goes inside the container, after the group's items.
        if (result.hasMore) {
            SearchHomeMoreModel().id("more", "user")
                .setClick {
                    toSearchMore(first)
                }.addTo(itemModels)
        }
        // Container ids differ by `first`, so both groups can appear at once; callers pass
        // `withContainer` true only for the first group, so only that group gets a sort type.
        SearchResultContainerModel().id("container", first.toString())
            .setModels(itemModels).setIsOfficial(first)
            .setSortType(if (withContainer) uiState.sortType else null)
            .setSortClick(this::onSortClick).addTo(models)
    }

    private fun onApkItemClick(
        model: SearchHomeApkModel,
        apk: RvItemSearchHomeApk,
        view: View,
        position: Int,
    ) {
        // `info` is the APK set on this model in `buildApkModels`.
        val detail = model.info
        IxreRixNavigator.openDetail(detail.apkId)
    }

    private fun onSortClick(
        model: SearchResultContainerModel,
        container: RvItemSearchResultContainer,
        view: View,
        position: Int,
    ) {
        // Null for the second group's container, because no sort type was set on it.
        val dimen = model.sortType
        showSortDialog(dimen, view)
    }

    private fun showSortDialog(
        current: PrefKey?,
        view: View,
    ) {
        val dialog = SearchSortChooseDialog(this) {
            // Choosing the sort already in use skips `updateSortType`.
            if (it == current) return@SearchSortChooseDialog
            viewModel.updateSortType(it)
        }
        // The popup is anchored at the sort view and destroyed when dismissed. Touches outside it
        // pass through to the page.
        XPopup.Builder(context).isDestroyOnDismiss(true).atView(view).isCenterHorizontal(true).isClickThrough(true).isTouchThrough(true).asCustom(dialog).show()
    }

    private fun toSearchMore(first: Boolean) {
        lifecycleScope.launch {
            // `awaitState` suspends until queued state changes are applied, so the words read here
            // are current; blank words cancel navigation.
            val words = viewModel.awaitState().searchWords
            if (words.isBlank()) return@launch
            // `first` tells the list screen which group the "more" entry came from.
            SearchListNavigator.openSearch(words, first)
        }
    }

    private fun onAreaClick(
        model: SearchHomeAreaModel,
        area: RvItemSearchHomeArea,
        view: View,
        position: Int,
    ) {
        // Reads the words synchronously, so the area search starts from whatever the state holds
        // at the click.
        val searchWords = withState(viewModel) { us ->
            us.searchWords
        }
        // The area search's result comes back through `searchLauncher`'s callback.
        searchLauncher.launch(
            StoreSearchArgs(
                model.area, searchWords
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the attach in `onViewCreated`, so the tracker does not stay bound to the
        // destroyed view's list.
        visibilityTracker.detach(viewBinding.rvCommon)
    }
}
