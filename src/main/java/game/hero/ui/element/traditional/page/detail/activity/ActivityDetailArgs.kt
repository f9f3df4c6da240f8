/*
 * A Parcelable pair of app label and activity info for the detail screen, with @Parcelize
 * generating the parceling code.
 */
package game.hero.ui.element.traditional.page.detail.activity

import android.os.Parcelable
import game.hero.data.entity.apk.activity.ApkActivityInfo
import kotlinx.parcelize.Parcelize

@Parcelize
data class ActivityDetailArgs(
    val apkLabel: String,
    val info: ApkActivityInfo,
) : Parcelable
