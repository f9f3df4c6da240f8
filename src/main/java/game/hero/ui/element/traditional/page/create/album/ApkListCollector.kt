/*
 * Turns the page state stream into the selected APK list and renders that list. ApkListCollector
 * consumes the flow that selectedApkListOf supplies. For each emitted list, it builds item models
 * on Dispatchers.Default through ApkModelBuilder and then hands them to the RecyclerView.
 */
package game.hero.ui.element.traditional.page.create.album

import cyrira.CreateCyriRaInfo
import app.album.state.CreateAlbumUS
import game.hero.ui.element.traditional.ext.setModelsWithHolders
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

/**
 * 从页面状态流中取出已选 APK 列表。
 */
internal fun selectedApkListOf(state: Flow<CreateAlbumUS>): Flow<List<CreateCyriRaInfo>> =
    state.map { it.apkList }

/**
 * 已选 APK 列表渲染：在后台线程构建列表项后交给 RecyclerView 显示。
 */
internal class ApkListCollector(
    private val fragment: CreateAlbumFragment,
    private val apkList: Flow<List<CreateCyriRaInfo>>
) {

    /**
     * onEach handles one list at a time, so a newer list waits until the previous build and
     * display finish.
     */
    fun collectIn(lifecycleScope: CoroutineScope) {
        apkList
            .onEach { models ->
                val apks = withContext(Dispatchers.Default) {
                    ApkModelBuilder(fragment).build(models)
                }
                // This runs after withContext returns, back on lifecycleScope's context.
                fragment.viewBinding.rvCreateCyriRa.setModelsWithHolders(apks)
            }
            .launchIn(lifecycleScope)
    }

}
