package game.hero.ui.element.traditional.picker

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * onResult() first passes the whole list, then each item in order. A null list triggers neither call.
 */
abstract class ResultCallback : OnResultCallbackListener<LocalMedia> {
    final override fun onResult(list: ArrayList<LocalMedia>?) {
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
