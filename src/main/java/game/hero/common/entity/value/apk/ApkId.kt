/*
 * A Parcelable value wrapper for an apk id, where isInvalid is simply the negation of isValid.
 */
package game.hero.common.entity.value.apk

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The server's id of an apk. An empty id, or "0" (what the server sends for "none"), is invalid.
 */
@Parcelize
data class ApkId(val value: String) : Parcelable {

    /**
     * isNotBlank also rejects an id made only of spaces.
     */
    fun isValid(): Boolean = value.isNotBlank() && value != "0"

    fun isInvalid(): Boolean = !isValid()

}
