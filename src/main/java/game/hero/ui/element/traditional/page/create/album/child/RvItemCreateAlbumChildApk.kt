/*
 * A list row that shows one app's icon, label and version, with an add/remove button or a banned
 * tip in its place. Each of the three data setters takes a different source type but fills the
 * same three views. setIsBanned and setIsSelected change only the button area, so callers pair one
 * data setter with these state setters. setIsSelected copies the button's visibility onto the tip
 * text, so its result depends on the button's state when it runs.
 */
package game.hero.ui.element.traditional.page.create.album.child

import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.noober.background.drawable.DrawableCreator
import app.download.LocalApkInfo
import game.hero.data.entity.apk.SearchApkInfo
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemCreateAlbumChildApkBinding
import game.hero.ui.element.traditional.ext.loadUrl
import game.hero.ui.element.traditional.ext.setClickListener
import user.UserLikeRecord

class RvItemCreateAlbumChildApk(context: Context) : BaseRvItemConstraintLayout<RvItemCreateAlbumChildApkBinding>(context) {

    /**
     * Inflated with this layout as parent, so the row views become children of this item.
     */
    private val binding: RvItemCreateAlbumChildApkBinding = RvItemCreateAlbumChildApkBinding.inflate(inflater, this)

    override val viewBinding: RvItemCreateAlbumChildApkBinding
        get() = binding

    fun setLocalInfo(info: LocalApkInfo) {
        viewBinding.ivRvItemCreateAlbumIcon.loadUrl(info.iconPath)
        viewBinding.tvRvItemCreateAlbumLabel.text = info.label
        viewBinding.tvRvItemCreateAlbumVersion.text = info.versionName
    }

    fun setIsBanned(isBanned: Boolean) {
        viewBinding.groupRvItemCreateAlbumBtn.isVisible = !isBanned
        viewBinding.tvRvItemCreateAlbumTipBanned.isVisible = isBanned
    }

    fun setIsSelected(isSelected: Boolean) {
        // Selected rows get a grey button and unselected rows the primary color, showing that the
        // app is already in the album.
        val btnRes = ColorUtils.getColor(if (isSelected) R.color.colorFFD0D0D0 else R.color.colorPrimary)
        // A new rounded drawable is built on every call, using the cached corner radius.
        val btnBackground = DrawableCreator.Builder()
            .setCornersRadius(btnCorner)
            .setSolidColor(btnRes)
            .build()
        viewBinding.btnRvItemCreateAlbum.background = btnBackground

        viewBinding.ivRvItemCreateAlbumIncrease.isVisible = !isSelected
        // The tip takes the button's current visibility rather than the selection flag, so a
        // hidden button also hides its tip.
        viewBinding.tvRvItemCreateAlbumBtnTip.isVisible = viewBinding.btnRvItemCreateAlbum.isVisible
        val tipRes = if (isSelected) {
            R.string.string_create_album_btn_minus
        } else {
            R.string.string_create_album_btn_increase
        }
        viewBinding.tvRvItemCreateAlbumBtnTip.setText(tipRes)
    }

    fun setSearchInfo(info: SearchApkInfo) {
        viewBinding.ivRvItemCreateAlbumIcon.loadUrl(info.iconUrl)
        viewBinding.tvRvItemCreateAlbumLabel.text = info.label
        viewBinding.tvRvItemCreateAlbumVersion.text = info.versionName
    }

    fun setLikeInfo(info: UserLikeRecord) {
        val apkInfo = info.apkInfo
        viewBinding.ivRvItemCreateAlbumIcon.loadUrl(apkInfo.iconUrl)
        viewBinding.tvRvItemCreateAlbumLabel.text = apkInfo.label
        viewBinding.tvRvItemCreateAlbumVersion.text = apkInfo.versionName
    }

    /**
     * A null listener is passed through unchanged to setClickListener.
     */
    fun setBtnClick(listener: View.OnClickListener?) {
        viewBinding.btnRvItemCreateAlbum.setClickListener(listener)
    }

    /**
     * The radius is computed once on first use. For example, 12dp on a density-3.0 screen gives 36
     * px, which becomes 36.0F.
     */
    private val btnCorner: Float
        get() = btnCornerLazy.value

    // Corner radius of the action button background
    private val btnCornerLazy = lazy { SizeUtils.dp2px(12F) * 1F }
}
