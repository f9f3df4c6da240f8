/*
 * Turns each RespSearchApkInfo into a SearchApkInfo by delegating to the held SearchApkMapper,
 * usable as a plain function value.
 */
package app.repository

import app.search.map.SearchApkMapper
import game.hero.data.entity.apk.SearchApkInfo
import game.hero.data.network.entity.resp.RespSearchApkInfo

internal class SearchApkInfoConverter(private val receiver: SearchApkMapper) : (RespSearchApkInfo) -> SearchApkInfo {
    override fun invoke(resp: RespSearchApkInfo): SearchApkInfo = receiver.convert(resp)
}
