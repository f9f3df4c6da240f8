/*
 * Converts one dynamics entry from the detail response into ApkDynamicsInfo. The id, title and
 * content are copied as they are, and the cover image goes through
 * OssImageInfoMapper.convertOrNull.
 */
package app.entity.mapper

import app.apk.info.ApkDynamicsInfo
import app.data.mapper.BaseMapper
import game.hero.data.network.entity.resp.detail.apk.RespApkDynamicsInfo
import zalnerex.OssImageInfoMapper

object ApkDynamicsInfoMapper : BaseMapper<RespApkDynamicsInfo, ApkDynamicsInfo>() {

    override fun map(resp: RespApkDynamicsInfo): ApkDynamicsInfo {
        return ApkDynamicsInfo(
            postsId = resp.postsId,//动态ID值
            title = resp.title,//标题
            content = resp.content,//内容
            coverImage = OssImageInfoMapper.convertOrNull(resp.coverImage),
        )
    }

}
