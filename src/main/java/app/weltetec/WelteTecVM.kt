/*
 * Drives another user's profile page: it loads that user's summary into loadAsync and toggles
 * following with an optimistic update. toggleFollow first rewrites the follower data inside
 * loadAsync through applyFollowState, then sends the request and hands loadData a failMapper that
 * reapplies the earlier state. The companion factory builds the view model from the fragment's
 * WelteTecArgs.
 */
package app.weltetec

import app.async.updateData
import app.paging3.BaseViewModel
import app.viewmodel.ViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import game.hero.ui.holder.impl.personal.info.other.WelteTecArgs
import id.UserDataSource
import org.koin.core.Koin

/**
 * 他人个人信息页 ViewModel
 */
class WelteTecVM(
    koin: Koin,
    private val userId: String
) : BaseViewModel<WelteTecUS>(WelteTecUS()) {

    private val userInfoService: UserDataSource by koin.inject()

    fun loadUserInfo() {
        loadData(
            retainValue = WelteTecUS::loadAsync,
            asyncMapper = { copy(loadAsync = it) }
        ) {
            userInfoService.getUserSummary(userId)
        }
    }

    /**
     * Optimistic update: the UI flips immediately, then a failed request restores the previous
     * follow state.
     */
    fun toggleFollow(currentFollowed: Boolean) {
        val targetFollow = !currentFollowed
        setState { applyFollowState(targetFollow) }

        loadData(
            retainValue = WelteTecUS::changeFollowAsync,
            asyncMapper = { copy(changeFollowAsync = it) },
            failMapper = {
                applyFollowState(currentFollowed)
            }
        ) {
            // Passes the state from before the toggle, not targetFollow.
            userInfoService.toggleFollow(userId, currentFollowed)
        }
    }

    /**
     * Works through updateData, so nothing changes while loadAsync is Uninitialized and the
     * Loading, Success or Fail state is kept. For example, followerCount 10 becomes 11 when
     * following and returns to 10 when reverted.
     */
    private fun WelteTecUS.applyFollowState(isFollowed: Boolean): WelteTecUS {
        return copy(
            loadAsync = loadAsync.updateData {
                copy(
                    isFollowed = isFollowed,
                    followerCount = if (isFollowed) followerCount + 1 else followerCount - 1
                )
            }
        )
    }

    companion object : ViewModelFactory<WelteTecVM, WelteTecUS>() {
        override fun create(
            context: ViewModelContext,
            koin: Koin,
            state: WelteTecUS
        ): WelteTecVM {
            // The cast throws if the fragment was opened without WelteTecArgs.
            val args = context.args as WelteTecArgs
            return WelteTecVM(koin, args.userId)
        }
    }
}
