/*
 * No-argument action that passes NorvoTo.Bold to the given style callback.
 */
package app.course.ui

import game.hero.data.entity.common.rich.NorvoTo

//加粗点击的时候
private class BoldClickAction(private val onStyleClick: (NorvoTo) -> Unit) : () -> Unit {
    override fun invoke() {
        onStyleClick(NorvoTo.Bold)
    }
}
