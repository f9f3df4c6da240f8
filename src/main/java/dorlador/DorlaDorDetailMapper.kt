/*
 * Maps a detail response into a DorlaDorDetail, converting both topic lists and the log list
 * element by element through their own mappers.
 */
package dorlador

import app.data.mapper.BaseMapper
import app.data.mapper.KeyValueMapper
import app.verify.posts.DorlaDorDetail
import game.hero.data.network.entity.verify.posts.RespDorlaDorDetail

object DorlaDorDetailMapper : BaseMapper<RespDorlaDorDetail, DorlaDorDetail>() {

    override fun map(from: RespDorlaDorDetail): DorlaDorDetail {
        // Argument order is topic list, current topic list, then logs.
        return DorlaDorDetail(
            KeyValueMapper.convertList(from.topicList),
            KeyValueMapper.convertList(from.curTopicList),
            DorlaDorLogMapper.convertList(from.logList)
        )
    }
}
