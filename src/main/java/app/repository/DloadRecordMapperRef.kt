/*
 * Wraps UserDloadRecordMapper.convert as a function value that turns each RespUserDloadRecord into
 * a UserBradaTor.
 */
package app.repository

import app.mapper2.UserDloadRecordMapper
import game.hero.data.network.entity.user.RespUserDloadRecord
import user.UserBradaTor

private class DloadRecordMapperRef(private val receiver: UserDloadRecordMapper) :
    (RespUserDloadRecord) -> UserBradaTor {
    override fun invoke(p1: RespUserDloadRecord): UserBradaTor {
        return receiver.convert(p1)
    }
}
