/*
 * Standard post card: the base setPostsInfo fills the shared post fields, and setApkInfo passes an
 * optional app to squareRvUseCase.bindApk. The two overrides and the bindApk callback show or hide
 * spacer views for the verify button, the topics and the app block.
 */
package game.hero.ui.element.traditional.page.home.square.item

import android.content.Context
import android.view.View

import game.hero.data.entity.apk.simple.SimpleApkInfo10
import game.hero.ui.element.traditional.databinding.RvItemSquareNormalPostsBinding

class RvItemSquareNormalPosts(context: Context) : BaseRvItemSquarePosts<RvItemSquareNormalPostsBinding>(context) {

    override val viewBinding = RvItemSquareNormalPostsBinding.inflate(inflater, this)

    override fun onVerifyBtnVisible(visible: Boolean) {
        viewBinding.spaceRvItemSquare4.visibility =
            if (visible) View.VISIBLE
            else View.GONE
    }

    override fun updateTopicVisible(visible: Boolean) {
        viewBinding.spaceRvItemSquare1.visibility =
            if (visible) View.VISIBLE
            else View.GONE
    }

    /**
     * info may be null. The Boolean that bindApk passes back decides the app block: true sets
     * spaceRvItemSquare2 to VISIBLE and false sets it to GONE.
     */
    fun setApkInfo(info: SimpleApkInfo10?) {
        squareRvUseCase.bindApk(info) {
            viewBinding.spaceRvItemSquare2.visibility =
                if (it) View.VISIBLE
                else View.GONE
        }
    }

}
