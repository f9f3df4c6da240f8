/*
 * A recycler item that shows a shared game as an icon, a label and a line of tags. Its binding is
 * inflated into this layout in init, so every setter can be called right after construction.
 * Callers fill it through the setters and keep apkId on the view for later use.
 */
package game.hero.ui.element.traditional.page.detail.comment

import android.content.Context
import android.view.View

import game.hero.data.entity.common.KeyValue
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemCommentDetailApkBinding
import game.hero.ui.element.traditional.ext.loadUrl
import game.hero.ui.element.traditional.ext.setClickListener

/***
 * 分享的游戏
 */

internal class RvItemCommentDetailApk @JvmOverloads constructor(
    context: Context
) : BaseRvItemConstraintLayout<RvItemCommentDetailApkBinding>(context) {

    override val viewBinding: RvItemCommentDetailApkBinding

    /**
     * viewBinding is an override val with no initializer, so it has to be assigned here before any
     * setter reads it.
     */
    init {
        viewBinding = RvItemCommentDetailApkBinding.inflate(inflater, this)
    }

    /**
     * Reading apkId before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var apkId: String

    fun setClick(listener: View.OnClickListener) {
        setClickListener(listener)
    }

    fun setIconUrl(info: String) {
        viewBinding.ivRvItemCommentDetailApkIcon.loadUrl(info)
    }

    fun setLabel(info: String) {
        viewBinding.tvRvItemCommentDetailApkLabel.text = info
    }

    /**
     * Only each entry's value is shown. Values "RPG" and "Offline" become "RPG | Offline", and an
     * empty list clears the text.
     */
    fun setTags(info: List<KeyValue>) {
        viewBinding.tvRvItemCommentDetailApkTag.text =
            info.joinToString(" | ") { it.value }
    }
}
