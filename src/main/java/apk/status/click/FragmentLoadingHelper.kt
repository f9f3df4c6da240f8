package apk.status.click

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import app.common2.ErrorHandler
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.ext.loadingDialog
import w.b_2
import w.f
import w.h_2
import w.o0_2

class FragmentLoadingHelper(private val fragment: Fragment) {

    /**
     * The busy tip is fixed here; messageRes only goes to the error handler on failure.
     */
    fun handleAsync(
            async: b_2<*>,
            @StringRes messageRes: Int,
            successBlock: () -> Unit = {}
    ) {
        when (async) {
            is h_2 -> fragment.loadingDialog().setTipText(R.string.string_personal_edit_update_busy).show()
            is o0_2 -> fragment.loadingDialog().dismissWithAsync(
                    async,
                    successBlock
            )
            is f -> fragment.loadingDialog().dismissWithAsync(
                    async
            ) {
                // Failure is reported through ErrorHandler with the fragment and messageRes, not
                // passed back to the caller.
                ErrorHandler.handleForFragment(
                        async.e(),
                        fragment,
                        messageRes
                )
            }
        }
    }
}
