/*
 * Row with a white background that shows a topic's CharSequence, with link movement so that
 * clickable spans inside it respond to taps.
 */
package game.hero.ui.element.traditional.page.detail.posts.item

import android.content.Context
import android.text.method.LinkMovementMethod
import com.blankj.utilcode.util.ColorUtils
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemPostsDetailTopicBinding

class RvItemPostsDetailTopic(context: Context) : BaseRvItemConstraintLayout<RvItemPostsDetailTopicBinding>(context) {
    override val viewBinding = RvItemPostsDetailTopicBinding.inflate(inflater, this)

    init {
        setBackgroundColor(ColorUtils.getColor(R.color.colorFFFFFFFF))
        // Without this, clickable spans in the text from setInfo would not respond to taps.
        viewBinding.tvRvItemPostsDetailTopic.movementMethod = LinkMovementMethod.getInstance()
    }

    fun setInfo(info: CharSequence) {
        viewBinding.tvRvItemPostsDetailTopic.text = info
    }
}
