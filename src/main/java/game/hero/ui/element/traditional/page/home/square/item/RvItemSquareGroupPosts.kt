/*
 * Post card with group details: the base class's setPostsInfo fills the shared post fields,
 * setGroupInfo passes the group to squareRvUseCase, and two overrides show or hide spacer views
 * for the verify button and the topic row.
 */
package game.hero.ui.element.traditional.page.home.square.item

import android.content.Context
import android.view.View

import game.hero.data.entity.square.SquareItem
import game.hero.ui.element.traditional.databinding.RvItemSquareGroupPostsBinding

class RvItemSquareGroupPosts(context: Context) : BaseRvItemSquarePosts<RvItemSquareGroupPostsBinding>(context) {


    override val viewBinding = RvItemSquareGroupPostsBinding.inflate(inflater, this)


    override fun onVerifyBtnVisible(visible: Boolean) {
        viewBinding.spaceRvItemSquare4.visibility =
            if (visible) View.VISIBLE
            else View.GONE
    }

    /**
     * The base setPostsInfo calls this through its bindTopics callback; false collapses
     * spaceRvItemSquare1 with GONE.
     */
    override fun updateTopicVisible(visible: Boolean) {
        viewBinding.spaceRvItemSquare1.visibility =
            if (visible) View.VISIBLE
            else View.GONE
    }

    fun setGroupInfo(info: SquareItem.Posts.GroupInfo) {
        squareRvUseCase.bindGroup(info)
    }

}
