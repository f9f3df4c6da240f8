/*
 * Lets a profile screen change avatar, play visibility, nickname and signature. Each method passes
 * loadData a UserEditUS property, a reducer copying the result into that property, and a service
 * call, so each edit tracks its own request state.
 */
package app.profile.edit

import android.net.Uri
import app.image.upload.ImageUploader
import app.paging3.BaseViewModel
import app.viewmodel.ViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import id.UserDataSource
import org.koin.core.Koin

class UserEditVM(koin: Koin) : BaseViewModel<UserEditUS>(UserEditUS()){

    companion object Factory : ViewModelFactory<UserEditVM, UserEditUS>(){
        /**
         * The view-model context is not used; only the Koin container is passed on.
         */
        override fun create(context: ViewModelContext, koin: Koin): UserEditVM {
            return UserEditVM(koin)
        }
    }
    /**
     * Lazy injection defers resolving both services until a block first reads value.
     */
    private val userService: Lazy<UserDataSource> = koin.inject()
    private val uploadService: Lazy<ImageUploader> = koin.inject()

    /**
     * 修改头像
     */
    fun updateAvatar(uri: Uri) = loadData(
        UserEditUS::updateAvatarState, { copy(updateAvatarState = it) }) {
            //上传头像
            uploadService.value.upload(uri)?.let {
                // When upload returns null, let is skipped, the block yields null and uploadAvatar
                // is never called.
                userService.value.uploadAvatar(it)
            }
    }

    /**
     * 修改是否隐藏游玩
     */
    fun updateHidePlay(hidePlay: Boolean) = loadData(
        UserEditUS::updateHidePlayState, { copy(updateHidePlayState = it) }) {
            userService.value.updateHidePlay(hidePlay)
    }

    /**
     * 修改昵称
     */
    fun updateNick(nick: String) = loadData(
        UserEditUS::updateNickState, { copy(updateNickState = it) }) {
            userService.value.updateNickname(nick)
    }

    /**
     * 修改签名
     */
    fun updateSignature(signature: String) = loadData(
        UserEditUS::updateSignatureState, { copy(updateSignatureState = it) }) {
        userService.value.updateSignature(signature)
    }
}
