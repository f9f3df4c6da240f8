/*
 * Wraps AlroDorMapper.convert as a function value that maps each RespAlroDorInfo to an
 * AlroDorInfo.
 */
package app.repository

import app.mapper3.AlroDorMapper
import game.hero.data.network.entity.grade.RespAlroDorInfo
import grade.AlroDorInfo

private class AlroDorMapperRef(private val receiver: AlroDorMapper) :
    (RespAlroDorInfo) -> AlroDorInfo {
    override fun invoke(p1: RespAlroDorInfo): AlroDorInfo {
        return receiver.convert(p1)
    }
}
