/*
 * Renders a block of course text into a single text view, either as plain text or with styled
 * ranges. For rich text, each style entry is turned into zero or more Android spans, and every
 * span is attached over that entry's start and end positions. The spans go onto a fresh
 * SpannableString, so nothing from an earlier binding carries over when the view is recycled. A
 * font-size entry is scaled by screen density; for example, 14 at density 3.0 gives about 42
 * pixels.
 */
package game.hero.ui.element.traditional.page.detail.posts.item.course

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan

import com.blankj.utilcode.util.SizeUtils

import game.hero.data.entity.common.rich.NorvoTo
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemCourseDetailTextBinding

import posts.detail.PostsDetailInfo

class RvItemCourseDetailText(context: Context) :
    BaseRvItemConstraintLayout<RvItemCourseDetailTextBinding>(context) {
    private val mBinding = RvItemCourseDetailTextBinding.inflate(inflater, this)
    override val viewBinding get() = mBinding

    /**
     * Plain-text binding that sets the string as it is, replacing any spans left from an earlier
     * rich-text bind.
     */
    fun setInfo(info: PostsDetailInfo.ContentRef.TextRef) {
        mBinding.tvRvItemCourseDetailText.text = info.info
    }

    /**
     * Styled binding: the text is wrapped once, and every style entry adds its spans before the
     * result is shown.
     */
    fun setInfo(info: PostsDetailInfo.ContentRef.RichTextRef) {
        val spanText = SpannableString(info.info)

        // A null style list leaves the text unstyled. Entries are applied in order, so overlapping
        // ranges simply stack their spans.
        info.styleList?.forEach { styleRef ->
            val spans = when (val style = styleRef.style) {
                NorvoTo.None -> {
                    emptyList()
                }
                // Two separate span objects are built because one span instance can sit on a text
                // only once; setting it again would just move it.
                NorvoTo.UnderDeleteLine -> {
                    listOf(
                        UnderlineSpan(),
                        StrikethroughSpan(),
                    )
                }
                NorvoTo.Italic -> {
                    listOf(
                        StyleSpan(Typeface.ITALIC)
                    )
                }
                NorvoTo.Bold -> {
                    listOf(
                        StyleSpan(Typeface.BOLD)
                    )
                }
                NorvoTo.DeleteLine -> {
                    listOf(StrikethroughSpan())
                }
                NorvoTo.UnderLine -> {
                    listOf(UnderlineSpan())
                }
                is NorvoTo.FontColor -> {
                    listOf(ForegroundColorSpan(style.color))
                }
                is NorvoTo.FontSize -> {
                    // font size converted to pixels
                    listOf(
                        AbsoluteSizeSpan(SizeUtils.dp2px(1f * style.fontSize))
                    )
                }
            }

            spans.forEach {
                // The positions must lie inside the text and the start must not exceed the end, or
                // setSpan throws. Each entry gets its own new span instances.
                spanText.setSpan(it, styleRef.startPosition, styleRef.endPosition, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            }
        }
        // The finished text is assigned only after every span is attached.
        mBinding.tvRvItemCourseDetailText.text = spanText
    }

}
