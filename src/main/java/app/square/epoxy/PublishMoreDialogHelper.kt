/*
 * Shows the square publish-more popup and wires its four actions to the caller's blocks. The short
 * and long actions pass through a check on the user's square publish permission, while upload and
 * patch run directly. The patch action is offered only when the user's type state is an error.
 */
package app.square.epoxy

import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ToastUtils
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.page.home.square.dialog.SquarePublishMoreDialog
import com.lxj.xpopup.XPopup
import user.LoadState
import sj.UserInfoVM

class PublishMoreDialogHelper(
    private val fragment: Fragment,
    private val userVM: UserInfoVM,

    private val shortBlock: () -> Unit,
    private val longBlock: () -> Unit,
    private val uploadBlock: () -> Unit,
    private val patchBlock: () -> Unit,
) {

    // Runs the block when the user state allows it, otherwise shows the square ban toast
    private fun guardedRun(block: () -> Unit) {
        // The permission is read when the action runs, not when the dialog opens.
        if (userVM.userInfo().canPubSquare) {
            block.invoke()
        } else {
            ToastUtils.showShort(R.string.string_common_ban_square)
        }
    }

    private fun doLong() = guardedRun(longBlock)

    private fun doPatch() {
        patchBlock.invoke()
    }

    private fun doShort() = guardedRun(shortBlock)

    private fun doUpload() = uploadBlock.invoke()

    fun showPublishMore() {
        val userLoadState = userVM.userInfo().userType
        // For example, userType LoadState.Error passes ::doPatch to the dialog. Any other state
        // passes null for the patch action.
        val firstShowPatch = userLoadState == LoadState.Error
        val square = SquarePublishMoreDialog(
            fragment,
            ::doShort,
            ::doLong,
            ::doUpload,
            if (firstShowPatch) ::doPatch else null
        )
        XPopup.Builder(fragment.context)
            .dismissOnBackPressed(true)
            .asCustom(square)
            .show()
    }
}
