/*
 * Backs a screen for managing one user: it loads the user's setting info, optionally scoped to a
 * group, and sends reset, ban-list, manager, ban and post-deletion requests. Each request goes
 * through an inherited loading helper that stores its async result in its own ManageUserUS field.
 * The companion builds both the view model and its initial state from the ManageUserArgs in the
 * view model context. Resets reload the info when they succeed. The two toggles read the loaded
 * info, so loadData should have succeeded first.
 */
package game.hero.ui.holder.impl.chat.manage.user

import app.async.updateData
import app.paging3.BaseViewModel
import com.airbnb.mvrx.ViewModelContext
import app.viewmodel.ViewModelFactory
import id.UserDataSource
import id.Tier
import org.koin.core.Koin
import app.post.PostApi
import user.manage.state.ManageUserUS
import user.UserManageParam

class ManageUserVM(
    koin: Koin,
    initialState: ManageUserUS,
    private val args: ManageUserArgs
) : BaseViewModel<ManageUserUS>(initialState) {

    private val userRepository: UserDataSource by koin.inject()
    private val postsRepository: PostApi by koin.inject()

    /**
     * User args have no group id, so orEmpty sends an empty string in its place, while Group args
     * send their own groupId.
     */
    fun loadData() = loadData(
        retainValue = ManageUserUS::fetchInfoAsync,
        asyncMapper = { copy(fetchInfoAsync = it) },
        flowBlock = {
            val groupId = when (args) {
                is ManageUserArgs.User -> null
                is ManageUserArgs.Group -> args.groupId
            }
            userRepository.getUserSettingInfo(args.userId, groupId.orEmpty())
        }
    )

    /**
     * Each reset passes a fixed Tier to the repository: Zero for nick, One for avatar, Two for
     * signature.
     */
    fun resetNick() = resetUserInfo(Tier.Zero)

    fun resetAvatar() = resetUserInfo(Tier.One)

    fun resetSignature() = resetUserInfo(Tier.Two)

    /**
     * On success, reloads the member info so the displayed user info reflects the reset.
     */
    private fun resetUserInfo(type: Tier) = loadData(
        retainValue = ManageUserUS::resetInfoAsync,
        asyncMapper = { copy(resetInfoAsync = it) },
        onSuccess = { loadData() },
        flowBlock = { userRepository.resetUserInfo(args.userId, type) }
    )

    // Flips the cached ban-list flag back after a failed toggle.
    fun rollbackInBanList() = setState {
        copy(
            fetchInfoAsync = fetchInfoAsync.updateData {
                copy(
                    isInBanList = !isInBanList
                )
            }
        )
    }

    /**
     * The current isInBanList value is sent so the repository knows which way to toggle. If the
     * info isn't loaded, the block yields null and no request is made. On failure, onFail calls
     * rollbackInBanList.
     */
    fun toggleInBanList() = loadData1(
        retainValue = ManageUserUS::changeBanListAsync,
        asyncMapper = { copy(changeBanListAsync = it) },
        onFail = { rollbackInBanList() },
        flowBlock = {
            fetchInfoAsync()?.let { userInfo ->
                userRepository.toggleBlacklist(args.userId, userInfo.isInBanList)
            }
        }
    )

    /**
     * This works like the ban-list toggle, passing isSSRManager as isManagerNow, but it has no
     * onFail rollback.
     */
    fun toggleSSRManager() = loadData(
        retainValue = ManageUserUS::toggleSSRManagerAsync,
        asyncMapper = { copy(toggleSSRManagerAsync = it) },
        flowBlock = {
            fetchInfoAsync()?.let { userInfo ->
                userRepository.updateManagerStatus(
                    userId = args.userId,
                    isManagerNow = userInfo.isSSRManager
                )
            }
        }
    )

    /**
     * All four ban methods write into postBanAsync, so a later ban's result replaces an earlier
     * one's. They differ only in which UserManageParam field they set; for example, banChat(3)
     * sets banChatDay = 3.
     */
    fun banUpload(day: Int) = loadData(
        retainValue = ManageUserUS::postBanAsync,
        asyncMapper = { copy(postBanAsync = it) },
        flowBlock = {
            userRepository.banUser(
                userId = args.userId,
                manageParam = UserManageParam(banUploadDay = day)
            )
        }
    )

    fun banDownload(day: Int) = loadData(
        retainValue = ManageUserUS::postBanAsync,
        asyncMapper = { copy(postBanAsync = it) },
        flowBlock = {
            userRepository.banUser(
                userId = args.userId,
                manageParam = UserManageParam(banDownloadDay = day)
            )
        }
    )

    fun banPosts(day: Int) = loadData(
        retainValue = ManageUserUS::postBanAsync,
        asyncMapper = { copy(postBanAsync = it) },
        flowBlock = {
            userRepository.banUser(
                userId = args.userId,
                manageParam = UserManageParam(banSquareDay = day)
            )
        }
    )

    fun banChat(day: Int) = loadData(
        retainValue = ManageUserUS::postBanAsync,
        asyncMapper = { copy(postBanAsync = it) },
        flowBlock = {
            userRepository.banUser(
                userId = args.userId,
                manageParam = UserManageParam(banChatDay = day)
            )
        }
    )

    /**
     * The given type codes are forwarded unchanged as typeList for this user, and the result lands
     * in deletePostsAsync.
     */
    fun deletePosts(param: List<Int>) = loadData(
        retainValue = ManageUserUS::deletePostsAsync,
        asyncMapper = { copy(deletePostsAsync = it) },
        flowBlock = {
            postsRepository.loadUserTypes(
                userId = args.userId,
                typeList = param
            )
        }
    )

    companion object : ViewModelFactory<ManageUserVM, ManageUserUS>() {
        override fun create(
            context: ViewModelContext,
            koin: Koin,
            state: ManageUserUS
        ): ManageUserVM {
            // The cast throws ClassCastException if the context args are not a ManageUserArgs.
            val args = context.args as ManageUserArgs
            return ManageUserVM(
                koin = koin,
                initialState = state,
                args = args
            )
        }

        override fun initialState(viewModelContext: ViewModelContext): ManageUserUS {
            val args = viewModelContext.args as ManageUserArgs
            // isFromGroup is true only for Group args, the same case in which loadData sends a
            // real group id.
            return ManageUserUS(
                isFromGroup = args is ManageUserArgs.Group
            )
        }
    }
}
