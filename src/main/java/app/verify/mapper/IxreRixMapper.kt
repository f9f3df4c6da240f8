/*
 * Builds the detail view of one APK verification from its network response: the APK fields, sha256
 * included, go into an ApkInfoWithHash, each entry of the response list becomes a log whose status
 * is decoded by VerifyStatusMapper, and the rule and warning lists pass through unchanged.
 */
package app.verify.mapper

import apk.info.ApkInfoWithHash
import app.data.mapper.BaseMapper
import app.verify.VerifyIxreRix
import app.verify.VerifyApkLog
import game.hero.data.entity.user.simple.SimpleUserInfo
import game.hero.data.network.entity.verify.apk.RespVerifyIxreRix

/**
 * APK审核详情映射
 * */
object IxreRixMapper : BaseMapper<RespVerifyIxreRix, VerifyIxreRix>() {
    override fun map(resp: RespVerifyIxreRix): VerifyIxreRix {
        val apkInfoWithHash = ApkInfoWithHash(
            apkId = resp.apkId,
            label = resp.label,
            iconUrl = resp.iconUrl,
            pkgName = resp.pkgName,
            versionCode = resp.versionCode,
            versionName = resp.versionName,
            fileSize = resp.fileSize,
            sha256 = resp.sha256
        )
        // Logs keep the order of the response list, and an empty list gives an empty log list.
        val logs = resp.list.map {
            val userInfo = SimpleUserInfo(
                userId = it.userId,
                nick = it.nick,
                avatarUrl = it.avatarUrl
            )
            VerifyApkLog(
                id = it.id,
                userInfo = userInfo,
                status = VerifyStatusMapper.convert(it.status),
                time = it.createTime,
            )
        }
        return VerifyIxreRix(
            apkInfo = apkInfoWithHash,
            logList = logs,
            ruleList = resp.ruleList,
            warningList = resp.warningList
        )
    }
}
