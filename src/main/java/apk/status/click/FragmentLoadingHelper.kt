/*
 * Maps a Mavericks async result onto the fragment's loading dialog: Loading shows it, Success and
 * Fail close it through dismissWithAsync, and a failure's error goes to ErrorHandler with the
 * given message resource.
 */
package apk.status.click

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import app.common2.ErrorHandler
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.ext.loadingDialog
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success

class FragmentLoadingHelper(private val fragment: Fragment) {

    /**
     * messageRes is read only on the Fail path, and successBlock runs only through the Success
     * dismissal.
     */
    fun handleAsync(
            async: Async<*>,
            @StringRes messageRes: Int,
            successBlock: () -> Unit = {}
    ) {
        // Any other Async value, such as Uninitialized, leaves the dialog as it is.
        when (async) {
            is Loading -> fragment.loadingDialog().setTipText(R.string.string_personal_edit_update_busy).showPopupWindow()
            is Success -> fragment.loadingDialog().dismissWithAsync(
                    async,
                    successBlock
            )
            is Fail -> fragment.loadingDialog().dismissWithAsync(
                    async
            ) {
                ErrorHandler.handleForFragment(
                        async.error,
                        fragment,
                        messageRes
                )
            }
            else -> {}
        }
    }
}
