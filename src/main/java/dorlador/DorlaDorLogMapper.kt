/*
 * Maps one log response into a DorlaDorLog, delegating the user info, the integer status code and
 * the topic list to their mappers while copying id and creation time as is.
 */
package dorlador

import app.data.mapper.BaseMapper
import app.data.mapper.KeyValueMapper
import app.mapper2.SimpleUserInfoMapper
import app.verify.posts.DorlaDorLog
import game.hero.data.network.entity.verify.posts.RespDorlaDorLog

object DorlaDorLogMapper : BaseMapper<RespDorlaDorLog, DorlaDorLog>() {

    override fun map(from: RespDorlaDorLog): DorlaDorLog {
        return DorlaDorLog(
            from.id,
            SimpleUserInfoMapper.convert(from.userInfo),
            VerifyStatusMapper.convert(from.status),
            from.createTime,
            KeyValueMapper.convertList(from.topicList)
        )
    }
}
