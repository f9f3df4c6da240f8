/*
 * Wraps a SimpleApkInfo12Mapper as a function from RespSimpleApkInfo12 to SimpleApkInfo12, handing
 * each response to the mapper and returning its result.
 */
package app.repository

import app.apk.mapper2.SimpleApkInfo12Mapper
import game.hero.data.entity.apk.simple.SimpleApkInfo12
import game.hero.data.network.entity.apk.resp.RespSimpleApkInfo12

internal class SimpleApkInfoMapper(private val receiver: SimpleApkInfo12Mapper) : (RespSimpleApkInfo12) -> SimpleApkInfo12 {
    override fun invoke(resp: RespSimpleApkInfo12): SimpleApkInfo12 = receiver.convert(resp)
}
