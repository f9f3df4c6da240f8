/*
 * A "load more replies" row tinted with the primary color and ending in a matching more icon.
 * setReplyCount writes the formatted count and setClick attaches the listener. replyInfo keeps the
 * reply data the row belongs to, for the listener's use.
 */
package game.hero.ui.element.traditional.page.detail.comment

import android.content.Context
import android.util.TypedValue
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils

import game.hero.data.repository.reply.ReplyInfo
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.ext.setClickListener

/***
 * 评论回复 加载更多
 */

internal class RvItemCommentDetailChildReplyMore @JvmOverloads constructor(
    context: Context
) : AppCompatTextView(context) {

    lateinit var replyInfo: ReplyInfo

    init {
        val color = ColorUtils.getColor(R.color.colorPrimary)
        setTextColor(color)

        // mutate gives this view its own drawable state, so the tint does not spread to other
        // users of the same resource. If the drawable is null, no icon is set.
        val cd = ResourcesCompat.getDrawable(
            resources,
            R.drawable.ic_common_more,
            null
        )?.mutate()?.apply {
            setTint(color)
        }
        // The icon goes in the end slot, which is on the right in left-to-right layouts and on the
        // left in right-to-left layouts.
        setCompoundDrawablesRelative(null, null, cd, null)

        // A DIP size stays at 14dp and does not follow the user's font-scale setting.
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0f)
        includeFontPadding = false
    }

    fun setClick(listener: View.OnClickListener) {
        setClickListener(listener)
    }

    fun setReplyCount(l: Long) {
        // The count is passed as the format argument, so a value of 12 is inserted wherever the
        // string resource's placeholder sits.
        text = StringUtils.getString(R.string.string_comment_detail_more_format, l)
    }
}
