/*
 * Builds the picture picker's look in one step at construction. Three style objects, for the main
 * selection screen, the title bar and the bottom navigation bar, are filled with the picker
 * library's own drawables, colors and strings. These resources are resolved from the given context
 * and then attached to this style. Colors and strings are read at that moment, so the context must
 * be able to resolve the library's resources.
 */
package game.hero.ui.element.traditional.picker

import android.content.Context
import androidx.core.content.ContextCompat
import com.luck.picture.lib.R
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.luck.picture.lib.utils.DensityUtil

class PictureStyleConfig(context: Context) : PictureSelectorStyle() {
    /**
     * Everything runs in init, so the style is complete once constructed, and the context is not
     * kept as a field afterwards.
     */
    init {
        val selectMainStyle = SelectMainStyle().apply {
            // The grid uses the numbered selection style, while the preview does not.
            setSelectNumberStyle(true)
            setPreviewSelectNumberStyle(false)
            setPreviewDisplaySelectGallery(true)
            setSelectBackground(R.drawable.ps_default_num_selector)
            setPreviewSelectBackground(R.drawable.ps_preview_checkbox_selector)
            setSelectNormalBackgroundResources(R.drawable.ps_select_complete_normal_bg)
            setSelectNormalTextColor(ContextCompat.getColor(context, R.color.ps_color_53575e))
            setSelectNormalText(context.getString(R.string.ps_send))
            setAdapterPreviewGalleryBackgroundResource(R.drawable.ps_preview_gallery_bg)
            // The values 52f and 6f are dp, converted to pixels with the context before they are
            // applied.
            setAdapterPreviewGalleryItemSize(DensityUtil.dip2px(context, 52f))
            setPreviewSelectText(context.getString(R.string.ps_select))
            setPreviewSelectTextSize(14)
            setPreviewSelectTextColor(ContextCompat.getColor(context, R.color.ps_color_white))
            // 6 dp becomes 6 px on a density of 1.0 and 18 px on a density of 3.0.
            setPreviewSelectMarginRight(DensityUtil.dip2px(context, 6f))
            setSelectBackgroundResources(R.drawable.ps_select_complete_bg)
            setSelectText(context.getString(R.string.ps_send_num))
            setSelectTextColor(ContextCompat.getColor(context, R.color.ps_color_white))
            setMainListBackgroundColor(ContextCompat.getColor(context, R.color.ps_color_black))
            setCompleteSelectRelativeTop(true)
            setPreviewSelectRelativeBottom(true)
            setAdapterItemIncludeEdge(false)
        }
        // The title bar hides its cancel button, places the album title on the left and shows an
        // arrow drawable to its right.
        val titleBarStyle = TitleBarStyle().apply {
            setHideCancelButton(true)
            setAlbumTitleRelativeLeft(true)
            setTitleAlbumBackgroundResource(R.drawable.ps_album_bg)
            setTitleDrawableRightResource(R.drawable.ps_ic_grey_arrow)
            setPreviewTitleLeftBackResource(R.drawable.ps_ic_normal_back)
        }
        // Preview labels use grey text for the plain preview string and white for the numbered
        // one.
        val bottomNavBarStyle = BottomNavBarStyle().apply {
            setBottomPreviewNarBarBackgroundColor(ContextCompat.getColor(context, R.color.ps_color_half_grey))
            setBottomPreviewNormalText(context.getString(R.string.ps_preview))
            setBottomPreviewNormalTextColor(ContextCompat.getColor(context, R.color.ps_color_9b))
            setBottomPreviewNormalTextSize(16)
            setCompleteCountTips(false)
            setBottomPreviewSelectText(context.getString(R.string.ps_preview_num))
            setBottomPreviewSelectTextColor(ContextCompat.getColor(context, R.color.ps_color_white))
        }
        // The three styles take effect on this object only through these setters, so a style built
        // above but not set here would be ignored.
        setTitleBarStyle(titleBarStyle)
        setBottomBarStyle(bottomNavBarStyle)
        setSelectMainStyle(selectMainStyle)
    }
}
