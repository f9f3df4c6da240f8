/*
 * Checks the mappers between server or local records and the objects the user and apk screens
 * read. Integer flags become booleans, image records become optional image info, and typed answers
 * pick one subclass of a sealed result. Each test builds its input through small helpers and
 * compares the mapped fields.
 */
package app.mapper2

import app.apkinfo.ApkStatus
import app.common.DetailType
import app.data.mapper.ApkDloadMapper
import app.data.mapper.ApkInfoMapper
import app.localdb.LocalAppInfo
import convert.UrlClickConverter
import game.hero.common.entity.value.apk.ApkId
import game.hero.data.entity.dload.ApkDloadInfo
import game.hero.data.network.entity.common.url.RespUrlClickType
import game.hero.data.network.entity.oss.RespOssImageInfo
import game.hero.data.network.entity.resp.RespApkDownFileInfo
import game.hero.data.network.entity.resp.RespApkDownInfo
import game.hero.data.network.entity.user.RespUserInfo
import game.hero.data.network.entity.user.RespUserMedal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import user.LoadState
import userinfo.RespSimpleUserInfo

/**
 * What the user and apk screens get from the server's user and apk records and from the local
 * package table.
 */
class UserAndApkInfoMappingTest {

    private fun medal(path: String) = RespUserMedal(RespOssImageInfo("https://cdn", path, 10, 10, 3), "m")

    /**
     * Every field is fixed except level, chat and square status and the grade image path. Note
     * that uploadStatus is 0 and downloadStatus is 1.
     */
    private fun user(level: Int, chat: Int, square: Int, gradePath: String) = RespUserInfo(
        id = "7", userLevel = level, chatId = "c7", avatarUrl = "a", nick = "n", joinTime = 1L, signature = "s",
        haveSetInfo = 1, deviceName = "d", showPlay = 0, stockCount = 2, totalDloadCount = 30, playCount = 3,
        likeCount = 4, reserveCount = 5, commentCount = 6, tagList = listOf("t"), activeTime = 2L, isFollowed = true,
        followedCount = 8, followerCount = 9, downloaderCount = 10, newUserCount = 11, devoteCount = 12,
        chatStatus = chat, squareStatus = square, uploadStatus = 0, downloadStatus = 1, albumCount = 13,
        appVersion = 14, canEditAvatar = true, canEditNick = false,
        gradeMedal = medal(gradePath), medalList = listOf(medal("/first"), medal("/second")),
    )

    @Test
    fun userInfoTurnsServerFlagsIntoPermissions() {
        val info = UserInfoMapper.convert(user(level = 2, chat = 0, square = 1, gradePath = "/grade"))
        assertEquals("7", info.userId)
        // Trace: haveSetInfo 1 gives hasSetInfo and showPlay 0 gives hidePlay. chatStatus 0 and
        // uploadStatus 0 give canChat and canUpload, so for these statuses 0 means allowed.
        assertTrue(info.hasSetInfo && info.hidePlay && info.canChat && info.canUpload)
        // squareStatus 1 and downloadStatus 1 deny square posting and downloading, and canEditNick
        // is copied as false.
        assertFalse(info.canPubSquare || info.canDownload || info.canEditNick)
        assertEquals(30, info.downCount)
        // Level 2 maps to LoadState.Error as the user type.
        assertEquals(LoadState.Error, info.userType)
        assertEquals("/grade", info.gradeImageInfo?.path)
        // The medal image is the first entry of medalList, not the grade medal.
        assertEquals("/first", info.medalImageInfo?.path)
        // a grade medal without an image path counts as none; unknown levels take the default type
        val plain = UserInfoMapper.convert(user(level = 0, chat = 1, square = 0, gradePath = " "))
        // A blank path, here a single space, counts as no grade image.
        assertNull(plain.gradeImageInfo)
        assertEquals(LoadState.Loading, plain.userType)
        // chatStatus 1 turns chatting off.
        assertFalse(plain.canChat)
    }

