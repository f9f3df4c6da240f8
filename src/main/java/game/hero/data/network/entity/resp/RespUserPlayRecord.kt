package game.hero.data.network.entity.resp

import game.hero.data.network.adapter.ShortTime
import s7.e_2
import s7.g_2

/**
 * generateAdapter makes Moshi use RespUserPlayRecordJsonAdapter. Every property is required, so a
 * missing or null key fails the whole record.
 */
@g_2(generateAdapter = true)
data class RespUserPlayRecord(
    @e_2(name = "id") val id: String,
    @e_2(name = "game_id") val apkId: String,
    @e_2(name = "package_name") val pkgName: String,
    @e_2(name = "game_name") val label: String,
    @e_2(name = "icon") val iconUrl: String,
    @e_2(name = "installed_at") @ShortTime val installTime: Long,
    @e_2(name = "version") val versionName: String,
    @e_2(name = "version_code") val versionCode: Long,
    @e_2(name = "detail_type") val detailType: Int
)
