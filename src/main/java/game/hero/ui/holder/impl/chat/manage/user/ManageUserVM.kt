package game.hero.ui.holder.impl.chat.manage.user

import async.updateData
import app.paging3.BaseViewModel
import com.airbnb.mvrx.ViewModelContext
import factory.ViewModelFactory
import id.UserDataSource
import id.UserType
import org.koin.core.Koin
import app.post.PostApi
import user.manage.state.ManageUserState
import user.UserManageParam

class ManageUserVM(
    koin: Koin,
    initialState: ManageUserState,
    private val args: ManageUserArgs
) : BaseViewModel<ManageUserState>(initialState) {

    private val userRepository: UserDataSource by koin.inject()
    private val postsRepository: PostApi by koin.inject()

    fun loadData() = loadData(
        stateSelector = ManageUserState::fetchInfoAsync,
        reducer = { copy(fetchInfoAsync = it) },
        fetcher = {
            val groupId = when (args) {
                is ManageUserArgs.User -> null
                is ManageUserArgs.Group -> args.groupId
            }
            userRepository.getGroupMemberInfo(args.userId, groupId)
        }
    )

    fun resetInfoFirst() = resetUserInfo(UserType.ONE)

    fun resetInfoSecond() = resetUserInfo(UserType.TWO)

    fun resetInfoThird() = resetUserInfo(UserType.THREE)

    /**
     * On success, reloads the member info so the displayed user type reflects the change.
     */
    private fun resetUserInfo(type: UserType) = loadData(
        stateSelector = ManageUserState::resetInfoAsync,
        reducer = { copy(resetInfoAsync = it) },
        onSuccess = { loadData() },
        fetcher = { userRepository.setUserType(args.userId, type) }
    )

    // Flips the cached ban-list flag back after a failed toggle.
    fun rollbackInBanList() = setState {
        // Inverts whatever is cached rather than restoring a saved value, so calling it twice, or
        // without a prior flip, leaves the flag wrong.
        copy(
            fetchInfoAsync = fetchInfoAsync.updateData {
                copy(
                    isInBanList = !isInBanList
                )
            }
        )
    }

    /**
     * Sends the cached isInBanList as the new value, so the cached flag is expected to be flipped
     * before this runs; on failure rollbackInBanList inverts it again. If fetchInfoAsync has no
     * data, the fetcher yields null and no request is made.
     */
    fun toggleInBanList() = loadData(
        stateSelector = ManageUserState::changeBanListAsync,
        reducer = { copy(changeBanListAsync = it) },
        onFailure = ::rollbackInBanList,
        fetcher = {
            fetchInfoAsync()?.let { userInfo ->
                userRepository.setUserBanned(args.userId, userInfo.isInBanList)
            }
        }
    )

    /**
     * Sends the cached isSSRManager as the new status and has no failure rollback, so a failed
     * request leaves the cached flag as it was set locally. No request is made until user info has
     * loaded.
     */
    fun toggleSSRManager() = loadData(
        stateSelector = ManageUserState::toggleSSRManagerAsync,
        reducer = { copy(toggleSSRManagerAsync = it) },
        fetcher = {
            fetchInfoAsync()?.let { userInfo ->
                userRepository.updateManagerStatus(
                    userId = args.userId,
                    isManager = userInfo.isSSRManager
                )
            }
        }
    )

    /**
     * The four ban actions share postBanAsync, so a second ban started while one is pending writes
     * to the same state slot. Each sets only one ban field of UserManageParam.
     */
    fun banUpload(day: Int) = loadData(
        stateSelector = ManageUserState::postBanAsync,
        reducer = { copy(postBanAsync = it) },
        fetcher = {
            userRepository.updateUserBanParams(
                userId = args.userId,
                params = UserManageParam(banUploadDay = day)
            )
        }
    )

    fun banDownload(day: Int) = loadData(
        stateSelector = ManageUserState::postBanAsync,
        reducer = { copy(postBanAsync = it) },
        fetcher = {
            userRepository.updateUserBanParams(
                userId = args.userId,
                params = UserManageParam(banDownloadDay = day)
            )
        }
    )

    fun banPosts(day: Int) = loadData(
        stateSelector = ManageUserState::postBanAsync,
        reducer = { copy(postBanAsync = it) },
        fetcher = {
            userRepository.updateUserBanParams(
                userId = args.userId,
                params = UserManageParam(banSquareDay = day)
            )
        }
    )

    fun banChat(day: Int) = loadData(
        stateSelector = ManageUserState::postBanAsync,
        reducer = { copy(postBanAsync = it) },
        fetcher = {
            userRepository.updateUserBanParams(
                userId = args.userId,
                params = UserManageParam(banChatDay = day)
            )
        }
    )

    /**
     * Passes the selected post ids to loadUserTypes on PostApi; an empty list is forwarded as is.
     */
    fun deletePosts(param: List<Int>) = loadData(
        stateSelector = ManageUserState::deletePostsAsync,
        reducer = { copy(deletePostsAsync = it) },
        fetcher = {
            postsRepository.loadUserTypes(
                userId = args.userId,
                postIds = param
            )
        }
    )

    companion object : ViewModelFactory<ManageUserVM, ManageUserState>() {
        override fun create(
            context: ViewModelContext,
            koin: Koin,
            state: ManageUserState
        ): ManageUserVM {
            val args = context.args<ManageUserArgs>()
            return ManageUserVM(
                koin = koin,
                initialState = state,
                args = args
            )
        }

        // isFromGroup is fixed when the state is created and comes only from which ManageUserArgs
        // subtype was passed.
        override fun initialState(viewModelContext: ViewModelContext): ManageUserState {
            val args = viewModelContext.args<ManageUserArgs>()
            return ManageUserState(
                isFromGroup = args is ManageUserArgs.Group
            )
        }
    }
}
