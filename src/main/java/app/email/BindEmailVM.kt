/*
 * Drives email binding: setFirstInput and setSecondInput store the typed values, sendEmailCode
 * requests a code and on success starts a 60-second countdown held in lastSecond, and commit binds
 * the account using both values. Each request runs through loadData, which writes its result into
 * that request's own async field. resetState clears all three async fields.
 */
package app.email

import app.paging3.BaseViewModel
import app.repository2.ResultState
import app.repository2.DownloadRepository
import app.viewmodel.ViewModelFactory
import id.UserDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.Koin
import user.UserInfo
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.ViewModelContext

class BindEmailVM(koin: Koin) : BaseViewModel<BindEmailUS>(BindEmailUS()) {

    private val userService by koin.inject<UserDataSource>()

    private val bindRepository by koin.inject<DownloadRepository>()
    /**
     * Parent of the countdown coroutines only, so cancelChildren in startCountDown stops an old
     * countdown without affecting requests made through loadData.
     */
    private val scopeJob = SupervisorJob()

    fun commit() = loadData(
        retainValue = BindEmailUS::commitAsync,
        asyncMapper = { copy(commitAsync = it) }
    ) {
        val email = emailInput
        val code = codeInput
        // Without both a non-blank email and a non-blank code, the block yields null and no bind
        // call is made.
        if (!email.isNullOrBlank() && !code.isNullOrBlank()) {
            return@loadData userService.bindEmail(email, code)
        }
        null
    }

    /**
     * Calls confirmUnionAccount for the given user id and records the outcome in confirmAsync,
     * with no check on the typed inputs.
     */
    fun confirmLogin(userId: String) = loadData(
        BindEmailUS::confirmAsync,
        asyncMapper = { copy(confirmAsync = it) },
    ) {
        userService.confirmUnionAccount(userId)
    }

    fun getUserStore(): UserInfo = userService.getLocalSnapshot()

    fun resetState() = setState {
        copy(
            sendCodeAsync = Uninitialized,
            commitAsync = Uninitialized,
            confirmAsync = Uninitialized
        )
    }

    fun sendEmailCode() = loadData(
        retainValue = BindEmailUS::sendCodeAsync,
        asyncMapper = { copy(sendCodeAsync = it) },
        onSuccess = { startCountDown(60) }
    ) {
        val email = emailInput
        // A new code is requested only once the countdown has reached zero, so taps during the
        // countdown yield null and no email is sent.
        if (lastSecond <= 0 && !email.isNullOrBlank()) {
            return@loadData bindRepository.sendVerificationEmail(ResultState.Loading, email)
        }
        null
    }

    fun startCountDown(second: Int) {
        // Stop any countdown that is still running before starting a new one
        scopeJob.cancelChildren()
        viewModelScope.launch(Dispatchers.IO + scopeJob) {
            // The range is inclusive, so second + 1 states are emitted. With 60, lastSecond goes
            // 60, 59, …, 0, and the states are one second apart.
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
