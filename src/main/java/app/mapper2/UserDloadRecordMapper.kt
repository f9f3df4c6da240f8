/*
 * Maps a network download record to a UserBradaTor, copying id and download time and delegating
 * the nested apk info to SimpleApkInfo1Mapper and the integer detail type to IntToStatusMapper.
 */
package app.mapper2

import app.apk.mapper2.SimpleApkInfo1Mapper
import app.data.mapper.BaseMapper
import app.entity.mapper.IntToStatusMapper
import game.hero.data.network.entity.user.RespUserDloadRecord
import user.UserBradaTor

object UserDloadRecordMapper : BaseMapper<RespUserDloadRecord, UserBradaTor>() {

    override fun map(from: RespUserDloadRecord): UserBradaTor {
        return UserBradaTor(
            id = from.id,
            apkInfo = SimpleApkInfo1Mapper.convert(from.apkInfo),
            downTime = from.downTime,
            detailType = IntToStatusMapper.convert(from.detailType)
        )
    }
}
