package app.mapper

import app.data.mapper.BaseMapper
import app.data.mapper.KeyValueMapper
import game.hero.data.entity.apk.simple.SimpleApkInfo3
import game.hero.data.network.entity.index.RespIndexRecommendApk
import index.model.IndexItemRef
import index.model.IndexTimeType
import zalnerex.OssImageInfoMapper

/**
 * Builds an index apk card; the response's label becomes the apk name and pubArea becomes
 * channelId.
 */
object IndexRecommendApkMapper : BaseMapper<RespIndexRecommendApk, IndexItemRef.IndexApkInfo>() {
    override fun map(from: RespIndexRecommendApk): IndexItemRef.IndexApkInfo {
        // The cover image is converted without a null check, unlike AlbumItemMapper, and timeType
        // is always DEFAULT regardless of response content.
        return IndexItemRef.IndexApkInfo(
            apk = SimpleApkInfo3(
                apkId = from.apkId,
                name = from.label,
                iconUrl = from.iconUrl,
                tagList = KeyValueMapper.convertList(from.tagList)
            ),
            channelId = from.pubArea,
            desc = from.desc,
            ossImageInfo = OssImageInfoMapper.convert(from.coverImage),
            showTime = from.showTime,
            timeType = IndexTimeType.IndexTimeTypeDefault.DEFAULT
        )
    }

}
