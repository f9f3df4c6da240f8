package game.hero.ui.element.traditional.picker

import com.luck.picture.lib.entity.LocalMedia
import k6.o_2

/**
 * a() first passes the whole list, then each item in order. A null list triggers neither call.
 */
abstract class ResultCallback : o_2<LocalMedia> {
    final override fun a(list: ArrayList<LocalMedia>?) {
        if (list != null) {
            onResultsReceived(list)
        }
        list?.forEach {
            onItemSelected(it)
        }
    }

    /**
     * Cancelling is ignored, so no callback runs when the picker is dismissed.
     */
    override fun onCancel() = Unit

    open fun onResultsReceived(result: ArrayList<LocalMedia>) = Unit

    open fun onItemSelected(result: LocalMedia) = Unit
}
