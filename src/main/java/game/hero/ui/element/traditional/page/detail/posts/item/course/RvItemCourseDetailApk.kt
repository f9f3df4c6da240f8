/*
 * Shows a linked apk in a course detail row. setInfo loads the icon from its URL and shows the
 * label of a SimpleApkInfo10, and setClick puts the listener on the background view so the whole
 * card area responds.
 */
package game.hero.ui.element.traditional.page.detail.posts.item.course

import android.content.Context
import game.hero.data.entity.apk.simple.SimpleApkInfo10
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemCourseDetailApkBinding
import game.hero.ui.element.traditional.ext.loadUrl
import game.hero.ui.element.traditional.ext.setClickListener

class RvItemCourseDetailApk(context: Context) : BaseRvItemConstraintLayout<RvItemCourseDetailApkBinding>(context) {

    override val viewBinding: RvItemCourseDetailApkBinding = RvItemCourseDetailApkBinding.inflate(inflater, this)

    fun setClick(listener: OnClickListener?) {
        viewBinding.bgRvItemCourseDetailApk.setClickListener(listener)
    }

    fun setInfo(info: SimpleApkInfo10) {
        // Only the icon and label are taken from the info; no other field is shown here.
        viewBinding.ivRvItemCourseDetailApk.loadUrl(info.iconUrl)
        viewBinding.tvRvItemCourseDetailApkLabel.text = info.label
    }
}
