/*
 * A clickable text span that runs the given block on tap and leaves the text's drawing style
 * unchanged.
 */
package app.duration

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ClickBlockSpan(private val clickBlock: () -> Unit) : ClickableSpan() {
    override fun onClick(widget: View) {
        clickBlock()
    }

    override fun updateDrawState(ds: TextPaint) {
        // noop
    }
}
