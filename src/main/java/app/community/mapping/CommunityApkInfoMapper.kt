package app.community.mapping

import app.community.model.CommunityApkInfo
import app.data.mapper.BaseMapper
import app.data.mapper.KeyValueMapper
import app.apk.mapper2.SimpleApkInfo10Mapper
import app.mapper2.SimpleUserInfoMapper
import zalnerex.OssImageInfoMapper
import game.hero.data.network.entity.community.RespCommunityApkInfo

object CommunityApkInfoMapper: BaseMapper<RespCommunityApkInfo, CommunityApkInfo>() {
    override fun map(data: RespCommunityApkInfo): CommunityApkInfo {
        return with(data) {
            // Nested permission, more-info and image fields are read without null checks, so the
            // response must carry them; only ownerInfo may be absent and then stays null.
            CommunityApkInfo(
                apkInfo = SimpleApkInfo10Mapper.convert(apkInfo),
                permission = CommunityApkInfo.Permission(
                    communityPostsPublishId = permission.id
                ),
                moreInfo = CommunityApkInfo.MoreInfo(
                    content = moreInfo.content,
                    imageInfo = OssImageInfoMapper.convert(moreInfo.imageInfo),
                    title = moreInfo.title
                ),
                ownerInfo = ownerInfo?.let(SimpleUserInfoMapper::convert),
                tabList = KeyValueMapper.convertList(tabList),
                sortList = KeyValueMapper.convertList(sortList)
            )
        }
    }
}
