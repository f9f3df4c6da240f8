/*
 * List entry for an installed app: install and update times, permission flags, ban and channel
 * markers, and install button state.
 */
package localupload

import app.common.UniqueItem
import app.download.InstallState
import game.hero.data.entity.apk.simple.SimpleApkInfo8

data class LocalUploadItem(
    val apkInfo: SimpleApkInfo8,
    val installTime: Long, //安装时间
    val updateTime: Long, //上次升级时间
    val permission: Permission, //权限
    val hasBanned: Boolean, //是否被禁用的
    val isChannel: Boolean, //是否是渠道包
    val btnStatus: InstallState, //安装状态
) : UniqueItem {
    data class Permission(
        val canDetail: Boolean, //是否可以查看app详情
        val canShare: Boolean,
        val canSelect: Boolean,
        val needUpload: Boolean,
        val canUpdate: Boolean,
    )

    /**
     * Both last and uniqueId return the package name, so two items for one package count as the
     * same item.
     */
    override val last: String get() {
        return apkInfo.pkgName
    }

    override val uniqueId: String get() {
        return apkInfo.pkgName
    }
}
