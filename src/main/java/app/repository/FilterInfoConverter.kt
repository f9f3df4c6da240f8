/*
 * Turns a RespApkFilterInfo into an ApkTypeFilterInfo by delegating to the held ApkFilterMapper,
 * exposing that mapper as a function value.
 */
package app.repository

import app.data.mapper.ApkFilterMapper
import app.filter.ApkTypeFilterInfo
import game.hero.data.network.entity.resp.filter.RespApkFilterInfo

internal class FilterInfoConverter(private val receiver: ApkFilterMapper) : (RespApkFilterInfo) -> ApkTypeFilterInfo {
    override fun invoke(resp: RespApkFilterInfo): ApkTypeFilterInfo = receiver.convert(resp)
}
