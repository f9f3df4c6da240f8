/*
 * Shows one selected topic in the post editor. The click listener goes on the flow container, and
 * the text shows the value of a KeyValue.
 */
package game.hero.ui.element.traditional.page.create.posts.rv

import android.content.Context
import android.view.View
import game.hero.data.entity.common.KeyValue
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemCreatePostsTopicBinding
import game.hero.ui.element.traditional.ext.setClickListener

class RvItemCreatePostsTopic(context: Context) :
    BaseRvItemConstraintLayout<RvItemCreatePostsTopicBinding>(context) {
    override val viewBinding: RvItemCreatePostsTopicBinding =
        RvItemCreatePostsTopicBinding.inflate(inflater, this)

    fun setClick(listener: View.OnClickListener?) {
        viewBinding.flowRvItemCreatePostsTopic.setClickListener(onClick = listener)
    }

    fun setInfo(info: KeyValue) {
        // Only value is shown, and the key is not used here.
        viewBinding.tvRvItemCreatePostsTopic.text = info.value
    }
}
