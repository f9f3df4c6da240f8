/*
 * Shows one record as a rounded card in a list: the class builds its layout binding when it is
 * created, rounds the corners in `init`, and then waits for `setInfo` to copy a `ValmeRenRecord`
 * into the views. Each call to `setInfo` writes every text field again. Placeholders and
 * visibility switches handle missing values. This means a recycled card shows the new record, not
 * leftovers from the last one.
 */
package game.hero.ui.element.traditional.page.home.index.stock

import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.StringUtils
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.item.BaseRvItemCardView
import game.hero.ui.element.traditional.databinding.RvItemValmeRenBinding
import game.hero.ui.element.traditional.ext.loadUrl
import game.hero.ui.element.traditional.ext.setClickListener
import index.model.ValmeRenRecord
import app.device.FileSizeFormatter
import app.common2.TimeFormatter

/**
 * 收录rv item
 */
class RvItemValmeRen(context: Context) :
    BaseRvItemCardView<RvItemValmeRenBinding>(context) {

    /**
     * The binding is inflated into this view itself. It is kept here so that the `viewBinding`
     * override at the bottom can return it.
     */
    private val binding: RvItemValmeRenBinding =
        RvItemValmeRenBinding.inflate(inflater, this)

    init {
        // Rounds the card corners. `dp2px` returns an int, and multiplying by `1f` turns it into
        // the float the config needs.
        config(cornerRadius = ConvertUtils.dp2px(12f) * 1f)
    }

    fun setClick(listener: View.OnClickListener?) {
        setClickListener(listener)
    }

    fun setInfo(info: ValmeRenRecord) {
        val apk = info.apkInfo

        // `viewBinding` gives back the same object as `binding`, so these writes go to the
        // inflated layout.
        viewBinding.ivRvItemValmeRenIcon.loadUrl(apk.iconUrl)
        viewBinding.tvRvItemValmeRenLabel.text = apk.label
        // A publish time of 0 counts as unknown and shows "-". Any other value is printed as a
        // date with the yyyy-MM-dd pattern.
        viewBinding.tvRvItemValmeRenPubTime.text = if (info.pubTime == 0L) "-"
        else TimeFormatter.formatPattern(info.pubTime, "yyyy-MM-dd")


        // `create()` puts the text on the source view. It has three lines: the area, the source
        // string and a fixed label, and each one ends with a line break.
        SpanUtils.with(viewBinding.tvRvItemValmeRenSource)
            .append(info.pubArea).appendLine()
            .append(info.stockFromStr).appendLine()
            .append(StringUtils.getString(R.string.string_index_tab_stock)).appendLine()
            .create()

        // A blank score hides the score icon and shows "-" in its place. For example, "" shows "-"
        // with no icon, while "8.5" shows the icon and "8.5".
        viewBinding.ivRvItemValmeRenScore.isVisible = info.score.isNotBlank()
        viewBinding.tvRvItemValmeRenScoreNumber.text = if (info.score.isNotBlank()) info.score else "-"
        viewBinding.tvRvItemValmeRenDloadNumber.text = info.storeDloadStr

        // The size is formatted with terabyte as the largest unit allowed.
        val size = FileSizeFormatter.format(info.fileSize, FileSizeFormatter.SizeLimit.TeraByte)
        viewBinding.tvRvItemValmeRenSizeNumber.text = size


        val user = info.stockUser
        // The user block is visible only when the record has a stock user. When it is hidden, the
        // avatar and nick are not rewritten and keep their earlier values.
        viewBinding.flowRvItemIndexStockerUser.isVisible = user != null
        if (user != null) {
            viewBinding.ivRvItemValmeRenAvatar.loadUrl(user.avatarUrl)
            viewBinding.tvRvItemValmeRenNick.text = user.nick
        }
        // The stock time is always formatted, with no zero check like the one used for the publish
        // time.
        viewBinding.tvRvItemValmeRenStockTime.text = TimeFormatter.formatTime(info.stockTime)
    }

    override val viewBinding: RvItemValmeRenBinding
        get() = binding
}
