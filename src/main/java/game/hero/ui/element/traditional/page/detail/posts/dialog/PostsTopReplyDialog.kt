/*
 * A bottom dialog for composing a top-level reply with optional attachments: at most one image URI
 * and one APK. Picking an attachment is left to the caller through selectImgBlock and
 * selectApkBlock. The caller then hands results back through showImage or showApkInfo, and both
 * refresh the views. The continue button sends the text, the APK id and the image URI to
 * continueBlock after dismissal. State stays between shows until clearState is called.
 */
package game.hero.ui.element.traditional.page.detail.posts.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.View
import apk.info.ApkInfo
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.dialog.BaseBottomDialog
import game.hero.ui.element.traditional.databinding.DialogPostsTopReplyBinding
import game.hero.ui.element.traditional.ext.loadUrl
import game.hero.ui.element.traditional.ext.loadUri
import game.hero.ui.element.traditional.ext.setClickAction

@SuppressLint("ViewConstructor")
class PostsTopReplyDialog(
    context: Context,
    private val selectImgBlock: () -> Unit,
    private val selectApkBlock: () -> Unit,
    private val minusImageBlock: (uri: Uri) -> Unit,
    private val continueBlock: (
        content: String,
        appId: String?,
        imageUri: Uri?
    ) -> Unit
) : BaseBottomDialog<DialogPostsTopReplyBinding>(context) {

    override val layoutRes: Int
        get() = R.layout.dialog_posts_top_reply

    override fun createBinding(view: View): DialogPostsTopReplyBinding {
        return DialogPostsTopReplyBinding.bind(view)
    }

    private var imageUri: Uri? = null
    private var apkInfo: ApkInfo? = null

    /**
     * Only fields and text are reset here; the attachment views are hidden at the next
     * updateViews, such as on onShow.
     */
    fun clearState() {
        imageUri = null
        apkInfo = null
        viewBinding.etDialogPostsTopReply.text?.clear()
    }

    fun showApkInfo(info: ApkInfo) {
        apkInfo = info
        updateViews()
    }

    override fun onCreate() {
        super.onCreate()
        viewBinding.btnDialogPostsTopReplySelectImageClose.setClickAction {
            // The caller gets the removed URI before the field is cleared, so it can drop its own
            // copy.
            imageUri?.let(minusImageBlock)
            imageUri = null
            updateViews()
        }

        viewBinding.btnDialogPostsTopReplySelectApkMinus.setClickAction {
            apkInfo = null
            updateViews()
        }

        viewBinding.btnDialogPostsTopReplyContinue.setClickAction {
            // Text is captured before dismissing, and apkInfo and imageUri are read when the
            // dismissal callback runs.
            val inputText = viewBinding.etDialogPostsTopReply.text?.toString() ?: ""
            dismissWith {
                continueBlock.invoke(
                    inputText,
                    apkInfo?.apkId,
                    imageUri
                )
            }
        }

        viewBinding.btnDialogPostsTopReplySelectImage.setClickAction {
            selectImgBlock.invoke()
        }

        viewBinding.btnDialogPostsTopReplySelectApk.setClickAction {
            selectApkBlock.invoke()
        }
    }

    fun showImage(imageUri: Uri) {
        // A new image replaces any previous URI without calling minusImageBlock for the old one.
        this.imageUri = imageUri
        updateViews()
    }

    override fun onShow() {
        // Re-syncs the attachment views with the current fields on each show, e.g. hiding them
        // after clearState.
        updateViews()
    }

    private fun updateViews() {
        // Visibility follows only nullity; an image is loaded only when present, so a removed
        // attachment is hidden rather than reset.
        viewBinding.groupDialogPostsTopReplySelectImage.visibility =
            if (imageUri != null) View.VISIBLE else View.GONE
        imageUri?.let {
            viewBinding.ivDialogPostsTopReplySelect.loadUri(it)
        }

        viewBinding.bgDialogPostsTopReplySelectApk.visibility =
            if (apkInfo != null) View.VISIBLE else View.GONE
        apkInfo?.also {
            viewBinding.ivDialogPostsTopReplySelectApkIcon.loadUrl(it.iconUrl)
            viewBinding.tvDialogPostsTopReplySelectApkLabel.text = it.label
        }
    }
}
