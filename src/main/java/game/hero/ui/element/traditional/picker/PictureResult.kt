/*
 * Adds two ways to collect the picker's result through ResultCallback. onSingleResult calls
 * onConfirm for every selected item. onFirstResult calls it only for the first item of the list.
 */
package game.hero.ui.element.traditional.picker

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.basic.PictureSelectionModel

fun PictureSelectionModel.onSingleResult(
    onConfirm: (result: LocalMedia) -> Unit
) {
    forResult(object : ResultCallback() {
        override fun onItemSelected(result: LocalMedia) {
            onConfirm(result)
        }
    })
}

fun PictureSelectionModel.onFirstResult(
    onConfirm: (result: LocalMedia) -> Unit
) {
    forResult(object : ResultCallback() {
        override fun onResultsReceived(result: ArrayList<LocalMedia>) {
            // An empty list ends without calling onConfirm.
            val first = result.firstOrNull() ?: return
            onConfirm(first)
        }
    })
}
