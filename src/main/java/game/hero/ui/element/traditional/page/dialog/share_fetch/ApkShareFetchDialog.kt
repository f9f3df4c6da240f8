/*
 * Presents a shared APK as a centered card with a label, a description and a cover image, fading
 * and scaling in and out. fillShareData fills the views and stores the APK id. The click handlers
 * set up in onViewCreated read that id, so fillShareData has to run before the user can act.
 * Tapping the image closes the dialog and then opens details for the id. Continue reports an
 * install start for the id, and Cancel only closes the dialog.
 */
package game.hero.ui.element.traditional.page.dialog.share_fetch

import android.view.View
import android.view.animation.Animation
import androidx.fragment.app.Fragment
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig
import apk.status.click.ApkStatusClickUseCase
import app.download.ShareApkInfo
import game.hero.data.entity.media.ImageLoadLevel
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.dialog.BaseDialog
import game.hero.ui.element.traditional.databinding.DialogApkShareFetchBinding
import game.hero.ui.element.traditional.ext.loadOssImage
import game.hero.ui.element.traditional.ext.setClickAction
import game.hero.ui.element.traditional.ext.setRatioFromImage

class ApkShareFetchDialog(
    fragment: Fragment,
    private val apkBtnStatusClickUseCase: ApkStatusClickUseCase,
    private val toDetailBlock: (id: String) -> Unit
) : BaseDialog<DialogApkShareFetchBinding>(
    fragment, R.layout.dialog_apk_share_fetch, android.view.Gravity.CENTER
) {
    /**
     * Holds data.apkId from fillShareData and stays null until that call.
     */
    private var apkUrl: String? = null

    // 使用链式构建 API 创建弹窗显示动画
    override fun onCreateShowAnimation(): Animation =
        AnimationHelper.asAnimation()
            .withAlpha(AlphaConfig.IN).withScale(ScaleConfig.CENTER)
            .toShow()

    override fun createBinding(view: View) = DialogApkShareFetchBinding.bind(view)

    /**
     * Returns the dialog itself so calls can be chained; the image view takes its aspect ratio
     * from the cover before the cover is loaded into it.
     */
    fun fillShareData(data: ShareApkInfo): ApkShareFetchDialog {
        apkUrl = data.apkId
        viewBinding.tvDialogApkShareFetchLabel.text = data.label
        viewBinding.tvDialogApkShareFetchDesc.text = data.desc

        viewBinding.ivDialogApkShareFetchImage.run {
            setRatioFromImage(data.coverImage)
            loadOssImage(data.coverImage, ImageLoadLevel.Level3)
        }

        return this@ApkShareFetchDialog
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        viewBinding.ivDialogApkShareFetchImage.setClickAction {
            // The detail callback is passed to dismissWithAction and is skipped when no id has
            // been filled in.
            dismissWithAction {
                apkUrl?.also { toDetailBlock(it) }
            }
        }

        viewBinding.btnDialogApkShareFetchCancel.setClickAction {
            dismiss()
        }

        viewBinding.btnDialogApkShareFetchContinue.setClickAction {
            // also returns the non-null id, so the elvis branch fires only when apkUrl is null:
            // then nothing is reported and the dialog stays open.
            apkUrl?.also {
                apkBtnStatusClickUseCase.reportInstallStartById(it, null, null)
            } ?: return@setClickAction
            dismiss()
        }
    }

    // 使用链式构建 API 创建弹窗消失动画
    override fun onCreateDismissAnimation(): Animation =
        AnimationHelper.asAnimation()
            .withAlpha(AlphaConfig.OUT).withScale(ScaleConfig.CENTER)
            .toDismiss()

}
