/*
 * Turns one recommendation response into an index item, choosing the item kind from the numeric
 * type and from which nested payloads are present. Every apk payload goes through
 * IndexRecommendApkMapper, so video and activity items carry the same apk card a plain apk item
 * would.
 */
package app.mapper

import app.apk.mapper2.ApkActivityInfoMapper
import app.data.mapper.BaseMapper
import game.hero.data.network.entity.index.RespIndexRecommendInfo
import index.model.IndexItemRef
import zalnerex.OssVideoInfoMapper

object IndexRecommendInfoMapper : BaseMapper<RespIndexRecommendInfo, IndexItemRef>() {
    override fun map(from: RespIndexRecommendInfo): IndexItemRef {
        // Copying the nullable properties into locals lets the null checks below smart-cast them
        // for the converter calls.
        val apkInfo = from.apkInfo
        val activityInfo = from.activityInfo
        val videoInfo = from.videoInfo
        // Branches are tried top to bottom: type 1 with both video and apk gives a video item, and
        // type 1 with only apk gives a plain apk card; type 1 with video but no apk reaches the
        // empty item.
        return when {
            from.type == 1 && apkInfo != null && videoInfo != null ->
                IndexItemRef.IndexVideoInfo(
                    videoInfo = OssVideoInfoMapper.convert(videoInfo),
                    apkInfo = IndexRecommendApkMapper.convert(apkInfo)
                )

            from.type == 1 && apkInfo != null ->
                IndexRecommendApkMapper.convert(apkInfo)

            // Type 2 needs both apk and activity info; if either is missing, or type is anything
            // else, the item becomes the empty item instead of failing.
            from.type == 2 && apkInfo != null && activityInfo != null ->
                IndexItemRef.IndexActivityInfo(
                    activityInfo = ApkActivityInfoMapper.convert(activityInfo),
                    apkInfo = IndexRecommendApkMapper.convert(apkInfo)
                )

            else -> IndexItemRef.IndexEmptyItem
        }
    }
}
