/*
 * Holds one check record for a game version, read from JSON by Moshi: the user's avatar, uid and
 * nickname, a creation time read through the ShortTime-qualified adapter, a status, and the
 * version name and code. All eight properties are non-null.
 */
package game.hero.data.network.entity.verify.apk

import game.hero.data.network.adapter.ShortTime

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RespVerifyApkLog(
    /**
     * 头像地址
     */
    @Json(name = "avatar") val avatarUrl: String,
    /**
     * 创建时间
     */
    @Json(name = "created_at") @ShortTime val createTime: Long,
    @Json(name = "id") val id: String,
    /**
     * 审核状态
     */
    @Json(name = "status") val status: Int,
    /**
     * uid
     */
    @Json(name = "uid") val userId: String,
    /**
     * 昵称
     */
    @Json(name = "user_name") val nick: String,
    /**
     * 游戏版本名
     */
    @Json(name = "version") val versionName: String,
    /**
     * 游戏版本号
     */
    @Json(name = "version_code") val versionCode: Long
)
