/*
 * Builds the localized count label for an app entry, choosing a reserve-count or player-count
 * format. The two overloads take the counts from an info object and delegate to the Int version.
 */
package app.error

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import game.hero.data.entity.apk.simple.SimpleApkInfo10
import game.hero.data.entity.apk.simple.SimpleApkInfo14
import game.hero.ui.element.traditional.R

object ApkUiUtils {
    @Composable
    fun getPlayOrReserveCountStr(playerCount: Int, reserveCount: Int): String =
        if (reserveCount > 0 && playerCount <= 0) {
            R.string.string_common_apk_reserve_count_format to reserveCount
        } else {
            R.string.string_common_apk_player_count_format to playerCount
        }.let { (strId, count) ->
            stringResource(strId, count)
        }

    @Composable
    fun getPlayOrReserveCountStr(apkInfo: SimpleApkInfo10): String = apkInfo.run {
        getPlayOrReserveCountStr(playerCount, reserveCount)
    }

    @Composable
    fun getPlayOrReserveCountStr(apkInfo: SimpleApkInfo14): String = apkInfo.run {
        getPlayOrReserveCountStr(playerCount, reserveCount)
    }
}
