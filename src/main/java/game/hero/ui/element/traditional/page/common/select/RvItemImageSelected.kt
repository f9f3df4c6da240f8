/*
 * List row that shows one chosen image, loaded from a local Uri or from an OssImageInfo at
 * ImageLoadLevel.Level3 through the two setImage overloads. setClick covers the whole row while
 * setDeleteClick covers only the delete icon, so the two can carry different actions.
 */
package game.hero.ui.element.traditional.page.common.select

import android.content.Context
import android.net.Uri
import android.view.View
import game.hero.data.entity.media.ImageLoadLevel
import game.hero.data.entity.media.OssImageInfo
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemImageSelectedBinding
import game.hero.ui.element.traditional.ext.loadOssImage
import game.hero.ui.element.traditional.ext.loadUri
import game.hero.ui.element.traditional.ext.setClickListener

class RvItemImageSelected(context: Context) :
    BaseRvItemConstraintLayout<RvItemImageSelectedBinding>(context) {

    override val viewBinding =
        RvItemImageSelectedBinding.inflate(inflater, this)

    fun setClick(listener: View.OnClickListener?) {
        setClickListener(listener)
    }

    fun setDeleteClick(listener: View.OnClickListener?) {
        viewBinding.ivRvItemImageDelete.setClickListener(listener)
    }

    /**
     * Both overloads draw into the same ImageView, so call just one per bind.
     */
    fun setImage(info: Uri) {
        viewBinding.ivRvItemImageSelect.loadUri(info)
    }

    fun setImage(info: OssImageInfo) {
        viewBinding.ivRvItemImageSelect.loadOssImage(info, ImageLoadLevel.Level3)
    }

}
