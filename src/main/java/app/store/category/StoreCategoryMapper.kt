/*
 * Converts a store category response into StoreCategoryInfo, turning each listed apk into a
 * CategoryApkInfo whose cover and tags go through their own mappers.
 */
package app.store.category

import app.data.mapper.BaseMapper
import app.data.mapper.KeyValueMapper
import app.store.StoreCategoryInfo
import game.hero.data.network.entity.resp.RespStoreCategoryInfo
import zalnerex.OssImageInfoMapper

object StoreCategoryMapper : BaseMapper<RespStoreCategoryInfo, StoreCategoryInfo>() {
    private fun toApkInfo(apkInfo: RespStoreCategoryInfo.ApkInfo): StoreCategoryInfo.CategoryApkInfo {
        // Arguments are positional: id, cover, icon, label, tags.
        return StoreCategoryInfo.CategoryApkInfo(
            apkInfo.apkId,
            OssImageInfoMapper.convert(apkInfo.coverInfo),
            apkInfo.iconUrl,
            apkInfo.label,
            KeyValueMapper.convertList(apkInfo.tagList)
        )
    }

    override fun map(from: RespStoreCategoryInfo) = from.mapped()

    private fun RespStoreCategoryInfo.mapped(): StoreCategoryInfo {
        // The apps keep their response order.
        return StoreCategoryInfo(id, title, apkList.map { toApkInfo(it) })
    }
}
