/*
 * Lists the user's liked apps so they can be picked for an album, marking the ones the parent
 * album already holds. Each invalidate reads the parent state and the paging state together. It
 * builds the list models on a background dispatcher, waits for them, then sets them on the list.
 * The data reloads on every resume, and the search UI is hidden because this page has no search.
 */
package game.hero.ui.element.traditional.page.create.album.child.like

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import game.hero.data.entity.apk.ApkUniqueId
import game.hero.ui.element.traditional.ext.buildNormalPagingStatus
import game.hero.ui.element.traditional.ext.setModelsWithHolders
import game.hero.ui.element.traditional.page.create.album.child.BaseCreateAlbumFragment
import game.hero.ui.element.traditional.page.create.album.child.RvItemCreateAlbumChildApk
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import game.hero.ui.element.traditional.page.create.album.child.RvItemCreateAlbumChildApkModel_
import album.paging.PagingViewModel

class CreateAlbumLikeFragment : BaseCreateAlbumFragment() {

    private val viewModel: PagingViewModel by fragmentViewModel()

    override fun invalidate() {
        withState(parentViewModel, viewModel) { parentUS, uiState ->
            viewLifecycleOwner.lifecycleScope.launch {
                val models = arrayListOf<EpoxyModel<*>>()
                // Models are built off the main thread, then handed to the list
                val job = launch(Dispatchers.Default) {
                    // Only ApkUniqueId.Id entries count. If apkList holds Id(5) and a unique id of
                    // another kind, selectedIds is [5], so the other entry can never mark a liked
                    // row as selected.
                    val selectedIds = parentUS.apkList.map { it.uniqueId }.filterIsInstance<ApkUniqueId.Id>().map { it.apkId }
                    uiState.pagingData.list.forEach { likeRecord ->
                        val apkInfo = likeRecord.apkInfo
                        val liked = selectedIds.contains(apkInfo.apkId)
                        models += RvItemCreateAlbumChildApkModel_().id(apkInfo.apkId)
                            .likeInfo(likeRecord)
                            .isBanned(false)
                            .isSelected(liked)
                            .btnClick { model, apk, view, i ->
                                onLikeClick(model, apk, view, i)
                            }
                    }
                    // Called after the loop, so any status models it adds follow all liked
                    // entries.
                    models.buildNormalPagingStatus(uiState.pagingData, viewModel)
                }
                // Waiting here makes the list complete before it is handed over. The handoff then
                // runs in the lifecycle scope's context, not on Default.
                job.join()
                viewBinding.rvCreateAlbum.setModelsWithHolders(models)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume so that likes changed on other screens show up again.
        viewModel.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.spaceHolderSearch.isVisible = false
        searchBinding.flowCommonSearch.isVisible = false
    }

    private fun onLikeClick(model: RvItemCreateAlbumChildApkModel_, apk: RvItemCreateAlbumChildApk, view: View, i: Int) {
        // The selection state is not checked here. The liked record bound to the clicked model
        // goes to the parent as it is.
        parentViewModel.addRemoteApp(model.likeInfoUserLikeRecord())
    }
}
