/*
 * Converts an index apk response into an IndexItemApk, converting the cover image and tags and
 * resolving the optional area parameter.
 */
package app.data.mapper

import game.hero.data.entity.PubAreaParam
import game.hero.data.network.entity.resp.RespIndexApkInfo
import index.model.IndexItemApk
import zalnerex.OssImageInfoMapper

object IndexApkMapper : BaseMapper<RespIndexApkInfo, IndexItemApk>() {
    override fun map(from: RespIndexApkInfo): IndexItemApk {
        // The cover image is converted unconditionally, while a null area skips the PubAreaParam
        // lookup and stays null.
        return IndexItemApk(
            apkId = from.apkId,
            coverImage = OssImageInfoMapper.convert(from.coverImage),
            iconUrl = from.iconUrl,
            label = from.label,
            area = from.area?.let { PubAreaParam.findByParam(it) },
            pubTime = from.pubTime,
            updateTime = from.updateTime,
            desc = from.desc,
            tagList = KeyValueMapper.convertList(from.tagList)
        )
    }
}
