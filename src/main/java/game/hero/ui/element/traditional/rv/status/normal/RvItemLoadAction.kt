/*
 * A blank view measured at a fixed height of 10 pixels, while its width still follows the parent's
 * spec.
 */
package game.hero.ui.element.traditional.rv.status.normal

import android.content.Context
import android.view.View

class RvItemLoadAction(context: Context) : View(context) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // EXACTLY discards the parent's height request, so layout params cannot change this
        // height.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(LOAD_ACTION_VIEW_HEIGHT,
                MeasureSpec.EXACTLY))
    }

    companion object {

        private const val LOAD_ACTION_VIEW_HEIGHT = 10

    }

}
