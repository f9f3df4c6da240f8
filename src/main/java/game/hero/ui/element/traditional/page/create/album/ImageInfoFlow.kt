/*
 * Emits the coverInfo of each album state as it arrives; the element type is nullable, so
 * collectors must handle null.
 */
package game.hero.ui.element.traditional.page.create.album

import app.album.state.CreateAlbumUS
import game.hero.data.entity.common.CreateImageInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

private class ImageInfoFlow(private val source: Flow<CreateAlbumUS>) : Flow<CreateImageInfo?> {
    override suspend fun collect(collector: FlowCollector<CreateImageInfo?>) = source.map { it.coverInfo }.collect(collector)
}
