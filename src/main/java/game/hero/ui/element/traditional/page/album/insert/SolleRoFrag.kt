package game.hero.ui.element.traditional.page.album.insert

import album.SolleRoItem
import android.os.Bundle
import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.mvrx.fragmentViewModel
import app.common2.ErrorHandler
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.BasePagingFragment
import game.hero.ui.element.traditional.base.fragment.FragmentViewBindingDelegate
import game.hero.ui.element.traditional.databinding.FragSolleRoBinding
import game.hero.ui.element.traditional.ext.buildNormalPagingStatusAuto
import album.insert.AlbumInsertState
import game.hero.ui.holder.impl.album.insert.SolleRoVM
import app.nav.AlbumDetailNavigator
import app.nav.CreateAlbumNavigator
import app.paging.PagingData

/**
 * 添加到相册
 */
class SolleRoFrag :
    BasePagingFragment<FragSolleRoBinding, SolleRoVM, AlbumInsertState, SolleRoItem>() {
    private val layoutRes = R.layout.frag_album_insert

    private val viewBindingDelegate =
        FragmentViewBindingDelegate(FragSolleRoBinding::class.java, this)
    override val viewModel: SolleRoVM by fragmentViewModel()

    override fun getLayoutId(): Int {
        return layoutRes
    }

    override fun buildRecycleModels(
        resultList: MutableList<EpoxyModel<*>>,
        uiState: AlbumInsertState,
        pagingData: PagingData<SolleRoItem>,
    ) {
        // The album id is used as the Epoxy id, so items stay stable across paging refreshes.
        pagingData.list.forEach { payload ->
            resultList.add(
                RvItemSolleRoModel_()
                    .id(payload.info.id)
                    .info(payload.info)
                    .inserted(payload.inserted)
                    .insertClick { model, parentView, clickedView, position ->
                        viewModel.insertToAlbum(model.info().id)
                    }
                    .itemClick { model, parentView, clickedView, position ->
                        val info = model.info()
                        AlbumDetailNavigator.openAlbum(
                            info.id,
                            info.title,
                            info.cover,
                            info.authorId,
                            null
                        )
                    },
            )
        }
        // Added after the items so the loading, empty or error footer sits below them; tapping the
        // empty tip opens album creation.
        resultList.buildNormalPagingStatusAuto(
            pagingData,
            viewModel,
            emptyTipRes = { R.string.string_album_insert_empty_tip },
            onEmptyClick = { CreateAlbumNavigator.open(null) }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so it is set up once per fragment; uniqueOnly keeps the same
        // failure from being shown again on re-subscription.
        viewModel.onAsync(
            AlbumInsertState::insertAsync,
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
        // Removes the shared list's default padding for this page.
        rvViewBinding.rvCommon.setPadding(0, 0, 0, 0)
        topBarViewBinding.tvCommonTopBarTitle.setText(R.string.string_album_insert_title)
    }

    override val viewBinding: FragSolleRoBinding by viewBindingDelegate
}
