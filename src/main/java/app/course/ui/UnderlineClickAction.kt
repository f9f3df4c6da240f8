/*
 * No-argument action passing NorvoTo.UnderLine to the given style callback.
 */
package app.course.ui

import game.hero.data.entity.common.rich.NorvoTo

//下划线点击的时候
private class UnderlineClickAction(private val onStyleClick: (NorvoTo) -> Unit) : () -> Unit {
    override fun invoke() {
        onStyleClick(NorvoTo.UnderLine)
    }
}
