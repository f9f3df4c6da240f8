/*
 * Maps a network user summary to SimpleUserInfo: id, nick and avatar are copied, and the grade
 * medal image goes through OssImageInfoMapper.convertOrNull.
 */
package app.mapper2

import app.data.mapper.BaseMapper
import userinfo.RespSimpleUserInfo
import game.hero.data.entity.user.simple.SimpleUserInfo
import zalnerex.OssImageInfoMapper

object SimpleUserInfoMapper : BaseMapper<RespSimpleUserInfo, SimpleUserInfo>() {

    override fun map(from: RespSimpleUserInfo): SimpleUserInfo {
        return SimpleUserInfo(
            userId = from.id,
            nick = from.nick,
            avatarUrl = from.avatarUrl,
            gradeImage = OssImageInfoMapper.convertOrNull(from.gradeMedal?.imageInfo)
        )
    }
}
