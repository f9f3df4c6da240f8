/*
 * Emits the title length for each state in UTF-16 units, so "abc" gives 3 and a character outside
 * the basic plane counts as 2.
 */
package game.hero.ui.element.traditional.page.create.album

import app.album.state.CreateAlbumUS
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

private class TitleLengthFlow(private val source: Flow<CreateAlbumUS>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) = source.map { it.title.length }.collect(collector)
}
