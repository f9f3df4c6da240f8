package app.store.category

import app.data.mapper.BaseMapper
import app.data.mapper.KeyValueMapper
import app.store.model.Category
import game.hero.data.network.entity.resp.RespStoreCategoryInfo
import zalnerex.OssImageInfoMapper

object StoreCategoryMapper : BaseMapper<RespStoreCategoryInfo, Category>() {
    /**
     * Converts cover info and tags through their shared mappers.
     */
    private fun toApkInfo(apkInfo: RespStoreCategoryInfo.ApkInfo): Category.ApkInfo {
        return Category.ApkInfo(
            apkInfo.apkId,
            OssImageInfoMapper.transform(apkInfo.coverInfo),
            apkInfo.iconUrl,
            apkInfo.label,
            KeyValueMapper.transformList(apkInfo.tagList)
        )
    }

    /**
     * Keeps the order of apkList; an empty list gives a category with no apps.
     */
    override fun map(from: RespStoreCategoryInfo) = from.map()

    private fun RespStoreCategoryInfo.map(): Category {
        return Category(id, title, apkList.map { toApkInfo(it) })
    }
}
