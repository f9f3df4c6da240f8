/*
 * A topic chip view whose text shows the topic value after a "# " prefix. Its delete icon can be
 * shown or removed from the layout. Click handling goes to the flow view in its binding.
 */
package game.hero.ui.element.traditional.page.dialog.topic.select.rv

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import game.hero.data.entity.common.KeyValue
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemDialogCreatePostsTopicSelectBinding
import game.hero.ui.element.traditional.ext.setClickListener

class RvItemDialogCreatePostsTopicSelect(context: Context) :
    BaseRvItemConstraintLayout<RvItemDialogCreatePostsTopicSelectBinding>(context) {
    override val viewBinding: RvItemDialogCreatePostsTopicSelectBinding =
        RvItemDialogCreatePostsTopicSelectBinding.inflate(inflater, this)

    fun setClick(listener: View.OnClickListener?) {
        viewBinding.flowRvItemCreatePostsTopicSelect.setClickListener(listener)
    }

    @SuppressLint("SetTextI18n")
    fun setInfo(info: KeyValue) {
        viewBinding.tvRvItemCreatePostsTopicSelect.text =
            "# ${info.value}"
    }

    fun setShowDelete(showDelete: Boolean) {
        // GONE rather than INVISIBLE, so a hidden icon takes no space and the chip shrinks.
        viewBinding.ivRvItemCreatePostsTopicSelect.visibility =
            if (showDelete) View.VISIBLE else View.GONE
    }


}
