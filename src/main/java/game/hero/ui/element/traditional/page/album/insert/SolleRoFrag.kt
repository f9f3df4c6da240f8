/*
 * Paging list screen for adding an app to albums, as the KDoc states. Each loaded item becomes an
 * Epoxy row keyed by its album id. The row button asks the view model to insert into that album,
 * and tapping the row opens the album detail page. After the rows, the shared paging-status helper
 * adds its models, with an empty-state tip whose action opens album creation. onCreate subscribes
 * to the insert request and sends failures to ErrorHandler.
 */
package game.hero.ui.element.traditional.page.album.insert

import app.album4.SolleRoItem
import android.os.Bundle
import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.mvrx.fragmentViewModel
import app.common2.ErrorHandler
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.BasePagingFragment
import game.hero.ui.element.traditional.base.fragment.FragmentViewBindingDelegate
import game.hero.ui.element.traditional.databinding.FragSolleRoBinding
import game.hero.ui.element.traditional.ext.buildNormalPagingStatus
import sollero.SolleRoUS
import sollero.SolleRoVM
import app.nav.AlbumDetailNavigator
import app.nav.CreateAlbumNavigator
import app.paging.PagingData

/**
 * 添加到相册
 */
class SolleRoFrag :
    BasePagingFragment<FragSolleRoBinding, SolleRoVM, SolleRoUS, SolleRoItem>() {
    override val layoutId = R.layout.frag_album_insert

    private val viewBindingDelegate =
        FragmentViewBindingDelegate(FragSolleRoBinding::class.java, this)
    override val viewModel: SolleRoVM by fragmentViewModel()


    override fun buildRecycleModels(
        resultList: MutableList<EpoxyModel<*>>,
        uiState: SolleRoUS,
        pagingData: PagingData<SolleRoItem>,
    ) {
        // The album id is the Epoxy model id, so rows keep their identity when the list is rebuilt
        // after a page loads or an insert changes the contains flag.
        pagingData.list.forEach { payload ->
            resultList.add(
                RvItemSolleRoModel_()
                    .id(payload.apkInfo.id)
                    .info(payload.apkInfo)
                    .hasInsert(payload.contains)
                    .btnClick { model, parentView, clickedView, position ->
                        viewModel.insertToAlbum(model.info().id)
                    }
                    .click { model, parentView, clickedView, position ->
                        val info = model.info()
                        // Values are read from the clicked model, so the page that opens matches
                        // the row as it is bound at the moment of the click.
                        AlbumDetailNavigator.openAlbum(
                            info.id,
                            info.iconUrlList,
                            info.apkCount,
                            info.title,
                            null
                        )
                    },
            )
        }
        // This runs after the rows are added, so any status or empty models come at the end of the
        // list.
        resultList.buildNormalPagingStatus(
            pagingData,
            viewModel,
            emptyTipRes = { R.string.string_album_insert_empty_tip },
            emptyClick = { CreateAlbumNavigator.open(null) }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The subscription is made in onCreate, before the view exists. uniqueOnly delivers each
        // insert failure once, so it is not handled again when the lifecycle restarts.
        viewModel.onAsync(
            SolleRoUS::insertAsync,
            uniqueOnly(),
            onFail = {
                ErrorHandler.handleForFragment(
                    it,
                    this@SolleRoFrag,
                )
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rvViewBinding.rvCommon.setPadding(0, 0, 0, 0)
        topBarViewBinding.tvCommonTopBarTitle.setText(R.string.string_album_insert_title)
    }

    val viewBinding: FragSolleRoBinding by viewBindingDelegate
}
