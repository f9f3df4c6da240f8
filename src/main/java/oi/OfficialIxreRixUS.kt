/*
 * Holds the whole state of a screen about one app package as a Mavericks state: header, details,
 * banners, about text, dynamics, third-party sites, the bottom action bar and its counters. Nested
 * data classes group the UI sections, and the Async fields track each request. Changes come only
 * through copy(), so a section's derived values are recomputed whenever that section is rebuilt.
 */
package oi

import app.download.InstallState

import game.hero.data.entity.PubAreaParam
import game.hero.data.entity.common.KeyValue
import game.hero.data.entity.media.OssImageInfo
import game.hero.data.entity.user.simple.SimpleUserInfo

import app.download.ShareApkInfo as ShareInfo
import app.paging.PagingData
import app.apk.info.IxreRixInfo
import app.apk.info.ApkDynamicsInfo
import app.apk.info.ApkFromType
import app.apk.info.ApkThirdSiteInfo
import app.apk.info.DloadStatus
import app.apk.info.DynamicsItem
import app.verify.VerifyApkStatus
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

/**
 * Immutable screen state: every field has a default, so OfficialIxreRixUS() is a valid empty
 * screen before anything loads. Each request keeps its own Async slot, so one request failing
 * leaves the others' state untouched.
 */
data class OfficialIxreRixUS(
    //APP的ID
    val apkId: String? = null,
    val canPubPosts: Boolean = false,

    //ui 信息
    val info1: Info1 = Info1(),
    val info2: Info2 = Info2(),
    val bannerList: List<OssImageInfo> = emptyList(),
    val aboutInfo: AboutInfo = AboutInfo(),
    val dynamicsList: List<ApkDynamicsInfo> = emptyList(),
    val thirdSiteList: List<ApkThirdSiteInfo> = emptyList(),
    val bottomBtnInfo: BottomBtnInfo = BottomBtnInfo(),
    val bottomCountInfo: BottomCountInfo = BottomCountInfo(),

    //接口状态
    val loadDetailAsync: Async<IxreRixInfo> = Uninitialized,
    val requestUpdateAsync: Async<Boolean> = Uninitialized,
    val sendShareToImAsync: Async<ShareInfo> = Uninitialized,
    val toggleReserveAsync: Async<Boolean> = Uninitialized,
    val toggleCollectAsync: Async<Unit> = Uninitialized,

    //分页数据
    val pagingData: PagingData<DynamicsItem> = PagingData(),
):MavericksState{
    /**
     * Until a load fills it in, the header reads as a verified store item, because apkFromType
     * defaults to Store and verifyStatus to Succeeded.
     */
    data class Info1(
        val iconUrl: String = "",
        val label: String = "",
        val developer: String = "",
        val jumpUrl: String? = null,
        val apkTypeStr: String = "",
        val apkFromType: ApkFromType = ApkFromType.Store,
        val verifyStatus: VerifyApkStatus = VerifyApkStatus.Succeeded,
    )

    /**
     * Times default to 0L and both users to null until real data replaces them.
     */
    data class Info2(
        val pubAreaList: List<PubAreaParam> = emptyList(),
        val languageList: List<String> = emptyList(),
        val pubTime: Long = 0L,
        val updateTime: Long = 0L,
        val versionName: String = "",
        val stockUser: SimpleUserInfo? = null,
        val updateUser: SimpleUserInfo? = null,
    )

    data class AboutInfo(
        val hasAppleUrl:Boolean = false,
        val aboutStr:String = "",
        val tagList: List<KeyValue> = emptyList(),
    ){
        /**
         * Computed once from the constructor values, so each copy() recomputes it; whitespace-only
         * text counts as empty, so aboutStr "  " with no tags gives true. As a body property it is
         * left out of equals and toString.
         */
        val isEmptyAbout: Boolean = aboutStr.isBlank() && tagList.isEmpty()
    }

    /**
     * This verifyStatus is a separate field from those in Info1 and BottomCountInfo, and no code
     * here keeps them equal, so each must be set on its own.
     */
    data class BottomBtnInfo(
        val verifyStatus: VerifyApkStatus = VerifyApkStatus.Succeeded,
        val apkBtnStatus: InstallState = InstallState.Idle,
        val canSolveRio: Boolean = false,
        val apkDloadStatus: DloadStatus = DloadStatus.Unknown,
    )

    data class BottomCountInfo(
        val postsCount: Int = 0,
        val collectCount: Int = 0,
        val shareCount: Int = 0,
        val hasCollected: Boolean = false,
        val verifyStatus: VerifyApkStatus = VerifyApkStatus.Succeeded
    ){
        /**
         * True only for Verifying; the default Succeeded gives false. Like isEmptyAbout, it is
         * outside equals and is recomputed on copy().
         */
        val verifyDefault = verifyStatus == VerifyApkStatus.Verifying
    }
}
