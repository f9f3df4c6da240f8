/*
 * Shows the home album list as paged items, with a card for creating a new album. The paging base
 * class calls buildRecycleModels with the current state and page data. Each album becomes one item
 * model, and the paging status models go after the items. Tapping an item opens that album's
 * detail page, and tapping the create card opens album creation.
 */
package game.hero.ui.element.traditional.page.home.index.album

import index.model.IndexAlbumInfo
import android.os.Bundle
import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.mvrx.fragmentViewModel
import com.blankj.utilcode.util.ConvertUtils
import com.fondesa.recyclerviewdivider.dividerBuilder
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.BasePagingFragment
import game.hero.ui.element.traditional.base.fragment.FragmentViewBindingDelegate
import game.hero.ui.element.traditional.databinding.FragIndexAlbumBinding
import game.hero.ui.element.traditional.ext.buildStaggeredPagingStatus
import game.hero.ui.element.traditional.ext.clickDurationDefault
import game.hero.ui.element.traditional.rv.SafeStaggeredLM
import indexalbum.IndexAlbumUS
import indexalbum.IndexAlbumViewModel
import app.nav.AlbumDetailNavigator
import app.nav.CreateAlbumNavigator
import app.paging.PagingData

/**
 * 首页专辑列表
 */
class IndexAlbumFrag :
    BasePagingFragment<FragIndexAlbumBinding, IndexAlbumViewModel, IndexAlbumUS, IndexAlbumInfo>() {

    override val layoutId: Int = R.layout.frag_index_album

    override fun isBackgroundEnabled(): Boolean = true

    protected val viewBinding by FragmentViewBindingDelegate(FragIndexAlbumBinding::class.java, this)

    override fun getTopBarBackView(): View? = null

    override val viewModel: IndexAlbumViewModel by fragmentViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rvViewBinding.rvCommon.apply {
            // Keeps the side padding, removes the top padding and adds 20dp at the bottom so the
            // last row is not flush with the edge.
            setPadding(
                paddingLeft, 0, paddingRight, ConvertUtils.dp2px(20f)
            )
        }
        rvViewBinding.rvCommon.layoutManager =
            SafeStaggeredLM(2)
        // If the fragment has no context, the safe-call chain stops and no spacing is added to the
        // list.
        context?.dividerBuilder()?.asSpace()?.size(24, 3)?.showSideDividers()?.build()?.let {
            it.addTo(rvViewBinding.rvCommon)
        }
        viewBinding.cardIndexAlbumCreate.clickDurationDefault { v ->
            onCreateClick(view = v)
        }
    }

    override fun buildRecycleModels(
        resultList: MutableList<EpoxyModel<*>>,
        uiState: IndexAlbumUS, pagingData: PagingData<IndexAlbumInfo>,
    ) {
        // Each item's id is its index in the list, so the third album gets id 2. This stays stable
        // only while the loaded list keeps its order.
        pagingData.list.forEachIndexed { index, albumInfo ->
            resultList.add(
                RvItemIndexAlbumModel()
                    .withIds(index)
                    .setInfo(albumInfo)
                    .setClickListener(::shareAlbum)
            )
        }
        // Status models for loading, empty or error are added after all album items, so they
        // appear at the end of the list.
        resultList.buildStaggeredPagingStatus(
            pagingData = pagingData,
            viewModel = viewModel,
        )
    }

    //查看专辑
    private fun shareAlbum(model: RvItemIndexAlbumModel, album: RvItemIndexAlbum, view: View, i: Int) {
        // Reads the data from the tapped model, not from the position argument. It sends the album
        // id, one icon URL per apk, the apk count and the title, with null as the last argument.
        val info = model.info
        AlbumDetailNavigator.openAlbum(
            albumId = info.id,
            iconList = info.apkList.map { it.iconUrl },
            apkCount = info.apkCount,
            title = info.title,
            null,
        )
    }

    private fun onCreateClick(view: View) {
        // Opens the creation page with null, so it gets no starting data.
        CreateAlbumNavigator.open(null)

    }

    override fun getPageName(): String = "首页-专辑"
}
