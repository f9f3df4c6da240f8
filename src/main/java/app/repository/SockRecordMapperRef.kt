/*
 * Wraps UserSockRecordMapper.convert as a function value that turns each RespUserSockRecord into a
 * UserStockRecord.
 */
package app.repository

import app.mapper2.UserSockRecordMapper
import game.hero.data.network.entity.resp.RespUserSockRecord
import user.UserStockRecord

private class SockRecordMapperRef(private val receiver: UserSockRecordMapper) :
    (RespUserSockRecord) -> UserStockRecord {
    override fun invoke(p1: RespUserSockRecord): UserStockRecord {
        return receiver.convert(p1)
    }
}
