/*
 * Wraps UserLikeRecordMapper.convert as a function value that turns each RespUserLikeRecord into a
 * UserLikeRecord.
 */
package app.repository

import app.mapper2.UserLikeRecordMapper
import game.hero.data.network.entity.resp.RespUserLikeRecord
import user.UserLikeRecord

private class UserLikeMapperRef(private val receiver: UserLikeRecordMapper) :
    (RespUserLikeRecord) -> UserLikeRecord {
    override fun invoke(p1: RespUserLikeRecord): UserLikeRecord {
        return receiver.convert(p1)
    }
}
