/*
 * Topic chip whose selected state marks whether the topic is on top. setIsTop sets that state from
 * data, while a tap flips it locally before the caller's listener runs, so the listener reads the
 * new state from the view.
 */
package game.hero.ui.element.traditional.page.detail.posts.item

import android.content.Context
import android.view.View
import game.hero.data.entity.common.KeyValue
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemPostsDetailTopTopicBinding

class RvItemPostsDetailTopTopic(context: Context) : BaseRvItemConstraintLayout<RvItemPostsDetailTopTopicBinding>(context) {
    override val viewBinding = RvItemPostsDetailTopTopicBinding.inflate(inflater, this)

    private fun OnClickListener.toggleSelectAndClick(view: View) {
        // Flipping before onClick means the listener sees the new value: a chip with isSelected
        // false becomes true, and the listener then reads true from the view.
        view.isSelected = !view.isSelected
        onClick(view)
    }

    fun setClick(listener: OnClickListener?) {
        // A null listener clears the click handler instead of wrapping null, so taps no longer
        // flip the state either.
        if (listener == null) {
            viewBinding.tvRvItemPostsDetailTopTopic.setOnClickListener(null)
        } else {
            viewBinding.tvRvItemPostsDetailTopTopic.setOnClickListener {
                listener.toggleSelectAndClick(it)
            }
        }
    }

    fun setInfo(info: KeyValue) {
        viewBinding.tvRvItemPostsDetailTopTopic.text = info.value
    }

    fun setIsTop(isTop: Boolean) {
        // Rebinding with setIsTop overrides any state left by earlier taps on a recycled view.
        viewBinding.tvRvItemPostsDetailTopTopic.isSelected = isTop
    }
}
