package game.hero.ui.element.traditional.picker

import com.luck.picture.lib.entity.LocalMedia
import e6.e_2

/**
 * Calls onConfirm once for every selected item, not only the first.
 */
fun e_2.onSingleResult(
    onConfirm: (result: LocalMedia) -> Unit
) {
    forResult(object : ResultCallback() {
        override fun onItemSelected(result: LocalMedia) {
            onConfirm(result)
        }
    })
}

fun e_2.onFirstResult(
    onConfirm: (result: LocalMedia) -> Unit
) {
    forResult(object : ResultCallback() {
        override fun onResultsReceived(result: ArrayList<LocalMedia>) {
            // An empty result list never calls onConfirm.
            val first = result.firstOrNull() ?: return
            onConfirm(first)
        }
    })
}
