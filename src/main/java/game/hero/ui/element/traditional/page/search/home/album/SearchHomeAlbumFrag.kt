/*
 * Shows album search results as a paged list inside a parent search screen. It takes the search
 * words from the parent's view model and passes each new value to its own view model. Each loaded
 * page becomes one album row per item, followed by a paging status row. Tapping a row opens the
 * album's detail page.
 */
package game.hero.ui.element.traditional.page.search.home.album

import android.os.Bundle
import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.parentFragmentViewModel
import com.blankj.utilcode.util.SizeUtils
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.BasePagingFragment
import game.hero.ui.element.traditional.base.fragment.FragmentViewBindingDelegate
import game.hero.ui.element.traditional.databinding.IncludeCommonRefreshRvBinding
import game.hero.ui.element.traditional.ext.buildNormalPagingStatus
import game.hero.ui.element.traditional.page.search.rv.RvItemSearchHomeAlbum
import search.home.SearchAlbumModel
import app.nav.AlbumDetailNavigator
import app.paging.PagingData
import index.model.IndexAlbumInfo
import game.hero.ui.holder.impl.search.home.album.SearchHomeAlbumState
import game.hero.ui.holder.impl.search.home.album.SearchHomeAlbumVM
import app.searchhome2.SearchHomeUS
import app.searchhome2.SearchHomeVM

class SearchHomeAlbumFrag : BasePagingFragment<IncludeCommonRefreshRvBinding, SearchHomeAlbumVM, SearchHomeAlbumState, IndexAlbumInfo>() {

    override val layoutId = R.layout.fragment_common_refresh_rv
    protected val viewBinding: IncludeCommonRefreshRvBinding by FragmentViewBindingDelegate(IncludeCommonRefreshRvBinding::class.java, this)
    override val viewModel: SearchHomeAlbumVM by fragmentViewModel()

    private val inputVM: SearchHomeVM by parentFragmentViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-run the album search whenever the parent's search words change
        inputVM.onEach(SearchHomeUS::searchWords, deliveryMode = uniqueOnly()) {
            viewModel.updateSearchWords(it)
        }
    }

    override fun buildRecycleModels(
        resultList: MutableList<EpoxyModel<*>>,
        uiState: SearchHomeAlbumState,
        pagingData: PagingData<IndexAlbumInfo>
    ) {
        pagingData.list.forEach { se ->
            resultList.add(
                SearchAlbumModel().setModelKey(se.id).setInfo(se)
                    .setClickListener(this::onClickItem)
            )
        }
        // The status row is added after every item, so loading, error or end-of-list feedback
        // always comes last.
        resultList.buildNormalPagingStatus(pagingData, viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The shared layout's padding is cleared here, and rows are spaced 1dp apart (2px at
        // density 2).
        viewBinding.rvCommon.setPadding(0, 0, 0, 0)
        viewBinding.rvCommon.setItemSpacingPx(SizeUtils.dp2px(1f))
    }

    override fun getPageName(): String? = "首页-搜索-专辑"

    /**
     * Only the model's album info is used; the row view, image view and position are ignored.
     */
    private fun onClickItem(m: SearchAlbumModel, v: RvItemSearchHomeAlbum, iv: View, i: Int) {
        val album = m.info
        // This gives one icon URL per app in the album, in list order.
        val apkIcon = album.apkList.map { it.iconUrl }
        AlbumDetailNavigator.openAlbum(
            album.id,
            apkIcon,
            album.apkCount,
            album.title,
            null
        )
    }
}
