/*
 * Immutable record pairing local package fields with remote version, size and id fields; as a
 * UniqueItem it reports the package name for both keys.
 */
package app.download

import app.common.UniqueItem
import game.hero.common.entity.value.apk.ApkId

data class LocalApkInfo(
    val pkgName: String,
    val label: String,
    val installTime: Long,
    val updateTime: Long,
    val versionCode: Long,
    val versionName: String,
    val isSystem: Boolean,
    val isGame: Boolean,
    val iconPath: String,
    val sha256:String,
    val remoteVersionCode: Long,
    val remoteVersionName: String,
    val remoteSize: Long,
    val apkId:ApkId,
    val canUpload:Boolean,
    val canShare:Boolean,
) : UniqueItem {
    /**
     * last and uniqueId return the same value, so two records with equal pkgName yield identical
     * keys whatever their other fields.
     */
    override val last: String get() = pkgName
    override val uniqueId: String get() = pkgName

    companion object
}
