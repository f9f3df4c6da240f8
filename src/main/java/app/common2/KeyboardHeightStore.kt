/*
 * Stores a keyboard height as a string in shared preferences and reads it back as an Int.
 */
package app.common2

import com.blankj.utilcode.util.SPStaticUtils

object KeyboardHeightStore {

    fun getKeyboardHeight(): Int? {
        val v = SPStaticUtils.getString("keyboardHeight", "0")
        return v.toIntOrNull() ?: 0
    }

    fun getKeyboardHeightOrDefault(): Int {
        val v = getKeyboardHeight()
        // Unset, unparsable, null-stored or zero values all fall back to 846.
        return if (v == null || v == 0) 846 else v
    }

    fun setKeyboardHeight(height: Int?) {
        SPStaticUtils.put("keyboardHeight", height.toString())
    }

}
