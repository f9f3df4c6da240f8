/*
 * Wraps UserReserveRecordMapper.map as a function value that turns each RespUserReserveRecord into
 * a UserReserveRecord.
 */
package app.repository

import app.data.mapper.UserReserveRecordMapper
import game.hero.data.network.entity.resp.RespUserReserveRecord
import user.UserReserveRecord

private class ReserveRecordMapperRef(private val receiver: UserReserveRecordMapper) :
    (RespUserReserveRecord) -> UserReserveRecord {
    override fun invoke(p1: RespUserReserveRecord): UserReserveRecord {
        return receiver.map(p1)
    }
}
