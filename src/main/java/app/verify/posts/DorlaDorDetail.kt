/*
 * Groups the available topic list, the current topic list and the DorlaDorLog history into one
 * value.
 */
package app.verify.posts

import game.hero.data.entity.common.KeyValue

data class DorlaDorDetail(
    val topicList: List<KeyValue>,
    val curTopicList: List<KeyValue>,
    val logList: List<DorlaDorLog>
)
