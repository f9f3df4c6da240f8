/*
 * Maps a flow of PostsDetailUS states to their top-topic lists. Each collect subscribes to the
 * wrapped flow through MappedNotNullCollector. States whose detail has not loaded, or whose list
 * is null, are skipped rather than emitted.
 */
package game.hero.ui.element.compose.page.detail.posts

import app.common.InfoWithStatus
import game.hero.data.entity.common.KeyValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import posts.detail2.PostsDetailUS

class TopicListFlow(private val flow: Flow<PostsDetailUS>) :
    Flow<List<InfoWithStatus<KeyValue, Boolean>>> {
    override suspend fun collect(collector: FlowCollector<List<InfoWithStatus<KeyValue, Boolean>>>) {
        flow.collect(MappedNotNullCollector(collector))
    }
}
