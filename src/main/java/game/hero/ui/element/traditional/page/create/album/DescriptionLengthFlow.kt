/*
 * Emits the description length for each state, counted in UTF-16 units, so "ab" gives 2 and one
 * emoji may count as 2.
 */
package game.hero.ui.element.traditional.page.create.album

import app.album.state.CreateAlbumUS
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

private class DescriptionLengthFlow(private val source: Flow<CreateAlbumUS>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) = source.map { it.desc.length }.collect(collector)
}
