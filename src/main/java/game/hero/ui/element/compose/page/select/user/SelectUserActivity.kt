/*
 * Hosts the user-picking screen. The Compose page reports a chosen user through a callback, and
 * the activity passes it to SelectUserContract. The contract stores it as the result and closes
 * the screen.
 */
package game.hero.ui.element.compose.page.select.user

import androidx.compose.runtime.Composable
import game.hero.data.entity.user.simple.SimpleUserInfo3
import game.hero.ui.element.compose.base.activity.BaseParcelableActivity
import game.hero.ui.holder.impl.select.user.SelectUserArgs
import ui.selectuser.SelectUserPage

class SelectUserActivity : BaseParcelableActivity<SelectUserArgs, SelectUserActivity.Intent>() {
    sealed class Intent {
        data class OnItemSelect(val info: SimpleUserInfo3): Intent()
    }

    override val argClass = SelectUserArgs::class.java

    @Composable
    override fun ContentCompose() {
        // Only the action callback is passed here; the page gets no launch argument, unlike the
        // posts picker.
        SelectUserPage(::onAction)
    }

    /**
     * With one Intent subtype, every intent handled here ends the activity with the chosen user.
     */
    override fun onAction(intent: Intent) {
        when(intent) {
            is Intent.OnItemSelect -> setResultAndFinish(intent.info)
        }
    }

    private fun setResultAndFinish(info: SimpleUserInfo3) {
        SelectUserContract.setResultAndFinish(this, info)
    }
}
