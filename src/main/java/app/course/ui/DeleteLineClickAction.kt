/*
 * No-argument action passing NorvoTo.DeleteLine to the supplied style callback on each call.
 */
package app.course.ui

import game.hero.data.entity.common.rich.NorvoTo

//删除线点击的时候
private class DeleteLineClickAction(private val onStyleClick: (NorvoTo) -> Unit) : () -> Unit {
    override fun invoke() {
        onStyleClick(NorvoTo.DeleteLine)
    }
}