    @Test
    fun simpleUserKeepsIdNickAvatarAndGradeImage() {
        // The grade image comes from the medal's path, and a null last argument leaves medalImage
        // null.
        val info = SimpleUserInfoMapper.convert(RespSimpleUserInfo("9", "nick", "avatar", medal("/g"), null))
        assertEquals(listOf("9", "nick", "avatar", "/g"), listOf(info.userId, info.nick, info.avatarUrl, info.gradeImage?.path))
        assertNull(info.medalImage)
    }

    @Test
    fun localPackageRowBecomesLocalApkInfo() {
        val row = LocalAppInfo("com.x", "X", 1L, 2L, 30L, "3.0", false, true, "/icon", "sha", 31L, "3.1", 900L, "55", true, false)
        val apk = ApkInfoMapper.map(row)
        assertEquals(ApkId("55"), apk.apkId)
        assertEquals(listOf("com.x", "X", "3.1"), listOf(apk.pkgName, apk.label, apk.remoteVersionName))
        assertTrue(apk.isGame && apk.canUpload && !apk.canShare && !apk.isSystem)
        assertTrue(ApkId("55").isValid())
        // ApkId("0") and an empty id are both invalid, while "55" is valid.
        assertFalse(ApkId("0").isValid() || ApkId("").isValid())
    }

    @Test
    fun downloadInfoIsAHomePageOrAListOfFileUrls() {
        // The first file has a base host and a relative path and is flagged default. The second
        // already holds a full url in its path.
        fun resp(isHome: Boolean) = RespApkDownInfo("com.x", "X", "icon", 30L, "3.0", isHome, "https://home",
            listOf(RespApkDownFileInfo("https://cdn", "/a.apk", 1, true, 100L), RespApkDownFileInfo("h", "https://full/b.apk", 0, false, 50L)))
        val home = ApkDloadMapper("55", null).convert(resp(true))
        // isHome true gives Home with the home url and the mapper's apk id.
        assertTrue(home is ApkDloadInfo.Home && home.homeUrl == "https://home" && home.apkId == "55")
        val files = ApkDloadMapper("55", "album").convert(resp(false)) as ApkDloadInfo.ApkDloadUrl
        // A relative path is joined onto its host. A path that is already a full url is used as
        // is, and its host "h" is ignored.
        assertEquals(listOf("https://cdn/a.apk", "https://full/b.apk"), files.urlList.map { it.url })
        // isDefault follows the per-file flag: true for the first file and false for the second.
        assertEquals(listOf(true, false), files.urlList.map { it.isDefault })
    }

    @Test
    fun clickedUrlOpensWebApkOrPostDetail() {
        fun click(type: Int, apkId: String? = null, postsId: String? = null, detailType: Int? = null, url: String? = null) =
            UrlClickConverter.convert(RespUrlClickType(type, apkId, postsId, detailType, url))
        assertEquals(DetailType.WebDetail("https://w"), click(1, url = "https://w"))
        // Type 2 opens an apk detail whose status comes from detailType: 0 gives done, 1 idle and
        // 7 downloading.
        assertEquals(DetailType.IxreRix("55", ApkStatus.DoneStatus), click(2, apkId = "55", detailType = 0))
        assertEquals(DetailType.IxreRix("55", ApkStatus.IdleStatus), click(2, apkId = "55", detailType = 1))
        assertEquals(DetailType.IxreRix("55", ApkStatus.DownloadingStatus), click(2, apkId = "55", detailType = 7))
        assertEquals(DetailType.PostsDetail("p"), click(3, postsId = "p"))
        // a type without the field it needs, or an unknown type, opens nothing
        assertEquals(DetailType.UnspecifiedDetail, click(2, apkId = "55"))
        // Type 9 is ignored even though it carries a url.
        assertEquals(DetailType.UnspecifiedDetail, click(9, url = "https://w"))
    }
}
