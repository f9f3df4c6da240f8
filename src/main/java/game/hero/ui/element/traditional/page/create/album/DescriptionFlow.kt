/*
 * Turns a stream of album state into a stream of its description, one emission per upstream state,
 * repeated values included.
 */
package game.hero.ui.element.traditional.page.create.album

import app.album.state.CreateAlbumUS
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

private class DescriptionFlow(private val source: Flow<CreateAlbumUS>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) = source.map { it.desc }.collect(collector)
}
