/*
 * A white list item that shows a nested banner list and an optional preview image. The preview's
 * width and height also appear in a tip line. A lazily built spacing divider is added to the
 * nested list once, during construction. setPreview hides the image and shows the plain tip when
 * it gets null. Otherwise it sets the image's aspect ratio and then loads from a local URI or from
 * remote image info.
 */
package game.hero.ui.element.traditional.page.manage.apk.owner

import android.content.Context
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyModel
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import game.hero.data.entity.common.ImageWithSize
import game.hero.data.entity.media.ImageLoadLevel
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemSolveRioBannerBinding
import game.hero.ui.element.traditional.ext.loadOssImage
import game.hero.ui.element.traditional.ext.loadUri
import game.hero.ui.element.traditional.ext.setDimensionRatio
import com.fondesa.recyclerviewdivider.BaseDividerItemDecoration
import com.fondesa.recyclerviewdivider.dividerBuilder

class RvItemSolveRioBanner(context: Context) :
    BaseRvItemConstraintLayout<RvItemSolveRioBannerBinding>(context) {

    override val viewBinding: RvItemSolveRioBannerBinding =
        RvItemSolveRioBannerBinding.inflate(inflater, this)

    // Item decoration for the banner list
    private val divider: BaseDividerItemDecoration by lazy {
        // Built on first access, which happens in init, so the decoration exists before any models
        // are set.
        context.dividerBuilder().asSpace().size(
            42,
            3
        ).build()
    }

    init {
        setBackgroundColor(ColorUtils.getColor(R.color.colorFFFFFFFF))

        // It is added only here, so every instance gets exactly one spacing decoration on its
        // nested list.
        divider.addTo(viewBinding.rvSolveRioBanner)
    }

    fun setBannerModels(value: List<EpoxyModel<*>>) {
        // The models are handed to the nested list as they are; this item keeps no copy.
        viewBinding.rvSolveRioBanner.setModels(value)
    }

    /**
     * For a 1080 by 400 preview, the tip shows the format string with 1080 and 400, and the image
     * becomes visible; for null, the image is hidden and the generic tip is shown.
     */
    fun setPreview(value: ImageWithSize?) {
        viewBinding.ivSolveRioBannerPreview.isVisible = value != null
        viewBinding.tvSolveRioTipBanner.text =
            if (value == null) StringUtils.getString(R.string.string_manage_apk_tip_banner) else StringUtils.getString(
                R.string.string_manage_apk_tip_banner_format,
                value.width,
                value.height
            )

        if (value == null) {

            // The early return skips setting the ratio and loading the image, so the hidden view
            // keeps whatever it showed last.
            return
        }

        // The ratio is set before loading, so the view has its shape when the image arrives.
        viewBinding.ivSolveRioBannerPreview.setDimensionRatio(value.sizeKey)
        // Only Local and Remote are handled; any other subclass gets a ratio but no image.
        if (value is ImageWithSize.Local) {

            viewBinding.ivSolveRioBannerPreview.loadUri(value.imageUri)
        } else if (value is ImageWithSize.Remote) {

            viewBinding.ivSolveRioBannerPreview.loadOssImage(value.imageInfo, ImageLoadLevel.Level4)
        }
    }
}
