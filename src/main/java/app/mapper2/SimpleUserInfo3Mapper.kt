/*
 * Maps a network user summary to SimpleUserInfo3, copying id, nick, avatar and signature and
 * converting the grade medal's image through OssImageInfoMapper.
 */
package app.mapper2

import app.data.mapper.BaseMapper
import game.hero.data.entity.user.simple.SimpleUserInfo3
import game.hero.data.network.entity.user.RespSimpleUserInfo3
import zalnerex.OssImageInfoMapper

object SimpleUserInfo3Mapper : BaseMapper<RespSimpleUserInfo3, SimpleUserInfo3>() {

    override fun map(from: RespSimpleUserInfo3): SimpleUserInfo3 {
        // A missing grade medal hands null to convertOrNull.
        return SimpleUserInfo3(
            userId = from.id,
            nick = from.nick,
            avatarUrl = from.avatarUrl,
            signature = from.signature,
            gradeImage = OssImageInfoMapper.convertOrNull(from.gradeMedal?.imageInfo)
        )
    }
}
