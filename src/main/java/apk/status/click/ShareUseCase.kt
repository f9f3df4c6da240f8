/*
 * Starts share-text loads for apks and posts through ShareTextViewModel and drops requests that
 * come too soon after the last accepted one. The result reaches showDialog only after bindLoad has
 * registered the observer. The throttle mark is kept per instance.
 */
package apk.status.click

import android.content.Context
import androidx.fragment.app.Fragment
import app.common2.ErrorHandler
import app.share.ShareTextResult
import app.share.ShareType
import app.sharetext.ShareTextState
import app.sharetext.ShareTextViewModel
import com.airbnb.mvrx.MavericksView
import game.hero.ui.element.traditional.R

class ShareUseCase(
    private val context: Context,
    private val shareViewModel: ShareTextViewModel,
    private val showDialog: (ShareTextResult) -> Unit
) {
    /**
     * Because this starts at zero, the first request always passes, since the current time is far
     * beyond one second.
     */
    private var lastShareTimeMillis: Long = 0L

    constructor(
        fragment: Fragment,
        shareViewModel: ShareTextViewModel,
        showDialog: (ShareTextResult) -> Unit
    ) : this(
        context = fragment.requireContext(),
        shareViewModel = shareViewModel,
        showDialog = showDialog
    )

    // Ignores share requests made within one second of the previous one
    private fun throttledShare(shareType: ShareType) {
        val now = System.currentTimeMillis()
        // Example: if a request was accepted at 5000 ms, one at 5800 is dropped (5800 < 6000), and
        // one at 6000 passes and becomes the new mark.
        if (now < lastShareTimeMillis + 1000L) {
            return
        }
        // Only accepted requests move the mark, so repeated taps cannot extend the wait.
        lastShareTimeMillis = now
        shareViewModel.loadShareText(shareType)
    }

    fun bindLoad(mavericksView: MavericksView): ShareUseCase {
        with(mavericksView) {
            shareViewModel.onAsync(
                ShareTextState::loadAsync,
                deliveryMode = uniqueOnly(),
                onFail = {
                    ErrorHandler.handle(it, context, R.string.string_common_fetch_share_failed)
                }
            ) {
                showDialog(it)
            }
        }
        return this
    }

    fun shareApk(apkId: String) {
        throttledShare(ShareType.Apk(apkId))
    }

    fun sharePosts(postsId: String) {
        throttledShare(ShareType.Posts(postsId))
    }
}
