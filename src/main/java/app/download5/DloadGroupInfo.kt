package app.download5

import app.common.UniqueItem

/**
 * 下载的app分组信息
 */
data class DownloadGroupInfo(
    val apkId: String,//应用的唯一ID
    val label: String,//应用名称
    val iconUrl: String,//icon
    val pkgName: String,//包名
    val versionName: String,//分组包名对应的版本信息
    val versionCode: Long,//对应的版本号
    val createTime: Long,//分组创建时间
    val isPreview: Boolean,//是否是预览版本
) : UniqueItem {
    /**
     * Both last and uniqueId are pkgName, so two groups with the same package name count
     * as the same item.
     */
    override val last get() = pkgName
    override val uniqueId get() = pkgName
}
