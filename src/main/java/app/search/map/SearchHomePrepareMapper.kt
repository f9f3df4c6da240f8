/*
 * Builds SearchHomePrepareInfo from the response: the key list is copied over unchanged, while the
 * app list is converted item by item with SimpleApkInfo6Mapper.convertList.
 */
package app.search.map

import app.apk.mapper2.SimpleApkInfo6Mapper
import app.data.mapper.BaseMapper
import app.search.SearchHomePrepareInfo
import game.hero.data.network.entity.resp.search.RespSearchHomePrepareInfo

object SearchHomePrepareMapper : BaseMapper<RespSearchHomePrepareInfo, SearchHomePrepareInfo>() {

    override fun map(from: RespSearchHomePrepareInfo) = from.mapped()

    private fun RespSearchHomePrepareInfo.mapped(): SearchHomePrepareInfo = SearchHomePrepareInfo(
        keyList = keyList,
        apkList = SimpleApkInfo6Mapper.convertList(apkList)
    )
}
