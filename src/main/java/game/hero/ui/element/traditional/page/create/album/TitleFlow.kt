/*
 * Turns a stream of album state into a stream of its title, one emission per upstream state.
 */
package game.hero.ui.element.traditional.page.create.album

import app.album.state.CreateAlbumUS
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

private class TitleFlow(private val source: Flow<CreateAlbumUS>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) = source.map { it.title }.collect(collector)
}
