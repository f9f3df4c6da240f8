/*
 * A text view for one reply line under a comment. On creation it only sets the text size, padding
 * and highlight. It carries the reply data and two optional callbacks for whatever code binds it.
 * The two colors live in a companion and are resolved lazily, once on first access, then shared by
 * every instance.
 */
package game.hero.ui.element.traditional.page.detail.comment

import android.content.Context
import android.graphics.Color
import android.util.TypedValue

import androidx.appcompat.widget.AppCompatTextView

import com.blankj.utilcode.util.ColorUtils

import game.hero.data.repository.reply.ReplyInfo
import game.hero.ui.element.traditional.R

/***
 * 评论回复
 */

internal class RvItemCommentDetailChildReply @JvmOverloads constructor(
    context: Context
) : AppCompatTextView(context) {

    private companion object {

        private val primaryColor by lazy {
            ColorUtils.getColor(R.color.colorPrimary)
        }

        private val textColor by lazy {
            ColorUtils.getColor(R.color.colorFF333333)
        }
    }

    /**
     * Both callbacks stay null until a caller sets them, so they must be null-checked before being
     * invoked.
     */
    var replyBlock: ((ReplyInfo, String) -> Unit)? = null
    var toUserBlock: ((String, String) -> Unit)? = null
    /**
     * These lateinit fields throw if they are read before being assigned.
     */
    lateinit var replyInfo: ReplyInfo
    lateinit var commentId: String
    lateinit var replyId: String

    init {
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0f)
        includeFontPadding = false
        // A transparent highlight hides the tint that Android draws over pressed or selected text.
        highlightColor = Color.TRANSPARENT
    }
}
