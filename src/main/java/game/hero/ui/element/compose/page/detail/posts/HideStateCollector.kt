package game.hero.ui.element.compose.page.detail.posts

import app.reply.CreateReplyUS
import kotlinx.coroutines.flow.FlowCollector
import com.airbnb.mvrx.Loading

class HideStateCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<CreateReplyUS> {
    /**
     * Emits true while either reply request's async state is Loading, false otherwise; one Boolean for
     * each state emitted.
     */
    override suspend fun emit(value: CreateReplyUS) {
        collector.emit(
            value = value.createTopReplyAsync is Loading
                    || value.createBelroZoAsync is Loading
        )
    }
}
