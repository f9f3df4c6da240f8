/*
 * Shows suggested search keys as tappable text chips inside a container and reports the tapped
 * key's text to one stored callback. setInfo sizes the container's children through
 * ensureChildCount and then writes one key into each TextView. Each chip's click goes through
 * dispatchKeyClick, which reads the callback field at click time, so setClick and setInfo can be
 * called in either order.
 */
package game.hero.ui.element.traditional.page.search.rv

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.noober.background.drawable.DrawableCreator
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemSearchHomePrepareKeyBinding
import game.hero.ui.element.traditional.ext.ensureChildCount

class RvItemSearchHomePrepareKey(context: Context) : BaseRvItemConstraintLayout<RvItemSearchHomePrepareKeyBinding>(context) {
    override val viewBinding: RvItemSearchHomePrepareKeyBinding
        get() = mBinding

    /**
     * Each key chip gets its own background drawable, built with a 3-unit stroke and 8-unit
     * corners through ConvertUtils.i.
     */
    private fun createKeyView(): TextView {
        return TextView(context, null, 0, R.style.styleSearchHomePrepareKey).apply {
            background = DrawableCreator.Builder()
                .setSolidColor(ColorUtils.getColor(R.color.colorFFFFFFFF))
                .setStrokeWidth(ConvertUtils.dp2px(3f) * 1f)
                .setStrokeColor(ColorUtils.getColor(R.color.colorFFE4E4E4))
                .setCornersRadius(ConvertUtils.dp2px(8f) * 1f)
                .build()

            setOnClickListener { dispatchKeyClick(it) }
        }
    }

    private var keyClickCallback: ((String) -> Unit)? = null

    private fun dispatchKeyClick(view: View) {
        // A view that is not a TextView is ignored. The key is the text the chip shows at the
        // moment of the click, so a reused chip reports its current key.
        val key = ((view as? TextView)?.text ?: return).toString()
        keyClickCallback?.invoke(key)
    }

    fun setClick(callback: ((String) -> Unit)?) {
        this.keyClickCallback = callback
    }

    fun setInfo(info: List<String>) {
        viewBinding.flRvItemSearchHomePrepareKey.run {
            ensureChildCount(info.size) { createKeyView() }
            // The index counts only TextView children. Any TextView past the end of info gets null
            // text, so with two keys and three chips the third is left blank.
            children.filterIsInstance<TextView>()
                .forEachIndexed { index: Int, textView: TextView -> textView.text = info.getOrNull(index) }
        }
    }

    private val mBinding = RvItemSearchHomePrepareKeyBinding.inflate(inflater, this)
}
