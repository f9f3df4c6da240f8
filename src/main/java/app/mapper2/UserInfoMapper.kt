/*
 * Builds the app's UserInfo from a full network user profile. Most fields are copied as they are,
 * integer flags become booleans, the numeric user level becomes a LoadState, and medal images go
 * through OssImageInfoMapper, with a grade image whose path is blank dropped.
 */
package app.mapper2

import app.data.mapper.BaseMapper
import game.hero.data.network.entity.user.RespUserInfo
import zalnerex.OssImageInfoMapper
import user.LoadState
import user.UserInfo

object UserInfoMapper : BaseMapper<RespUserInfo, UserInfo>() {

    override fun map(from: RespUserInfo): UserInfo {
        // userLevel 1 maps to Idle and 2 to Error; any other value, such as 0, 3 or a negative
        // number, maps to Loading.
        val userType = when (from.userLevel){
            1 -> LoadState.Idle
            2 -> LoadState.Error
            else -> LoadState.Loading
        }
        // Flags follow two conventions: haveSetInfo counts as true only when it equals 1, while
        // showPlay and the chat, upload, square and download statuses mean enabled only at 0. So
        // showPlay 2 yields hidePlay false, and chatStatus 1 yields canChat false. downCount comes
        // from totalDloadCount, and only the first medal in medalList supplies medalImageInfo.
        return UserInfo(
            userId = from.id,
            chatId = from.chatId,
            avatarUrl = from.avatarUrl,
            nick = from.nick,
            joinTime = from.joinTime,
            activeTime = from.activeTime,
            signature = from.signature,
            hasSetInfo = from.haveSetInfo == 1,
            email = from.email,
            deviceName = from.deviceName,
            userType = userType,
            hidePlay = from.showPlay == 0,
            tagList = from.tagList,
            stockCount = from.stockCount,
            downCount = from.totalDloadCount,
            playCount = from.playCount,
            likeCount = from.likeCount,
            reserveCount = from.reserveCount,
            albumCount = from.albumCount,
            commentCount = from.commentCount,
            newUserCount = from.newUserCount,
            followerCount = from.followerCount,
            followedCount = from.followedCount,
            downloaderCount = from.downloaderCount,
            devoteCount = from.devoteCount,
            appVersion = from.appVersion,
            isFollowed = from.isFollowed,
            canChat = from.chatStatus == 0,
            canUpload = from.uploadStatus == 0,
            canPubSquare = from.squareStatus == 0,
            canDownload = from.downloadStatus ==0,
            canEditAvatar = from.canEditAvatar,
            canEditNick = from.canEditNick,
            // a grade medal without an image path is treated as absent
            gradeImageInfo = OssImageInfoMapper.convertOrNull(from.gradeMedal?.imageInfo)
                ?.takeIf { !it.path.isBlank() },
            medalImageInfo = OssImageInfoMapper.convertOrNull(from.medalList?.firstOrNull()?.imageInfo),
        )
    }
}
