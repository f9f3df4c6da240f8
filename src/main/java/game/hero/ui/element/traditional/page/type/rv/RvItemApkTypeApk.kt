/*
 * Renders one app entry in a list row: the icon loads from a URL, and the label and formatted
 * version go into text views. An info line joins the full name of the publishing area and every
 * tag value with a shared separator string. setInfo fills all views on each bind, and setClick
 * attaches the listener to the background view.
 */
package game.hero.ui.element.traditional.page.type.rv

import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import app.common2.AreaResources
import com.blankj.utilcode.util.StringUtils
import game.hero.data.entity.apk.simple.SimpleApkInfo12
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemApkTypeApkBinding
import game.hero.ui.element.traditional.ext.loadUrl
import game.hero.ui.element.traditional.ext.setClickListener

class RvItemApkTypeApk(context: Context) :
    BaseRvItemConstraintLayout<RvItemApkTypeApkBinding>(context) {

    override val viewBinding: RvItemApkTypeApkBinding = RvItemApkTypeApkBinding.inflate(inflater, this)

    /**
     * Resolved on first use and then reused by this view for every later bind.
     */
    private val dotStr by lazy { StringUtils.getString(R.string.string_common_dot) }

    fun setClick(clickListener: View.OnClickListener?) {
        viewBinding.bgRvItemApkTypeApk.setClickListener(clickListener)
    }

    fun setInfo(info: SimpleApkInfo12) {
        viewBinding.ivRvItemApkTypeApkIcon.loadUrl(info.iconUrl)
        viewBinding.tvRvItemApkTypeApkLabel.text = info.label
        val infoList = mutableListOf<String>()
        // A null pubArea or a null full name skips the area, which otherwise always comes first,
        // ahead of the tags.
        info.pubArea?.let { AreaResources.getFullName(it) }?.let { infoList.add(it) }
        info.tagList.forEach {
            infoList.add(it.value)
        }
        // With no area and no tags, the line is hidden and its previous text is left in place. A
        // row with one area and two tags shows three parts joined by dotStr.
        viewBinding.tvRvItemApkTypeApkInfo.isVisible = infoList.isNotEmpty()
        if (infoList.isNotEmpty()) {
            viewBinding.tvRvItemApkTypeApkInfo.text = infoList.joinToString(dotStr)
        }
        viewBinding.tvRvItemApkTypeApkVersion.text =
            StringUtils.getString(R.string.string_common_version_format, info.versionName)
    }
}
