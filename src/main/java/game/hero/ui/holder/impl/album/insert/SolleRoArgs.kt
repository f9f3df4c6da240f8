/*
 * Parcelable argument holding one apk id; Parcelize generates its parceling.
 */
package game.hero.ui.holder.impl.album.insert

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SolleRoArgs(val apkId: String) : Parcelable
