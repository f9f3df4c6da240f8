/*
 * Fills a square-feed list item for a verify reply. setInfo chains the shared squareRvUseCase
 * binders for cover, content, author, status and APK, passing no like data. Two spacer views
 * follow the verify button's visibility and the APK binder's callback.
 */
package game.hero.ui.element.traditional.page.home.square.item

import android.content.Context
import androidx.core.view.isVisible
import app.duration.PeriodData
import game.hero.ui.element.traditional.databinding.RvItemSquareVerifyReplyBinding
import app.square3.SquareVerifyReplyInfo

class RvItemSquareVerifyReply(context: Context) :
    BaseRvItemSquare<RvItemSquareVerifyReplyBinding>(context) {
    override val viewBinding: RvItemSquareVerifyReplyBinding =
        RvItemSquareVerifyReplyBinding.inflate(inflater, this)

    override fun onVerifyBtnVisible(visible: Boolean) {
        viewBinding.spaceRvItemSquare4.isVisible = visible
    }

    fun setInfo(info: SquareVerifyReplyInfo) {

        squareRvUseCase.bindCover(info.imageInfo, info.imageCount)
            .bindContent(info.content) { }
            .bindAuthor(info.authorInfo)
            .bindLike(null)
            .bindStatus(PeriodData(info.createTime))
            .bindApk(info.apkInfo) { viewBinding.spaceRvItemSquare2.isVisible = it }
    }
}
