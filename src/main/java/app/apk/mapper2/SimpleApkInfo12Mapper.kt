/*
 * Maps a summary response that carries a version, a publish area and tags into SimpleApkInfo12.
 */
package app.apk.mapper2

import app.data.mapper.BaseMapper
import app.data.mapper.KeyValueMapper
import game.hero.data.entity.PubAreaParam
import game.hero.data.entity.apk.simple.SimpleApkInfo12
import game.hero.data.network.entity.apk.resp.RespSimpleApkInfo12

object SimpleApkInfo12Mapper : BaseMapper<RespSimpleApkInfo12, SimpleApkInfo12>() {
    override fun map(resp: RespSimpleApkInfo12): SimpleApkInfo12 {
        return SimpleApkInfo12(
            apkId = resp.apkId,
            label = resp.label,
            iconUrl = resp.iconUrl,
            versionName = resp.versionName,
            pubArea = resp.pubArea?.let {
                // The raw pubArea is looked up with PubAreaParam.findByParam only when it is
                // present; a null pubArea stays null and no lookup is made.
                PubAreaParam.findByParam(it)
            },
            tagList = KeyValueMapper.convertList(resp.tagList)
        )
    }
}
