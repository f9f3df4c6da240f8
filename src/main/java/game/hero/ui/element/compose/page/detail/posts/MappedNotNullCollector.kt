package game.hero.ui.element.compose.page.detail.posts

import app.common.InfoWithStatus
import game.hero.data.entity.common.KeyValue
import kotlinx.coroutines.flow.FlowCollector
import posts.detail2.PostsDetailUS

class MappedNotNullCollector<T>(
    private val collector: FlowCollector<List<InfoWithStatus<KeyValue, Boolean>>>
) : FlowCollector<T> {
    // Forwards the top topic list of the loaded detail; states without one are skipped.
    override suspend fun emit(value: T) {
        // Upstream values must be PostsDetailUS; anything else throws a ClassCastException here.
        val result = (value as PostsDetailUS).loadDetailAsync.invoke()
        // A missing detail, missing top info or missing list all give null and emit nothing.
        val list = result?.topInfo?.topTopicList
        if (list != null) {
            collector.emit(list)
        }
    }
}
