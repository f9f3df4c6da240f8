/*
 * Shows the signed-in user's avatar, nickname, signature and hide-play switch, and starts the edit
 * flow for each one. Displayed values come from the activity-scoped UserInfoVM flow through one
 * collector per field. Changes go out through UserEditVM: avatar uploads after a square crop, and
 * hide-play straight from the switch. Results of those updates come back as async state
 * subscriptions. When opened with bind-email args, it chains the bind and tip dialogs, each
 * reopening the other.
 */
package game.hero.ui.element.traditional.page.personal.edit.home

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.args
import com.yalantis.ucrop.UCrop
import game.hero.data.entity.user.simple.SimpleUserInfo
import game.hero.ui.element.traditional.R
import game.hero.ui.element.traditional.base.fragment.BaseBindingFrag
import game.hero.ui.element.traditional.base.fragment.FragmentViewBindingDelegate
import game.hero.ui.element.traditional.databinding.FragmentPersonalEditHomeBinding
import game.hero.ui.element.traditional.databinding.IncludeCommonTopBarBinding
import game.hero.ui.element.traditional.ext.loadUrl
import game.hero.ui.element.traditional.ext.setClickAction
import game.hero.ui.element.traditional.ext.toUri
import game.hero.ui.element.traditional.page.dialog.bind.BindEmailDialog
import game.hero.ui.element.traditional.page.dialog.bind.BindEmailTipDialog
import game.hero.ui.element.traditional.page.personal.edit.PersonalEditArgs
import game.hero.ui.element.traditional.picker.CropStarter
import game.hero.ui.element.traditional.picker.onFirstResult
import game.hero.ui.holder.impl.personal.edit.UserEditArgs
import app.email.BindEmailVM
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import user.UserInfo
import apk.status.click.FragmentLoadingHelper
import app.common2.ErrorHandler
import app.common2.PictureSelectorHelper
import app.common2.SignatureHelper
import app.profile.edit.UserEditUS
import app.profile.edit.UserEditVM
import sj.UserInfoVM
import app.nav.PersonalEditNavigator
import com.lxj.xpopup.XPopup

class PersonalEditHomeFrag : BaseBindingFrag<FragmentPersonalEditHomeBinding>() {

    private val editViewModel: UserEditVM by activityViewModel()

    private val bindEmailViewModel: BindEmailVM by activityViewModel()

    private val viewModel: UserInfoVM by activityViewModel()

    private val args: UserEditArgs by args()

    private val topBinding by FragmentViewBindingDelegate(IncludeCommonTopBarBinding::class.java, this)
    val viewBinding: FragmentPersonalEditHomeBinding by FragmentViewBindingDelegate(
        FragmentPersonalEditHomeBinding::class.java,
        this
    )

    /**
     * Lazy, so the helper is created on the first avatar-state emission in onCreate.
     */
    private val avatarHelper: FragmentLoadingHelper by lazy {
        FragmentLoadingHelper(this)
    }

    /**
     * Left empty because rendering happens through the subscriptions and flows set up in onCreate
     * and onViewCreated.
     */
    override fun invalidate() {

    }

