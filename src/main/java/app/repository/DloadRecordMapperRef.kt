package app.repository

import app.mapper2.DloadRecordMapper
import game.hero.data.network.entity.user.RespUserDloadRecord
import user.DloadRecord

/**
 * Function wrapper around DloadRecordMapper.convert for use as a mapping lambda.
 */
private class DloadRecordMapperRef(private val receiver: DloadRecordMapper) :
    (RespUserDloadRecord) -> DloadRecord {
    override fun invoke(p1: RespUserDloadRecord): DloadRecord {
        return receiver.convert(p1)
    }
}
