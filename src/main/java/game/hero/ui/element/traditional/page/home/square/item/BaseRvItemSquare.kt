/*
 * Base card view for square list items: it rounds its corners on construction and routes status,
 * like count and verification data through a shared SquareItemHolder. A verify-button area, bound
 * from the view itself, offers pass and refuse handlers, and subclasses react to its visibility
 * through onVerifyBtnVisible. The holder and the binding are both lazy, so each is first created
 * when a setter uses it.
 */
package game.hero.ui.element.traditional.page.home.square.item

import android.content.Context
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ConvertUtils
import app.duration.PeriodData
import game.hero.ui.element.traditional.base.item.BaseRvItemCardView
import game.hero.ui.element.traditional.databinding.IncludeRvItemSquareVerifyBtnBinding
import game.hero.ui.element.traditional.ext.setClickListener
import app.square.epoxy.SquareItemHolder
import app.verify.posts.DorlaDorStatus

abstract class BaseRvItemSquare<VB : ViewBinding>(context: Context) : BaseRvItemCardView<VB>(context) {

    protected val squareRvUseCase by lazy {
        SquareItemHolder(this)
    }

    private val verifyBtnBinding by lazy {
        IncludeRvItemSquareVerifyBtnBinding.bind(this)
    }

    init {
        // The 12F corner radius goes through ConvertUtils.i, and the result is turned back into a Float for
        // setupCard.
        val radius = ConvertUtils.dp2px(12F) * 1F
        config(cornerRadius = radius)
    }

    fun setClick(listener: OnClickListener?) {
        this.setClickListener(listener)
    }

    fun setPassClick(listener: OnClickListener?) {
        verifyBtnBinding.btnRvItemHomeSquareVerifyPass.setClickListener(listener)
    }

    fun setRefuseClick(listener: OnClickListener?) {
        verifyBtnBinding.btnRvItemHomeSquareVerifyRefuse.setClickListener(listener)
    }

    /**
     * Subclasses are told after the flow container changes, with the same flag.
     */
    fun setVerifyBtnVisible(visible: Boolean) {
        verifyBtnBinding.flowRvItemHomeSquareVerifyBtn.visibility = if (visible) VISIBLE else GONE
        onVerifyBtnVisible(visible)
    }

    /**
     * Time and like count are bound as alternatives: each of these setters passes null for the
     * other slot.
     */
    fun setTime(info: PeriodData) {
        squareRvUseCase.bindStatus(info).bindLike(null)
    }

    fun setVerifyStatus(info: DorlaDorStatus) {
        squareRvUseCase.bindVerifyStatus(info).bindLike(null)
    }

    fun setLikeCount(count: Long) {
        squareRvUseCase.bindLike(count).bindStatus(null)
    }

    protected abstract fun onVerifyBtnVisible(visible: Boolean)

}
