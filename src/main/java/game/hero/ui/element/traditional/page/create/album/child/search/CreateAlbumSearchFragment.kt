/*
 * Shows search results for adding apps to an album. The search box passes its query to this
 * screen's own view model. Each render combines that view model's paging results with the parent
 * view model's apk list to mark which results are already chosen. Clicking an item's button hands
 * its search info to the parent view model.
 */
package game.hero.ui.element.traditional.page.create.album.child.search

import ki.CreateAlbumSearchViewModel
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import game.hero.data.entity.apk.ApkUniqueId
import game.hero.ui.element.traditional.ext.buildNormalPagingStatus
import game.hero.ui.element.traditional.ext.setModelsWithHolders
import game.hero.ui.element.traditional.page.create.album.child.BaseCreateAlbumFragment
import game.hero.ui.element.traditional.page.create.album.child.RvItemCreateAlbumChildApkModel_
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import common.EditTextBinder
import game.hero.ui.element.traditional.ext.setClickAction

class CreateAlbumSearchFragment : BaseCreateAlbumFragment() {
    private val viewModel: CreateAlbumSearchViewModel by fragmentViewModel()

    override fun invalidate() {
        withState(parentViewModel, viewModel) { parentUS, uiState ->
            viewLifecycleOwner.lifecycleScope.launch {
                val items = mutableListOf<EpoxyModel<*>>()
                // Models are built off the main thread; the list is updated once they are ready
                val parallelJob = launch(Dispatchers.Default) {
                    // Only parent entries whose unique id is an ApkUniqueId.Id give an apk id, so
                    // apps held under any other id kind are never marked as selected.
                    val selectedAppsId = parentUS.apkList.map { it.uniqueId }
                        .filterIsInstance<ApkUniqueId.Id>()
                        .map { it.apkId }
                    val itemsModel = uiState.pagingData.list.map { info ->
                        val isSelected = selectedAppsId.contains(info.apkId)
                        val model = RvItemCreateAlbumChildApkModel_()
                            .id(info.apkId)
                            .searchInfo(info)
                            .isBanned(false)
                            .isSelected(isSelected)
                            .btnClick { model, parentView, clickedView, position ->
                                parentViewModel.addSearchApp(model.searchInfoSearchApkInfo())
                            }
                        return@map model
                    }
                    items.addAll(itemsModel)

                    // Paging status models are appended after the result rows, so they render at
                    // the end of the list.
                    items.buildNormalPagingStatus(
                        uiState.pagingData,
                        viewModel
                    )
                }

                // Waiting for the background job ensures the RecyclerView receives the finished
                // list rather than a partly filled one.
                parallelJob.join()

                viewBinding.rvCreateAlbum.setModelsWithHolders(items)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        EditTextBinder.bind(searchBinding.etCommonSearchInput, null, true, null, viewModel)
        // The query is sent only on a confirm click, and the input text is read at click time.
        searchBinding.btnCommonSearchConfirm.setClickAction {
            viewModel.updateInput(searchBinding.etCommonSearchInput.text.toString())
        }
    }
}
