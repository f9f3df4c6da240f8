/*
 * Wraps ApkDownTypeMapper.convert as a plain function value, so it can be passed wherever a
 * (RespApkDownTypeInfo) -> DloadState is expected.
 */
package app.repository

import app.download.mapper.ApkDownTypeMapper
import app.download5.DloadState
import game.hero.data.network.entity.download.RespApkDownTypeInfo

class DownTypeInfoConvertRef(private val receiver: ApkDownTypeMapper) :
    (RespApkDownTypeInfo) -> DloadState {
    override fun invoke(p1: RespApkDownTypeInfo): DloadState {
        return receiver.convert(p1)
    }
}
