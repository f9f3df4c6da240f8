/*
 * Loads the upload limit for a type, then builds a picture selector from the fragment that allows
 * only the media kinds with room left, and hands it to selectBlock; the selector is not started
 * here. When there is no limit, a tip toast is shown and nothing else happens.
 */
package app.common2

import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import game.hero.ui.element.traditional.R
import app.upload2.UploadType
import game.hero.ui.holder.impl.upload.limit.UloadLimitVM

/**
 * 上传限制媒体选择助手。
 * 统一查询限制、根据类型/数量调整选择器模式并触发结果回调。
 */
object UploadLimitHelper {
    fun showUploadLimit(
        fragment: Fragment,
        limitModel: UloadLimitVM,
        type: UploadType,
        imageCount: Int,
        videoCount: Int,
        selectBlock: (PictureSelectionModel) -> Unit
    ) {
        limitModel.loadLimit(type) { limitInfo ->
            if (!limitInfo.isLimited) {
                ToastUtils.showShort(R.string.string_common_uload_limit_none_tip)
                return@loadLimit
            }
            val canSelectImg = imageCount < limitInfo.imageLimit
            // Video is selectable only when below its limit and not negative; the image count has
            // no such floor.
            val canSelectVideo = videoCount < limitInfo.videoLimit && videoCount >= 0
            // When neither kind has room, the callback returns without calling selectBlock.
            val selectMode = when {
                canSelectImg && canSelectVideo -> SelectMimeType.ofAll()
                canSelectVideo -> SelectMimeType.ofVideo()
                canSelectImg -> SelectMimeType.ofImage()
                else -> return@loadLimit
            }
            var max = limitInfo.imageLimit - imageCount
            val uVideoMax = limitInfo.videoLimit - videoCount
            // For example, with imageLimit 9, imageCount 9, videoLimit 1 and videoCount 0, max
            // starts at 0 and becomes 1, the remaining video slots.
            if (max == 0) max = uVideoMax
            val builder = PictureSelectorHelper.createFromFragment(fragment, true, selectMode)
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .isDisplayCamera(false)
                .isPreviewImage(false)
                .isPreviewVideo(false)
                .setMaxSelectNum(max)
            if (canSelectVideo) builder.setMaxVideoSelectNum(uVideoMax)
            selectBlock(builder)
        }
    }
}
