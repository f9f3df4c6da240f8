/*
 * Holds one log entry: the user, the resulting DorlaDorStatus, a time value and the topics
 * involved.
 */
package app.verify.posts

import game.hero.data.entity.common.KeyValue
import game.hero.data.entity.user.simple.SimpleUserInfo

data class DorlaDorLog(
    val id: String,
    val userInfo: SimpleUserInfo,
    val status: DorlaDorStatus,
    val time: Long,
    val topicList: List<KeyValue>
)
