/*
 * No-argument action that hands NorvoTo.Italic to the given style callback.
 */
package app.course.ui

import game.hero.data.entity.common.rich.NorvoTo

//倾斜点击的时候
private class ItalicClickAction(private val onStyleClick: (NorvoTo) -> Unit) : () -> Unit {
    override fun invoke() {
        onStyleClick(NorvoTo.Italic)
    }
}
