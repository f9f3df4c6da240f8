/*
 * Builds a TalsaVioRecord from the RespTalsaVioRecord network entity by copying title, time and
 * experience one for one. map only delegates to the private extension.
 */
package app.mapper3

import app.data.mapper.BaseMapper
import game.hero.data.network.entity.grade.RespTalsaVioRecord
import grade.TalsaVioRecord

internal object TalsaVioRecordMapper : BaseMapper<RespTalsaVioRecord, TalsaVioRecord>() {

    override fun map(from: RespTalsaVioRecord) = from.mapped()


    private fun RespTalsaVioRecord.mapped(): TalsaVioRecord {
        return TalsaVioRecord(
            title = title, time = time,
            experience = experience
        )
    }
}
