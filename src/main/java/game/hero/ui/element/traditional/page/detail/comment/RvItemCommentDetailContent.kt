/*
 * Shows a comment's body as 15dp dark text. The text is selectable and inset by the page's
 * horizontal padding. setInfo replaces the whole text.
 */
package game.hero.ui.element.traditional.page.detail.comment

import android.content.Context
import android.util.TypedValue

import androidx.appcompat.widget.AppCompatTextView

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils

import game.hero.ui.element.traditional.R

/***
 * 评论内容
 */

internal class RvItemCommentDetailContent @JvmOverloads constructor(
    context: Context
) : AppCompatTextView(context) {

    init {
        // A DIP size ignores the system font scale, unlike an SP size.
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15.0f)
        setTextColor(ColorUtils.getColor(R.color.colorFF333333))
        includeFontPadding = false
        // getDimensionPixelOffset truncates the dimension to whole pixels, so the left and right
        // insets are equal integers.
        val padding = resources.getDimensionPixelOffset(R.dimen.dimen_page_padding_horizontal)
        // Selectable text lets readers long-press to copy the comment.
        setTextIsSelectable(true)
        // Horizontal padding follows the page padding; the top gap comes from SizeUtils.dp2px(20F) and the
        // bottom is zero.
        setPadding(padding, SizeUtils.dp2px(20F), padding, 0)
    }

    fun setInfo(info: String) {
        text = info
    }
}
