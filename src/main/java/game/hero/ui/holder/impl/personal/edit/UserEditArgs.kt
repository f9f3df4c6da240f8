/*
 * Two stateless variants choose the edit mode; Parcelize generates their Parcel code.
 */
package game.hero.ui.holder.impl.personal.edit

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class UserEditArgs : Parcelable {

    @Parcelize
    object Normal : UserEditArgs()

    @Parcelize
    object BindEmail : UserEditArgs()
}
