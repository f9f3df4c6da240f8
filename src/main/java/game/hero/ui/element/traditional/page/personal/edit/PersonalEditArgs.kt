/*
 * Parcelable arguments that choose which profile field to edit, each carrying that field's origin
 * value.
 */
package game.hero.ui.element.traditional.page.personal.edit

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class PersonalEditArgs : Parcelable {


    @Parcelize
    data class Nick(
        val originNick: String,
    ) : PersonalEditArgs()

    @Parcelize
    data class Signature(
        val originSignature: String,
    ) : PersonalEditArgs()
}
