/*
 * Maps a stream of CreateReplyUS states to Booleans by wrapping each downstream collector in
 * HideStateCollector; nothing runs until collect is called.
 */
package game.hero.ui.element.compose.page.detail.posts

import app.reply.CreateReplyUS
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HideStateFlow(
    private val source: Flow<CreateReplyUS>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(HideStateCollector(collector))
    }
}
