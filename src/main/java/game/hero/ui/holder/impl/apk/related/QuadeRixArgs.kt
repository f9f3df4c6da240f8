/*
 * Parcelable arguments that QuadeRixViewModel's factory casts from its context; of these fields,
 * that view model reads only apkId and type.
 */
package game.hero.ui.holder.impl.apk.related

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import game.hero.data.entity.detail.apk.ApkMediaInfo
import game.hero.data.entity.user.simple.SimpleUserInfo

@Parcelize
data class QuadeRixArgs(
    val apkId: String,
    val type: QuadeRixType,
    val iconUrl: String,
    val label: String,
    val stockUser: SimpleUserInfo?,
    val mediaList: List<ApkMediaInfo>,
) : Parcelable
