/*
 * Fixed set of tip choices, each tied to a string resource id, or 0 for none.
 */
package app.tip

import game.hero.ui.element.traditional.R

sealed class TipHolder(val tipRes: Int) {
    object DefaultTip : TipHolder(0)

    object WidthTip : TipHolder(R.string.string_common_biggest_width_image)

    object HeightTip : TipHolder(R.string.string_common_biggest_height_image)

    object EmptyTip : TipHolder(0)

    object NoTip : TipHolder(0)

    /**
     * True when tipRes is nonzero; DefaultTip, EmptyTip and NoTip are built with 0, so they report
     * false.
     */
    fun hasTip() = tipRes != 0
}
