package app.square.mapper

import app.apk.mapper2.SimpleApkInfo10Mapper
import app.data.mapper.BaseMapper
import app.mapper2.SimpleUserInfoMapper
import app.square3.SquareVerifyReplyInfo
import game.hero.data.network.entity.square.RespSquareVerifyReply
import zalnerex.OssImageInfoMapper

/**
 * Maps a reply awaiting verification; replies have no title of their own.
 */
internal object SquareVerifyReplyMapper :
    BaseMapper<RespSquareVerifyReply, SquareVerifyReplyInfo>() {
    override fun map(from: RespSquareVerifyReply): SquareVerifyReplyInfo {
        return SquareVerifyReplyInfo(
            replyId = from.id,
            postsId = from.postId,
            title = "",
            content = from.content,
            authorInfo = from.authorInfo.let(SimpleUserInfoMapper::convert),
            createdAt = from.createTime,
            imageInfo = from.imageInfo.let(OssImageInfoMapper::convertOrNull),
            imageCount = from.imageCount,
            apkInfo = from.apkInfo.let(SimpleApkInfo10Mapper::convertOrNull)
        )
    }
}
