/*
 * Turns a reply awaiting verification into SquareVerifyReplyInfo. Scalars are copied, while the
 * author, image and apk go through the shared user, OSS image and apk mappers.
 */
package app.square.mapper

import app.apk.mapper2.SimpleApkInfo10Mapper
import app.data.mapper.BaseMapper
import app.mapper2.SimpleUserInfoMapper
import app.square3.SquareVerifyReplyInfo
import game.hero.data.network.entity.square.RespSquareVerifyReply
import zalnerex.OssImageInfoMapper

/**
 * Maps a reply awaiting verification; the response carries no top reply id.
 */
internal object SquareVerifyReplyMapper :
    BaseMapper<RespSquareVerifyReply, SquareVerifyReplyInfo>() {
    override fun map(from: RespSquareVerifyReply): SquareVerifyReplyInfo {
        // The response field postId is stored as postsId. topReplyId is the same constant for
        // every result, so it cannot tell these replies apart.
        return SquareVerifyReplyInfo(
            id = from.id,
            postsId = from.postId,
            topReplyId = "",
            content = from.content,
            authorInfo = from.authorInfo.let(SimpleUserInfoMapper::convert),
            createTime = from.createTime,
            imageInfo = from.imageInfo.let(OssImageInfoMapper::convertOrNull),
            imageCount = from.imageCount,
            apkInfo = from.apkInfo.let(SimpleApkInfo10Mapper::convertOrNull)
        )
    }
}
