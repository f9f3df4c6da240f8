/*
 * Shows the list of local APKs that can be added to an album being created. Each state change
 * reads the shared parent view model's chosen APKs together with this screen's own load state,
 * builds list rows on a background dispatcher and then hands them to the recycler. Loading starts
 * when the fragment is created, and the search box is tied to this screen's view model.
 */
package game.hero.ui.element.traditional.page.create.album.child.local

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import common.EditTextBinder
import cyrira.CreateAlbumStatus
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.permissionx.guolindev.PermissionX
import game.hero.ui.element.traditional.ext.createNormalFullEmptyModel
import game.hero.ui.element.traditional.ext.createNormalFullErrorModel
import game.hero.ui.element.traditional.ext.createNormalFullLoadingModel
import game.hero.ui.element.traditional.ext.setModelsWithHolders
import game.hero.ui.element.traditional.page.create.album.child.BaseCreateAlbumFragment
import game.hero.ui.element.traditional.page.create.album.child.RvItemCreateAlbumChildApkModel_
import album.local.CreateAlbumLocalViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CreateAlbumLocalFragment : BaseCreateAlbumFragment() {
    private val viewModel: CreateAlbumLocalViewModel by fragmentViewModel()


    override fun invalidate() {
        // Runs on each state change of either view model, so a change to the parent's selection
        // also redraws the rows here.
        withState(parentViewModel, viewModel) { parentUS, uiState ->

            viewLifecycleOwner.lifecycleScope.launch {
                // Models are built off the main thread, then handed to the list
                val modelList = withContext(Dispatchers.Default) obtainModels@{
                    return@obtainModels when (val asyncList = uiState.async) {
                        Uninitialized -> emptyList()
                        is Loading<*> -> listOf(createNormalFullLoadingModel())
                        is Success<*> -> {
                            // A null or empty loaded result shows the empty-state row, whose retry
                            // calls loadData; otherwise the rows come from showList.
                            if (asyncList().isNullOrEmpty()) {
                                listOf(createNormalFullEmptyModel(viewModel::loadData))
                            } else {
                                // A row is marked selected when its package name is already in the
                                // parent's list, e.g. parent holds "a" and "b", so row "b" is
                                // selected and row "c" is not.
                                val parentList = parentUS.apkList.map { it.pkgName }
                                uiState.showList.map { item ->
                                    val selected = parentList.contains(item.apkInfo.pkgName)
                                    val idle = item.status is CreateAlbumStatus.Idle

                                    RvItemCreateAlbumChildApkModel_().apply {
                                        // The package name is the row id, so rows are matched
                                        // across redraws by package.
                                        id(item.apkInfo.pkgName)
                                        localInfo(item.apkInfo)
                                        isSelected(selected)
                                        isBanned(idle)
                                        btnClick { model, _, _, _ ->
                                            val localApk = model.localInfoLocalApkInfo()
                                            // With an invalid APK id, the app is added only after
                                            // the storage read permission is granted; if any
                                            // permission is refused, nothing is added.
                                            if (localApk.apkId.isInvalid()) {
                                                PermissionX.init(this@CreateAlbumLocalFragment)
                                                    .permissions("android.permission.READ_EXTERNAL_STORAGE")
                                                    .request { allGranted, _, _ ->
                                                        if (allGranted) {
                                                            parentViewModel.addLocalApp(localApk)
                                                        }
                                                    }
                                            } else {
                                                parentViewModel.addLocalApp(localApk)
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        is Fail<*> -> listOf(createNormalFullErrorModel(asyncList.error, viewModel::loadData))
                    }
                }
                // After withContext returns, this runs back in the view lifecycle scope, so the
                // recycler is updated off the background dispatcher.
                viewBinding.rvCreateAlbum.setModelsWithHolders(modelList)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading from onCreate rather than onViewCreated means it runs once per fragment
        // instance, not again each time the view is rebuilt.
        viewModel.loadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The search input is wired to this screen's view model.
        EditTextBinder.bind(searchBinding.etCommonSearchInput, null, true, null, viewModel)
    }
}
