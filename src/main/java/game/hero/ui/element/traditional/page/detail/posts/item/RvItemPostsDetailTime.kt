/*
 * Row with a white background that shows one timestamp as text through TimeFormatter.
 */
package game.hero.ui.element.traditional.page.detail.posts.item

import android.content.Context
import com.blankj.utilcode.util.ColorUtils
import app.common2.TimeFormatter
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemPostsDetailTimeBinding

class RvItemPostsDetailTime(context: Context) : BaseRvItemConstraintLayout<RvItemPostsDetailTimeBinding>(context) {
    init {
        // Kotlin runs init blocks and property initializers in declaration order, so the
        // background is set before the binding is inflated.
        setBackgroundColor(ColorUtils.getColor(R.color.colorFFFFFFFF))
    }

    override val viewBinding = RvItemPostsDetailTimeBinding.inflate(inflater, this)

    fun setInfo(info: Long) {
        // The Long is passed to TimeFormatter.formatTime as it is, the same call the reply row
        // uses for its time.
        viewBinding.tvRvItemPostsDetailTime.text = TimeFormatter.formatTime(info)
    }
}
