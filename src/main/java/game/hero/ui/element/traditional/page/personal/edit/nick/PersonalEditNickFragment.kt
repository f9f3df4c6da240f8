/*
 * Lets the user edit their nickname: the text field feeds NickEditVM, and the save button reads
 * its latest input and passes it to UserEditVM. The update's async state is watched from onCreate
 * and handed to the loading helper with a failure message; on success the screen calls
 * dismissKeyboardOrBack. invalidate keeps the save button and the character count in step with the
 * input.
 */
package game.hero.ui.element.traditional.page.personal.edit.nick

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.args
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.fragment.BaseBindingFrag
import game.hero.ui.element.traditional.base.fragment.FragmentViewBindingDelegate
import game.hero.ui.element.traditional.databinding.FragmentPersonalEditNickBinding
import game.hero.ui.element.traditional.databinding.IncludeCommonTopBarBinding
import game.hero.ui.element.traditional.ext.setClickAction
import game.hero.ui.element.traditional.page.personal.edit.PersonalEditArgs
import app.profile.edit.NickEditVM
import app.profile.edit.UserEditUS
import app.profile.edit.UserEditVM
import common.EditTextBinder
import kotlinx.coroutines.launch
import apk.status.click.FragmentLoadingHelper

class PersonalEditNickFragment : BaseBindingFrag<FragmentPersonalEditNickBinding>() {

    override val layoutId: Int get() = R.layout.fragment_personal_edit_nick

    val viewBinding by FragmentViewBindingDelegate(FragmentPersonalEditNickBinding::class.java, this)

    private val topBarBinding by FragmentViewBindingDelegate(IncludeCommonTopBarBinding::class.java, this)

    private val viewModel: NickEditVM by fragmentViewModel()

    private val updateViewModel: UserEditVM by fragmentViewModel()

    private val args: PersonalEditArgs.Nick by args()

    private val helper by lazy { FragmentLoadingHelper(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // uniqueOnly() makes Mavericks deliver each distinct updateNickState only once, so an
        // already handled success is not replayed to close the screen again.
        updateViewModel.onEach(UserEditUS::updateNickState, uniqueOnly()) {
            helper.handleAsync(it, R.string.string_personal_edit_update_nick_failed) {
                dismissKeyboardOrBack()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.btnPersonalEditNickSave.setClickAction {
            lifecycleScope.launch {
                // awaitState waits for queued state changes, so the text just typed is read rather
                // than an older snapshot.
                val nick = viewModel.awaitState().input
                // Whitespace-only input such as "   " sends no update.
                if (nick.isNotBlank()) updateViewModel.updateNick(nick)
            }
        }

        viewBinding.etPersonalEditNick.run {
            // The current nick is only a hint, so the field starts empty and saving needs new
            // text.
            hint = args.originNick
            EditTextBinder.bind(this, null, false, null, viewModel)
        }

        topBarBinding.tvCommonTopBarTitle.setText(R.string.string_personal_edit_nick_title)
    }

    override fun invalidate() {
        withState(viewModel) {
            viewBinding.run {
                btnPersonalEditNickSave.isEnabled = it.isNotBlank()
                // The count is of the raw input, spaces included, so " ab " shows 4.
                tvPersonalEditNickCount.text = it.input.count().toString()
            }
        }
    }
}
