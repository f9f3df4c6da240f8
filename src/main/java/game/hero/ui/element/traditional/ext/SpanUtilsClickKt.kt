/*
 * Adds a SpanUtils extension that attaches a click span running the given block.
 */
package game.hero.ui.element.traditional.ext

import com.blankj.utilcode.util.SpanUtils
import app.duration.ClickBlockSpan

fun SpanUtils.applyClickSpan(clickBlock: () -> Unit): SpanUtils {
    return this.setClickSpan(ClickBlockSpan(clickBlock))
}
