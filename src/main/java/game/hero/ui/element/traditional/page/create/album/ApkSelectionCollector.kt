/*
 * Keeps the selection counter text in step with the selected APK list. Each emitted list is
 * reduced to its size, formatted with that count, and written to tvCreateAlbumSelect. An empty
 * list formats 0.
 */
package game.hero.ui.element.traditional.page.create.album

import cyrira.CreateCyriRaInfo
import com.blankj.utilcode.util.StringUtils
import game.hero.ui.element.traditional.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * 收集当前已选中 APK 列表流，按数量更新选择计数文案。
 */
internal class ApkSelectionCollector(
    private val fragment: CreateAlbumFragment,
    private val apkList: Flow<List<CreateCyriRaInfo>>
) {

    fun collectIn(lifecycleScope: CoroutineScope) {
        apkList
            .map { it.size }
            .map { StringUtils.getString(R.string.string_create_album_select_format, it) }
            .onEach {
                fragment.viewBinding.tvCreateAlbumSelect.text = it
            }
            .launchIn(lifecycleScope)
    }

}
