/*
 * A list item view that shows and edits a set of fields: three URL rows, a home APK switch, an
 * advertise image, eight publish area buttons, publish and update times and a recommend reason.
 * Each value setter writes one bound view, and each click setter attaches a handler or clears it
 * when given null. The advertise image has three states: a placeholder with default overlays, an
 * OSS image sized by its aspect ratio, or a Uri image at wrap-content height.
 */
package game.hero.ui.element.traditional.page.manage.apk.manager

import android.content.Context
import android.net.Uri
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.blankj.utilcode.util.StringUtils
import game.hero.data.entity.PubAreaParam
import game.hero.data.entity.media.ImageLoadLevel
import game.hero.data.entity.media.OssImageInfo
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemSolveRioBottomInfoBinding
import game.hero.ui.element.traditional.ext.loadOssImage
import game.hero.ui.element.traditional.ext.loadUri
import game.hero.ui.element.traditional.ext.setClickAction
import game.hero.ui.element.traditional.ext.setClickListener

class RvItemSolveRioBottomInfo(context: Context) :
    BaseRvItemConstraintLayout<RvItemSolveRioBottomInfoBinding>(context) {
    /**
     * Inflated once at construction into this layout, so every setter works on the same views for
     * the item's lifetime.
     */
    override val viewBinding: RvItemSolveRioBottomInfoBinding =
        RvItemSolveRioBottomInfoBinding.inflate(inflater, this)

    /**
     * Called after either image load, so the default overlays never sit over real content.
     */
    private fun hideAdvertiseDefault() {
        viewBinding.apply {
            ivSolveRioAdvertiseDefault.isGone = true
            tvSolveRioAdvertiseDefault.isGone = true
        }
    }

    /**
     * Layout is reset before showing the placeholder so the drawable does not keep a ratio left by
     * an earlier OSS image.
     */
    private fun showAdvertiseDefault() {
        viewBinding.apply {
            ivSolveRioAdvertise.setImageResource(R.drawable.bg_manage_apk_img_default)
            resetAdvertiseLayout()
            ivSolveRioAdvertiseDefault.isVisible = true
            tvSolveRioAdvertiseDefault.isVisible = true
        }
    }

    /**
     * Undoes the MATCH_CONSTRAINT height and ratio set by setImageInfo(OssImageInfo); both Uri and
     * placeholder paths depend on this to size by content.
     */
    private fun resetAdvertiseLayout() {
        viewBinding.apply {
            ivSolveRioAdvertise.updateLayoutParams<ConstraintLayout.LayoutParams> {
                height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                dimensionRatio = null
            }
        }
    }

    fun setAppleUrl(info: String) {
        viewBinding.tvSolveRioAppleUrl.text = info
    }

    fun setAppleUrlClick(listener: View.OnClickListener?) {
        viewBinding.btnSolveRioAppleEdit.setClickListener(listener)
    }

    /**
     * False returns at once and does not hide the overlays; only the two setImageInfo overloads
     * hide them.
     */
    fun setDefaultImage(data: Boolean) {
        if (!data) {
            return
        }
        showAdvertiseDefault()
    }

    fun setGoogleUrl(info: String) {
        viewBinding.tvSolveRioGoogleUrl.text = info
    }

    fun setGoogleUrlClick(listener: View.OnClickListener?) {
        viewBinding.btnSolveRioGoogleEdit.setClickListener(listener)
    }

    fun setHomeApk(data: Boolean) {
        viewBinding.sbSolveRioHomeApk.isChecked = data
    }

    fun setHomeApkClick(action: (() -> Unit)?) {
        viewBinding.flowSolveRioHomeApk.setClickAction(action)
    }

    fun setHomeUrl(info: String) {
        viewBinding.tvSolveRioHomeUrl.text = info
        // The home APK row shows only when the URL has non-whitespace text, so an empty or
        // all-space string hides the switch too.
        viewBinding.flowSolveRioHomeApk.isVisible = info.isBlank().not()
    }

    fun setHomeUrlClick(listener: View.OnClickListener?) {
        viewBinding.btnSolveRioHomeEdit.setClickListener(listener)
    }

    fun setImageClick(action: (() -> Unit)?) {
        viewBinding.ivSolveRioAdvertise.setClickAction(action)
    }

    /**
     * The ratio is applied before loading so the view is already at its final height when the
     * image arrives.
     */
    fun setImageInfo(info: OssImageInfo) {
        viewBinding.apply {
            ivSolveRioAdvertise.apply {
                // Height follows the image's aspect ratio
                updateLayoutParams<ConstraintLayout.LayoutParams> {
                    height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                    // With height MATCH_CONSTRAINT, "h,W:H" derives height from width: a 1200x600
                    // image in a view 300 units wide gets 150 units tall.
                    dimensionRatio = "h,${info.width}:${info.height}"
                }
                loadOssImage(info, ImageLoadLevel.Level4)
            }
            hideAdvertiseDefault()
        }
    }

    /**
     * A Uri carries no dimensions, so the view falls back to wrap-content height.
     */
    fun setImageInfo(info: Uri) {
        viewBinding.apply {
            ivSolveRioAdvertise.apply {
                loadUri(info)
                resetAdvertiseLayout()
                hideAdvertiseDefault()
            }
        }
    }

    /**
     * The button for the current area is disabled and all others enabled; a null param enables all
     * eight.
     */
    fun setPubArea(param: PubAreaParam?) {
        viewBinding.apply {
            btnSolveRioPubAreaTaiWan.isEnabled = PubAreaParam.TaiWan != param
            btnSolveRioPubAreaChina.isEnabled = PubAreaParam.China != param
            btnSolveRioPubAreaKorea.isEnabled = PubAreaParam.Korea != param
            btnSolveRioPubAreaUsa.isEnabled = PubAreaParam.Usa != param
            btnSolveRioPubAreaPhilippines.isEnabled = PubAreaParam.Philippines != param
            btnSolveRioPubAreaThailand.isEnabled = PubAreaParam.Thailand != param
            btnSolveRioPubAreaJapan.isEnabled = PubAreaParam.Japan != param
            btnSolveRioPubAreaSingapore.isEnabled = PubAreaParam.Singapore != param
        }
    }

    /**
     * Null detaches all eight listeners; otherwise each button passes its own fixed area to the
     * shared callback.
     */
    fun setPubAreaClick(onClick: ((PubAreaParam) -> Unit)?) {
        viewBinding.apply {
            if (onClick == null) {
                btnSolveRioPubAreaTaiWan.setOnClickListener(null)
                btnSolveRioPubAreaChina.setOnClickListener(null)
                btnSolveRioPubAreaKorea.setOnClickListener(null)
                btnSolveRioPubAreaUsa.setOnClickListener(null)
                btnSolveRioPubAreaPhilippines.setOnClickListener(null)
                btnSolveRioPubAreaThailand.setOnClickListener(null)
                btnSolveRioPubAreaJapan.setOnClickListener(null)
                btnSolveRioPubAreaSingapore.setOnClickListener(null)
                return
            }
            btnSolveRioPubAreaTaiWan.setClickAction { onClick(PubAreaParam.TaiWan) }
            btnSolveRioPubAreaChina.setClickAction { onClick(PubAreaParam.China) }
            btnSolveRioPubAreaKorea.setClickAction { onClick(PubAreaParam.Korea) }
            btnSolveRioPubAreaUsa.setClickAction { onClick(PubAreaParam.Usa) }
            btnSolveRioPubAreaPhilippines.setClickAction { onClick(PubAreaParam.Philippines) }
            btnSolveRioPubAreaThailand.setClickAction { onClick(PubAreaParam.Thailand) }
            btnSolveRioPubAreaJapan.setClickAction { onClick(PubAreaParam.Japan) }
            btnSolveRioPubAreaSingapore.setClickAction { onClick(PubAreaParam.Singapore) }
        }
    }

    fun setPubTime(info: String?) {
        // A null time shows the common unknown string, not an empty field.
        viewBinding.tvSolveRioPubTime.text = info ?: StringUtils.getString(R.string.string_common_unknown)
    }

    fun setPubTimeClick(action: (() -> Unit)?) {
        viewBinding.btnSolveRioPubTimeEdit.setClickAction(action)
    }

    fun setRecommendReason(info: String?) {
        // Unlike the time fields, a null reason is set as-is and gets no unknown fallback.
        viewBinding.tvSolveRioRecommendReason.text = info
    }

    fun setRecommendReasonClick(listener: View.OnClickListener?) {
        viewBinding.btnSolveRioRecommendReasonEdit.setClickListener(listener)
    }

    fun setUpdateTime(info: String?) {
        // Same null fallback as setPubTime.
        viewBinding.tvSolveRioUpdateTime.text = info ?: StringUtils.getString(R.string.string_common_unknown)
    }

    fun setUpdateTimeClick(action: (() -> Unit)?) {
        viewBinding.btnSolveRioUpdateTimeEdit.setClickAction(action)
    }
}
