/*
 * A list row shows one ranked app: its icon, its label, its rank number, and one line of tag
 * values joined by a dot string. Callers fill it through setInfo, setIndex and setClick.
 */
package game.hero.ui.element.traditional.page.home.index.rank.rv

import android.content.Context
import androidx.core.view.isVisible
import com.blankj.utilcode.util.StringUtils
import game.hero.data.entity.apk.simple.SimpleApkInfo14
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemGarviVexBinding
import game.hero.ui.element.traditional.ext.loadUrl
import game.hero.ui.element.traditional.ext.setClickListener

class RvItemGarviVex(context: Context) :
    BaseRvItemConstraintLayout<RvItemGarviVexBinding>(context) {
    private val binding = RvItemGarviVexBinding.inflate(inflater, this)
    override val viewBinding: RvItemGarviVexBinding
        get() = binding

    fun setClick(clickListener: OnClickListener?) {
        viewBinding.bgRvItemGarviVexApkRank.setClickListener(clickListener)
    }

    fun setInfo(info: SimpleApkInfo14) {
        viewBinding.ivRvItemGarviVexApkIcon.loadUrl(info.iconUrl)
        viewBinding.tvRvItemGarviVexApkLabel.text = info.label
        val strings = info.tagList.map { it.value }
        // The tag line is hidden when there are no tags, and its old text is then left as is. For
        // example, tags "RPG" and "Offline" show as "RPG", then the dot string, then "Offline".
        viewBinding.tvRvItemGarviVexApkInfo.isVisible = strings.isNotEmpty()
        if (strings.isNotEmpty()) {
            viewBinding.tvRvItemGarviVexApkInfo.text = strings.joinToString(dotStr)
        }
    }

    /**
     * Resolved once per row, on first use in setInfo.
     */
    private val dotStr by lazy {
        StringUtils.getString(R.string.string_common_dot)
    }

    /**
     * Shows the number exactly as given, with no offset added.
     */
    fun setIndex(i: Int) {
        viewBinding.tvRvItemGarviVexApkRank.text = "$i"
    }
}
