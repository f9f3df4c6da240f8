package app.email

import app.paging3.BaseViewModel
import app.repository2.CodeRequest.ResultState
import app.repository2.DownloadRepository
import app.viewmodel.ViewModelFactory
import id.UserDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import qr.Koin
import user.UserInfo
import w.Uninitialized
import w.ViewModelContext

class BindEmailVM(koin: Koin) : BaseViewModel<BindEmailUS>(BindEmailUS()) {

    private val userService by koinLazy<UserDataSource>(koin)

    private val bindRepository by koinLazy<DownloadRepository>(koin)
    private val scopeJob = SupervisorJob()

    fun commit() = loadDataWithDefaults(
        prop1 = BindEmailUS::commitAsync,
        updateResult = { copy(commitAsync = it) }
    ) {
        val email = emailInput
        val code = codeInput
        // Without both a non-blank email and a non-blank code, the block yields null and no login
        // call is made.
        if (!email.isNullOrBlank() && !code.isNullOrBlank()) {
            return@loadDataWithDefaults userService.loginWithEmailCode(email, code)
        }
        null
    }

    fun confirmLogin(userId: String) = loadDataWithDefaults(
        BindEmailUS::confirmAsync,
        updateResult = { copy(confirmAsync = it) },
    ) {
        userService.removeUser(userId)
    }

    fun getUserStore(): UserInfo = userService.getLocalSnapshot()

    /**
     * Input text and the countdown stay as they are; only the three request states go back to
     * Uninitialized.
     */
    fun resetState() = setState {
        copy(
            sendCodeAsync = Uninitialized,
            commitAsync = Uninitialized,
            confirmAsync = Uninitialized
        )
    }

    fun sendEmailCode() = loadDataWithDefaults(
        prop1 = BindEmailUS::sendCodeAsync,
        updateResult = { copy(sendCodeAsync = it) },
        onComplete = { startCountDown(60) }
    ) {
        val email = emailInput
        // A send is skipped while a countdown is above zero or the email is null or blank.
        if (lastSecond <= 0 && !email.isNullOrBlank()) {
            return@loadDataWithDefaults bindRepository.sendVerificationEmail(ResultState.Loading, email)
        }
        null
    }

    fun startCountDown(second: Int) {
        // Stop any countdown that is still running before starting a new one
        scopeJob.cancelChildren()
        // Running on scopeJob lets cancelChildren stop this countdown without cancelling other
        // work in viewModelScope.
        viewModelScope.launch(Dispatchers.b() + scopeJob) {
            // The range is inclusive, so 60 gives 61 states from 60 down to 0, about one second
            // apart.
            for (i in (0..second)) {
                setState { copy(lastSecond = (second - i)) }
                delay(1000)
            }
        }
    }

    fun setSecondInput(input: String) = setState { copy(codeInput = input) }

    fun setFirstInput(input: String) = setState { copy(emailInput = input) }

    companion object Factory : ViewModelFactory<BindEmailVM, BindEmailUS>() {
        override fun create(context: ViewModelContext, koin: Koin): BindEmailVM {
            return BindEmailVM(koin)
        }
    }


}
