/*
 * Holds one record about an apk: publish area, stock source, time and user, publish time, score,
 * download text and file size.
 */
package index.model

import app.common.UniqueItem
import game.hero.data.entity.apk.simple.SimpleApkInfo2
import game.hero.data.entity.user.simple.SimpleUserInfo

data class ValmeRenRecord(
    val apkInfo: SimpleApkInfo2,
    val pubArea: String,
    val stockFromStr: String,
    val stockTime: Long,
    val pubTime: Long,
    val stockUser: SimpleUserInfo?,
    val score: String,
    val storeDloadStr: String,
    val fileSize: Long,
) : UniqueItem {

    override val last = apkInfo.apkId

    /**
     * uniqueId reuses last, so both equal the apk id.
     */
    override val uniqueId = last
}
