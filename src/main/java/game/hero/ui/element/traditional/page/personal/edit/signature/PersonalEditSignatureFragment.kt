/*
 * Screen for editing the user's signature. Typed text lives in SignatureEditVM, which the EditText
 * is bound to, while UserEditVM sends the update. Tapping save reads the latest input and, unless
 * it is blank, calls updateSignature. onCreate watches that update's state and passes it to the
 * loading helper, with dismissKeyboardOrBack as its callback. invalidate redraws the save button
 * and character count whenever the input state changes.
 */
package game.hero.ui.element.traditional.page.personal.edit.signature

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.args
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.fragment.BaseBindingFrag
import game.hero.ui.element.traditional.base.fragment.FragmentViewBindingDelegate
import game.hero.ui.element.traditional.databinding.FragmentPersonalEditSignatureBinding
import game.hero.ui.element.traditional.ext.setClickAction
import game.hero.ui.element.traditional.page.personal.edit.PersonalEditArgs
import common.EditTextBinder
import inputfilter.LengthFilter
import app.profile.edit.SignatureEditVM
import app.profile.edit.UserEditUS
import app.profile.edit.UserEditVM
import apk.status.click.FragmentLoadingHelper
import kotlinx.coroutines.launch

class PersonalEditSignatureFragment : BaseBindingFrag<FragmentPersonalEditSignatureBinding>() {

    override val layoutId = R.layout.fragment_personal_edit_signature

    val viewBinding: FragmentPersonalEditSignatureBinding by FragmentViewBindingDelegate(
        FragmentPersonalEditSignatureBinding::class.java,
        this,
    )

    private val viewModel: SignatureEditVM by fragmentViewModel()
    private val editViewModel: UserEditVM by fragmentViewModel()

    private val args: PersonalEditArgs.Signature by args()
    private val helper by lazy { FragmentLoadingHelper(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // uniqueOnly delivers each distinct updateSignatureState value once, so a finished update
        // is not replayed when the view restarts.
        editViewModel.onEach(
            deliveryMode = uniqueOnly(),
            prop1 = UserEditUS::updateSignatureState,
        ) {
            helper.handleAsync(
                it,
                R.string.string_personal_edit_update_signature_failed,
            ) {
                dismissKeyboardOrBack()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.btnPersonalEditSignatureSave.setClickAction {
            lifecycleScope.launch {
                // awaitState returns the current state at tap time rather than a snapshot taken
                // when the listener was set.
                val input = viewModel.awaitState()
                val sign = input.input
                // Whitespace-only text such as "   " sends no request, matching the disabled
                // button in invalidate.
                if (sign.isBlank()) {
                    return@launch
                }
                editViewModel.updateSignature(sign)
            }
        }

        topBarViewBinding.tvCommonTopBarTitle.setText(R.string.string_personal_edit_signature_title)

        viewBinding.etPersonalEditSignature.apply {
            // The old signature is only a hint, so the field starts empty and must be typed in.
            hint = args.originSignature
            filters += LengthFilter.create()
            EditTextBinder.bind(
                this,
                null,
                false,
                null,
                viewModel,
            )
        }
    }

    override fun invalidate() {
        withState(viewModel) { input ->
            viewBinding.btnPersonalEditSignatureSave.isEnabled = input.isNotBlank()
            // Raw length including spaces, so "  hi" shows 4.
            viewBinding.tvPersonalEditSignatureCount.text = "${input.input.length}"
        }
    }
}
