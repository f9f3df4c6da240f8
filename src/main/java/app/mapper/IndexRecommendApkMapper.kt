package app.mapper

import app.data.mapper.BaseMapper
import app.data.mapper.KeyValueMapper
import game.hero.data.entity.apk.simple.SimpleApkInfo3
import game.hero.data.network.entity.index.RespIndexRecommendApk
import index.model.IndexItemRef
import index.model.IndexTimeType
import zalnerex.OssImageInfoMapper

/**
 * Builds an index apk card; the response's show time becomes the card's time.
 */
object IndexRecommendApkMapper : BaseMapper<RespIndexRecommendApk, IndexItemRef.IndexApkInfo>() {
    override fun map(from: RespIndexRecommendApk): IndexItemRef.IndexApkInfo {
        // The cover image is converted without a null check, unlike AlbumItemMapper, and timeType
        // is always the default one regardless of response content.
        return IndexItemRef.IndexApkInfo(
            apkInfo = SimpleApkInfo3(
                apkId = from.apkId,
                label = from.label,
                iconUrl = from.iconUrl,
                tagList = KeyValueMapper.convertList(from.tagList)
            ),
            pubArea = from.pubArea,
            desc = from.desc,
            coverImage = OssImageInfoMapper.convert(from.coverImage),
            time = from.showTime,
            timeType = IndexTimeType.IndexTimeTypeDefault
        )
    }

}
