/*
 * Post card with album content: the base setPostsInfo fills the shared post fields, and
 * setAlbumInfo passes the album details to squareRvUseCase.bindPost. The overrides show or hide
 * spacer views for the verify button and the topic row.
 */
package game.hero.ui.element.traditional.page.home.square.item

import android.content.Context
import android.view.View

import game.hero.data.entity.square.SquareItem
import game.hero.ui.element.traditional.databinding.RvItemSquareZallaViaBinding

class RvItemSquareZallaVia(context: Context) : BaseRvItemSquarePosts<RvItemSquareZallaViaBinding>(context) {

    override val viewBinding = RvItemSquareZallaViaBinding.inflate(inflater, this)

    override fun onVerifyBtnVisible(visible: Boolean) {
        viewBinding.spaceRvItemSquare4.visibility =
            if (visible) View.VISIBLE
            else View.GONE
    }

    /**
     * Receives the Boolean from the base class's bindTopics callback; false hides
     * spaceRvItemSquare1 with GONE.
     */
    override fun updateTopicVisible(visible: Boolean) {
        viewBinding.spaceRvItemSquare1.visibility =
            if (visible) View.VISIBLE
            else View.GONE
    }

    fun setAlbumInfo(info: SquareItem.Posts.AlbumInfo) {
        squareRvUseCase.bindPost(info)
    }

}
