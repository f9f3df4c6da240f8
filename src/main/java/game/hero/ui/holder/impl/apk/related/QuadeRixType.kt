/*
 * Closed set of two parcelable singletons that QuadeRixViewModel switches on exhaustively.
 */
package game.hero.ui.holder.impl.apk.related

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class QuadeRixType : Parcelable {
    @Parcelize
    object Album : QuadeRixType()

    @Parcelize
    object Media : QuadeRixType()
}
