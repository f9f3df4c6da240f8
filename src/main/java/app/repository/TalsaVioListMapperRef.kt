/*
 * Wraps TalsaVioRecordMapper.convertList as a function value that converts a whole list of
 * RespTalsaVioRecord in one call.
 */
package app.repository

import app.mapper3.TalsaVioRecordMapper
import game.hero.data.network.entity.grade.RespTalsaVioRecord
import grade.TalsaVioRecord

private class TalsaVioListMapperRef(private val receiver: TalsaVioRecordMapper) :
    (List<RespTalsaVioRecord>) -> List<TalsaVioRecord> {
    override fun invoke(p1: List<RespTalsaVioRecord>): List<TalsaVioRecord> {
        return receiver.convertList(p1)
    }
}
