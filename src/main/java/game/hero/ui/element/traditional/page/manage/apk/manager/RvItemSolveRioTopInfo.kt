/*
 * A white header item that shows an app's icon, its label, its package name and its signing
 * SHA-256 value. An edit button sits next to the label. The caller sets that button's visibility
 * and its click listener separately. Package name and signature are placed into formatted string
 * resources rather than shown as raw text.
 */
package game.hero.ui.element.traditional.page.manage.apk.manager

import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemSolveRioTopInfoBinding
import game.hero.ui.element.traditional.ext.loadUrl
import game.hero.ui.element.traditional.ext.setClickListener

class RvItemSolveRioTopInfo(context: Context) :
    BaseRvItemConstraintLayout<RvItemSolveRioTopInfoBinding>(context) {

    override val viewBinding: RvItemSolveRioTopInfoBinding =
        RvItemSolveRioTopInfoBinding.inflate(inflater, this)

    init {
        // The background is set once while the item is built, so it stays white after the item is
        // reused.
        setBackgroundColor(ColorUtils.getColor(R.color.colorFFFFFFFF))
    }

    fun setIconUrl(value: String) {
        viewBinding.ivSolveRioIcon.loadUrl(value)
    }

    fun setLabel(value: String) {
        viewBinding.tvSolveRioLabel.text = value
    }

    fun setLabelEditClick(value: View.OnClickListener?) {
        viewBinding.btnSolveRioLabelEdit.setClickListener(value)
    }

    /**
     * The raw package name goes in as the format argument of the resource string.
     */
    fun setPkgName(value: String) {
        viewBinding.tvSolveRioPkgName.text =
            StringUtils.getString(R.string.string_manage_apk_pkg_name_format, value)
    }

    /**
     * With false, the edit button is GONE (not just invisible), so the layout closes the space it
     * would take.
     */
    fun setShowEdit(value: Boolean) {
        viewBinding.btnSolveRioLabelEdit.isVisible = value
    }

    fun setSignSha256(value: String) {
        viewBinding.tvSolveRioSignSha256.text =
            StringUtils.getString(R.string.string_manage_apk_sign_sha256_format, value)
    }
}
