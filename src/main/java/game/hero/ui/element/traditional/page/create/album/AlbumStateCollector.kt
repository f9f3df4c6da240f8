/*
 * Maps each album state to its apkList and drops repeated equal lists. It then starts two
 * coroutines in the receiving scope. One calls DetermineIt with the fragment and that flow for
 * every new list. The other passes the same flow to ApkListCollector.
 */
package game.hero.ui.element.traditional.page.create.album

import app.album.state.CreateAlbumUS
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

internal fun CoroutineScope.AlbumStateCollector(
    albumState: Flow<CreateAlbumUS>,
    fragment: CreateAlbumFragment
) {
    // The mapped flow is cold, so each collector below subscribes to albumState separately.
    val modelList = albumState.map { it.apkList }.distinctUntilChanged()
    launch {
        modelList.collect {
            DetermineIt(fragment, modelList)
        }
    }
    launch {
        ApkListCollector(fragment, modelList).collectIn(this)
    }
}
