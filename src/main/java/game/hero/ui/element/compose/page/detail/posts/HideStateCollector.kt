package game.hero.ui.element.compose.page.detail.posts

import app.reply.CreateReplyUS
import kotlinx.coroutines.flow.FlowCollector
import w.h_2

class HideStateCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<CreateReplyUS> {
    /**
     * Emits true while either reply request's async state is h_2, false otherwise; one Boolean for
     * each state emitted.
     */
    override suspend fun emit(value: CreateReplyUS) {
        collector.emit(
            value = value.createTopReplyAsync is h_2
                    || value.createBelroZoAsync is h_2
        )
    }
}
