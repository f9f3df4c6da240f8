/*
 * Converts a network user summary into a UserProfileState, copying id, nick, avatar and follow
 * state and turning the grade medal and medal list images into image info.
 */
package app.mapper2

import app.data.mapper.BaseMapper
import game.hero.data.network.entity.user.RespSimpleUserInfo2
import zalnerex.OssImageInfoMapper
import userinfo.UserProfileState

object SimpleUserInfo2Mapper : BaseMapper<RespSimpleUserInfo2,UserProfileState>() {

    override fun map(from: RespSimpleUserInfo2): UserProfileState {
        val uid = from.id
        val nick = from.nick
        val avatarUrl = from.avatarUrl
        val hasFollowed = from.hasFollowed
        val gradeImageInfo = OssImageInfoMapper.convertOrNull(from.gradeMedal?.imageInfo)
        // Only the first medal is used; a null or empty medal list passes null to convertOrNull.
        val medalImageInfo = OssImageInfoMapper.convertOrNull(from.medalList?.firstOrNull()?.imageInfo)
        return UserProfileState(uid,nick,avatarUrl,gradeImageInfo,medalImageInfo,hasFollowed)
    }
}
