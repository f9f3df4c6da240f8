/*
 * Draws one apk tile inside a category group. It inflates its binding into itself, and the row
 * model fills the cover, icon, label and tag text through setters. apkId is set per binding for
 * click handlers to read.
 */
package game.hero.ui.element.traditional.page.home.store.recommend

import android.content.Context
import android.view.View
import game.hero.data.entity.common.KeyValue
import game.hero.data.entity.media.ImageLoadLevel
import game.hero.data.entity.media.OssImageInfo
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemCalraLixApkBinding
import game.hero.ui.element.traditional.ext.loadOssImage
import game.hero.ui.element.traditional.ext.loadUrl
import game.hero.ui.element.traditional.ext.setClickListener
import game.hero.ui.element.traditional.ext.setRatioFromImage

class RvItemCalraLixApk(context: Context) :
    BaseRvItemConstraintLayout<RvItemCalraLixApkBinding>(context) {

    override val viewBinding: RvItemCalraLixApkBinding =
        RvItemCalraLixApkBinding.inflate(inflater, this)

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var apkId: String

    fun setClick(listener: View.OnClickListener?) {
        setClickListener(listener)
    }

    fun setCover(info: OssImageInfo) {
        viewBinding.ivRvItemCalraLixCover.run {
            // The ratio is set from the image info before loading, so the view's shape follows the
            // image's proportions rather than waiting on the load.
            setRatioFromImage(info)
            loadOssImage(info, ImageLoadLevel.Level4)
        }
    }

    fun setIcon(info: String) {
        viewBinding.ivRvItemCalraLixIcon.loadUrl(info)
    }

    fun setLabel(info: String) {
        viewBinding.tvRvItemCalraLixLabel.text = info
    }

    fun setTag(info: CharSequence) {
        viewBinding.tvRvItemCalraLixTag.text = info
    }

    fun setTag(info: List<KeyValue>) {
        // Only values are joined. Values "RPG" and "Online" give "RPG·Online", and an empty list
        // gives empty text.
        viewBinding.tvRvItemCalraLixTag.text = info.joinToString("·") {
            it.value
        }
    }
}
