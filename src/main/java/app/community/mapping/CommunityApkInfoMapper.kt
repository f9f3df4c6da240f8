/*
 * Converts a network community-app response into the CommunityApkInfo domain model, handing each
 * nested part to its own mapper and copying the post and like counts directly.
 */
package app.community.mapping

import community.CommunityApkInfo
import app.data.mapper.BaseMapper
import app.data.mapper.KeyValueMapper
import app.apk.mapper2.SimpleApkInfo10Mapper
import app.mapper2.SimpleUserInfoMapper
import zalnerex.OssImageInfoMapper
import game.hero.data.network.entity.community.RespCommunityApkInfo

object CommunityApkInfoMapper: BaseMapper<RespCommunityApkInfo, CommunityApkInfo>() {
    override fun map(data: RespCommunityApkInfo): CommunityApkInfo {
        return with(data) {
            // A null ownerInfo leaves owner null rather than failing, canCreatePost becomes
            // canPub, and the tab and sort lists both go through KeyValueMapper.
            CommunityApkInfo(
                apkInfo = SimpleApkInfo10Mapper.convert(apkInfo),
                permission = CommunityApkInfo.Permission(
                    canPub = permission.canCreatePost
                ),
                moreInfo = CommunityApkInfo.MoreInfo(
                    coverImage = OssImageInfoMapper.convert(moreInfo.coverImage),
                    postsCount = moreInfo.postsCount,
                    likeCount = moreInfo.likeCount
                ),
                owner = ownerInfo?.let(SimpleUserInfoMapper::convert),
                tabList = KeyValueMapper.convertList(tabList),
                sortList = KeyValueMapper.convertList(sortList)
            )
        }
    }
}
