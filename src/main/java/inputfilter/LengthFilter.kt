package inputfilter

import android.text.InputFilter

/**
 * Length limit of the bio (signature) field.
 */
object LengthFilter {
    const val MAX_LENGTH = 50

    fun create(): InputFilter = InputFilter.LengthFilter(MAX_LENGTH)
}
