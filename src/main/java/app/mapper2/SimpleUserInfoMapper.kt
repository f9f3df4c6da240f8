package app.mapper2

import app.data.mapper.BaseMapper
import app.user2.SimpleUserInfo2
import game.hero.data.entity.user.simple.SimpleUserInfo
import zalnerex.OssImageInfoMapper

object SimpleUserInfoMapper : BaseMapper<SimpleUserInfo2, SimpleUserInfo>() {

    override fun map(from: SimpleUserInfo2): SimpleUserInfo {
        return SimpleUserInfo(
            id = from.id,
            nick = from.nick,
            avatarUrl = from.avatarUrl,
            gradeMedal = OssImageInfoMapper.convertOrNull(from.gradeMedal?.imageInfo)
        )
    }
}
