package app.repository

import app.mapper2.SockRecordMapper
import game.hero.data.network.entity.resp.RespUserSockRecord
import user.SockRecord

/**
 * Function wrapper around SockRecordMapper.convert for use as a mapping lambda.
 */
private class SockRecordMapperRef(private val receiver: SockRecordMapper) :
    (RespUserSockRecord) -> SockRecord {
    override fun invoke(p1: RespUserSockRecord): SockRecord {
        return receiver.convert(p1)
    }
}
