/*
 * Builds the app detail model IxreRixInfo from its network response. Most fields are copied
 * straight across. Nested parts go through their own mappers: users through SimpleUserInfoMapper,
 * banners through OssImageInfoMapper, tags through KeyValueMapper, and dynamics and third sites
 * through the mappers in this package. A few values are worked out here: the download status, the
 * verify state from the sign of an integer, and the publish areas from a comma-separated string.
 */
package app.entity.mapper

import app.apk.info.IxreRixInfo
import app.apk.info.ApkFromType
import app.apk.info.Destination
import app.apk.info.DloadStatus
import app.data.mapper.BaseMapper
import app.data.mapper.KeyValueMapper
import app.mapper2.SimpleUserInfoMapper
import app.verify.VerifyApkStatus
import game.hero.data.entity.PubAreaParam
import game.hero.data.network.entity.resp.detail.apk.RespIxreRixInfo
import zalnerex.OssImageInfoMapper

object IxreRixMapper : BaseMapper<RespIxreRixInfo, IxreRixInfo>() {

    override fun map(resp: RespIxreRixInfo): IxreRixInfo {
        // hasReserved counts as true only when it equals exactly 1. fileSize is passed to
        // DloadStatus.fromCode together with the download code.
        val status = DloadStatus.fromCode(resp.dloadStatus, resp.fileSize, resp.hasReserved == 1)
        // A user whose id is the string "0" is treated as absent. So stockUser and updateUser come
        // out null both when the response omits them and when it sends that id.
        val stockUser2 = resp.stockUser?.run { if (id == "0") null else this }
        val stockUser = stockUser2?.let { SimpleUserInfoMapper.convert(it) }
        val updateUser2 = resp.updateUser?.run { if (id == "0") null else this }
        val updateUser = updateUser2?.let { SimpleUserInfoMapper.convert(it) }
        val bannerList = OssImageInfoMapper.convertList(resp.bannerList)
        val tagList = KeyValueMapper.convertList(resp.tagList)
        val fromType = ApkFromType.fromCode(resp.apkFromType)
        // Only the sign of verifyStatus matters: 3 gives Verifying, -1 gives Cancelled and 0 gives
        // Waiting.
        val verifyStatus = when {
            resp.verifyStatus > 0 -> VerifyApkStatus.Verifying
            resp.verifyStatus < 0 -> VerifyApkStatus.Cancelled
            else -> VerifyApkStatus.Waiting
        }
        // The three store links are grouped into one UrlInfo value without any checks on them.
        val urlInfo = IxreRixInfo.UrlInfo(
            homeUrl = resp.homeUrl,
            googleUrl = resp.googleUrl,
            iosUrl = resp.iosUrl,
        )
        val dynamicsList = ApkDynamicsInfoMapper.convertList(resp.dynamicsList)
        val thirdSiteList = ApkThirdSiteInfoMapper.convertList(resp.thirdSiteList)
        val filteredThirdSiteList = thirdSiteList.filter { it.type !is Destination.Home }

        // pubAreaList is split on commas without trimming. Each piece, spaces included, is looked
        // up with PubAreaParam.findByParam, so "1,2" gives two lookups.
        return IxreRixInfo(
            apkId = resp.apkId,//游戏ID，唯一标识
            pkgName = resp.pkgName,//包名
            iconUrl = resp.iconUrl,//icon地址
            label = resp.label,//游戏名字
            developer = resp.developer,//开发者
            apkDloadStatus = status,
            pubAreaList = resp.pubAreaList.split(",").map { PubAreaParam.findByParam(it) },
            languageList = resp.languageList.orEmpty(),//语言
            pubTime = resp.pubTime,//发行时间
            versionCode = resp.versionCode,//版本号码
            versionName = resp.versionName,//版本名称
            fileSize = resp.fileSize,
            updateTime = resp.updateTime,//更新时间
            stockUser = stockUser,//收录用户信息
            updateUser = updateUser,//更新用户信息
            shortDesc = resp.shortDesc,//简介
            desc = resp.desc,//描述、详情
            tagList = tagList,
            dynamicsList = dynamicsList,//动态列表
            hasCollected = resp.hasCollected,//是否已经收藏过了
            collectCount = resp.collectCount,
            postsCount = resp.postsCount,//动态个数
            shareCount = resp.shareCount,
            apkFromType = fromType,
            bannerList = bannerList,
            verifyStatus = verifyStatus,
            canPubPosts = resp.canPubPosts,
            apkTypeStr = resp.apkTypeStr,
            urlInfo = urlInfo,
            thirdSiteList = filteredThirdSiteList,
            playerCount = resp.playerCount,
            reserveCount = resp.reserveCount,
        )
    }
}