    override val layoutId: Int = R.layout.fragment_personal_edit_home

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These subscriptions are made in onCreate, so they span the fragment's lifetime rather
        // than one view's. An upload or hide-play failure is still reported after the view has
        // been recreated.
        editViewModel.onEach(UserEditUS::updateAvatarState, uniqueOnly()) {
            avatarHelper.handleAsync(it, R.string.string_personal_edit_update_avatar_failed)
        }
        editViewModel.onAsync(UserEditUS::updateHidePlayState, uniqueOnly(), onFail = {
            ErrorHandler.handleForFragment(it, this, R.string.string_personal_edit_update_hide_play_failed)
        })
        // Checked here rather than in onViewCreated, so the dialog does not reopen each time the
        // view is recreated.
        if (args is UserEditArgs.BindEmail){
            showBindEmailDialog()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        topBinding.tvCommonTopBarTitle.setText(R.string.string_personal_edit_home_title)
        // Uses a second subscription id, separate from the one in onCreate. On failure it flips
        // the switch back without firing onHidePlayToggled, so the switch returns to its prior
        // state and no new update is sent.
        editViewModel.onAsync(UserEditUS::updateHidePlayState, uniqueOnly("view"), onFail = {
            viewBinding.sbPersonalHomeHidePlay.toggleNoEvent()
        })

        viewBinding.tvPersonalHomeSignature.setClickAction {
            // Passes the displayed text, which is the normalized signature, not the raw value from
            // UserInfo.
            PersonalEditNavigator.open(PersonalEditArgs.Signature(viewBinding.tvPersonalHomeSignature.text.toString()))
        }
        viewBinding.ivPersonalHomeAvatar.setClickAction {
            selectAvatar()
        }

        viewBinding.tvPersonalHomeNick.setClickAction {
            PersonalEditNavigator.open(PersonalEditArgs.Nick(viewModel.userInfo().nick))
        }
        viewBinding.sbPersonalHomeHidePlay.setOnCheckedChangeListener(::onHidePlayToggled)
        viewModel.userInfoFlow.run {
            bindUserInfo(this, { it.avatarUrl }) {
                viewBinding.ivPersonalHomeAvatar.loadUrl(it)
            }
            bindUserInfo(this, { it.nick }) {
                viewBinding.tvPersonalHomeNick.setText(it)
            }
            bindUserInfo(this, { SignatureHelper.normalizeSignature(it.signature) }) {
                viewBinding.tvPersonalHomeSignature.setText(it)
            }
            bindUserInfo(this, { it.hidePlay }) {
                // Before RESUMED, the state is set immediately. Once resumed, setCheckedNoEvent is
                // used instead. Both variants skip the change listener, so syncing from the flow
                // never calls updateHidePlay and cannot loop back.
                if (lifecycle.currentState < Lifecycle.State.RESUMED){
                    viewBinding.sbPersonalHomeHidePlay.setCheckedImmediatelyNoEvent(it)
                }else{
                    viewBinding.sbPersonalHomeHidePlay.setCheckedNoEvent(it)
                }
            }
        }
    }

    /**
     * Maps each user info to one value and hands changed values to [consumer]
     * while the view lifecycle is alive.
     */
    private fun <T> bindUserInfo(
        flow: Flow<UserInfo>,
        mapper: (UserInfo) -> T,
        consumer: (T) -> Unit
    ) {
        // Each call starts its own collector of the same flow. distinctUntilChanged drops repeats
        // of the mapped value, so a new avatar URL does not rebind the nickname. The job runs in
        // the view lifecycle scope and is cancelled when the view is destroyed.
        flow.map { mapper.invoke(it) }
            .distinctUntilChanged()
            .onEach {
                consumer.invoke(it)
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun onHidePlayToggled(buttonView: CompoundButton, isChecked: Boolean) {
        // Only user toggles reach here, because every programmatic change uses the no-event
        // setters.
        editViewModel.updateHidePlay(isChecked)
    }

    private fun selectAvatar() {
        val options = UCrop.Options().apply {
            // A 1:1 ratio forces a square crop of the picked image.
            withAspectRatio(1f, 1f)
        }
        PictureSelectorHelper.createFromFragment(this, false)
            .setSelectionMode(1)
            .isDirectReturnSingle(true)
            .isPreviewImage(true)
            .setCropEngine(CropStarter(options))
            .onFirstResult {
                // If the result cannot be turned into a Uri, nothing is uploaded.
                val uri = it.toUri() ?: return@onFirstResult
                editViewModel.updateAvatar(uri)
            }
    }

    private fun showBindEmailDialog() {
        // The tip dialog is passed as this dialog's follow-up, and the tip dialog receives this
        // method back. The user can move between the two until one is dismissed.
        // isDestroyOnDismiss releases each popup on close.
        val dialog = BindEmailDialog(this, bindEmailViewModel, this::showBindEmailTipDialog)
        XPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .asCustom(dialog)
            .show()
    }

    private fun showBindEmailTipDialog(info: SimpleUserInfo) {
        val dialog = BindEmailTipDialog(this, info, bindEmailViewModel, this::showBindEmailDialog)
        XPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .asCustom(dialog)
            .show()
    }

}
