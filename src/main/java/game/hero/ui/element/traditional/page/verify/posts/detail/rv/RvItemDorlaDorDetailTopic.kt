/*
 * Displays one selectable topic as a button. The caller sets its text from the KeyValue's value,
 * sets its selected state and attaches its click listener through three separate calls. The button
 * keeps its last selected state until setIsSelect is called again.
 */
package game.hero.ui.element.traditional.page.verify.posts.detail.rv

import android.content.Context
import android.view.View
import game.hero.data.entity.common.KeyValue
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemDorlaDorDetailTopicBinding
import game.hero.ui.element.traditional.ext.setClickListener

class RvItemDorlaDorDetailTopic(context: Context) : BaseRvItemConstraintLayout<RvItemDorlaDorDetailTopicBinding>(context) {
  override val viewBinding = RvItemDorlaDorDetailTopicBinding.inflate(inflater, this)

  fun setClick(listener: View.OnClickListener?) {
    viewBinding.btnDorlaDorDetailTopic.setClickListener(listener)
  }

  fun setIsSelect(select: Boolean) {
    viewBinding.btnDorlaDorDetailTopic.isSelected = select
  }

  fun setTopic(info: KeyValue) {
    viewBinding.btnDorlaDorDetailTopic.text = info.value
  }

}
