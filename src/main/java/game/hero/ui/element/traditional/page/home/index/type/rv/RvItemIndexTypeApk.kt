/*
 * Shows one app inside an album card, loading its icon with loadUrl and showing its label as text.
 * The binding is created once at construction and shared through viewBinding.
 */
package game.hero.ui.element.traditional.page.home.index.type.rv

import android.content.Context
import android.view.View
import game.hero.data.entity.apk.simple.SimpleApkInfo2
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemIndexTypeApkBinding
import game.hero.ui.element.traditional.ext.loadUrl
import game.hero.ui.element.traditional.ext.setClickListener

class RvItemIndexTypeApk(context: Context) :
    BaseRvItemConstraintLayout<RvItemIndexTypeApkBinding>(context) {

    /**
     * Inflated into this layout once, so each setter updates the same views.
     */
    private val binding = RvItemIndexTypeApkBinding.inflate(inflater, this)

    fun setClick(listener: View.OnClickListener?) {
        // A null listener is passed through to the background view unchanged.
        viewBinding.bgRvItemIndexTypeApk.setClickListener(listener)
    }

    fun setInfo(info: SimpleApkInfo2) {
        viewBinding.ivRvItemIndexTypeApk.loadUrl(info.iconUrl)
        viewBinding.tvRvItemIndexTypeApk.text = info.label
    }

    override val viewBinding: RvItemIndexTypeApkBinding
        get() = binding
}
