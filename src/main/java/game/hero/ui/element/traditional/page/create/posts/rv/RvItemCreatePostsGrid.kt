/*
 * Base grid cell for media added to a post: an image loaded from a local Uri or an OSS image, a
 * delete button, and an overlay text showing upload state. setUloadStatus drives the overlay: a
 * dimmed background with a percentage while uploading, a failure text that becomes the retry
 * target, or a transparent blank overlay on success. The retry listener is set separately through
 * setRetryClick, so only the overlay's clickable flag changes with status.
 */
package game.hero.ui.element.traditional.page.create.posts.rv

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.net.Uri
import com.noober.background.drawable.DrawableCreator
import game.hero.data.entity.media.ImageLoadLevel
import game.hero.data.entity.media.OssImageInfo
import game.hero.data.entity.uload.UloadStatus
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.item.BaseRvItemConstraintLayout
import game.hero.ui.element.traditional.databinding.RvItemCreatePostsImgBinding
import game.hero.ui.element.traditional.ext.loadOssImage
import game.hero.ui.element.traditional.ext.loadUri
import game.hero.ui.element.traditional.ext.setClickListener
import kotlin.math.min

abstract class RvItemCreatePostsGrid(context: Context) :
    BaseRvItemConstraintLayout<RvItemCreatePostsImgBinding>(context) {
    override val viewBinding: RvItemCreatePostsImgBinding =
        RvItemCreatePostsImgBinding.inflate(inflater, this)

    fun setDelClick(listener: OnClickListener?) {
        viewBinding.btnRvItemCreatePostsImg.setClickListener(onClick = listener)
    }

    fun setImage(info: Uri) {
        viewBinding.ivRvItemCreatePostsImg.loadUri(uri = info)
    }

    /**
     * Remote images load at ImageLoadLevel.Level2.
     */
    fun setImage(info: OssImageInfo) {
        viewBinding.ivRvItemCreatePostsImg.loadOssImage(
            info = info, level = ImageLoadLevel.Level2
        )
    }

    fun setRetryClick(listener: OnClickListener?) {
        viewBinding.tvRvItemCreatePostsUload.setClickListener(onClick = listener)
    }

    @SuppressLint("SetTextI18n")
    private fun setProgress(progress: Float) {
        // progress is a fraction, so 0.456 becomes 45.6, which %.0f rounds to show 46%.
        viewBinding.tvRvItemCreatePostsUload.text = "%.0f%%".format(100f * progress)
    }

    private fun setProgressBg(bgColor: Int) {
        viewBinding.tvRvItemCreatePostsUload.run {
            // Color.TRANSPARENT is 0, so success clears the background instead of drawing a shape.
            // Other colours get a rounded drawable whose radius is 10% of the shorter side, e.g.
            // 30 px for a 300×400 view, and a view not yet laid out gets radius 0.
            background = when (bgColor) {
                0 -> null
                else -> DrawableCreator.Builder()
                    .setSolidColor(bgColor)
                    .setCornersRadius(min(width, height) * 0.1f)
                    .build()
            }
        }
    }

    fun setUloadStatus(info: UloadStatus) {
        // Any status other than Fail or Success counts as in progress.
        val isFail: Boolean
        val isSuccess: Boolean
        when (info) {
            is UloadStatus.Fail -> {
                isFail = true
                isSuccess = false
            }

            is UloadStatus.Success -> {
                isFail = false
                isSuccess = true
            }

            else -> {
                isFail = false
                isSuccess = false
            }
        }

        // Only a failed item takes taps on the overlay, so the retry listener can fire only then.
        viewBinding.tvRvItemCreatePostsUload.isClickable = isFail

        if (isSuccess) {
            setProgressBg(Color.TRANSPARENT)
        } else {
            // Alpha 153 of 255 gives a 60% black scrim.
            setProgressBg(Color.argb(153, 0, 0, 0))
        }

        if (isFail) {
            viewBinding.tvRvItemCreatePostsUload.setText(R.string.string_common_image_uload_fail)
        } else if (isSuccess) {
            viewBinding.tvRvItemCreatePostsUload.setText(R.string.string_common_blank)
        } else {
            // progress is read only for in-progress statuses.
            setProgress(info.progress)
        }
    }
}
